/*
 * Base configuration object for a scanning flow. It holds the service base URL, access
 * credentials, TLS and encryption pins, date formatting, UI and orientation options, and session
 * and tracker references, all exposed through getters and setters. Most setters store the value as
 * given; a few validate first and throw IllegalArgumentException before assigning, so the previous
 * value stays in place. Defaults come from field initializers and the constructor, so they are in
 * place before any setter runs. Concrete flows extend it, as VIZFlow does, adding their own
 * options.
 */
package com.pelmelin.core.flows.base;

import collections.ArrayUtils;

import checks.NullSafeEquals;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DateFormat;
import com.pelmelin.core.configuration.DateSeparator;
import com.pelmelin.core.configuration.ScreenOrientation;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.events.ReadIDTracker;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import nl.galtatia.mrtd.model.ReadIDSession;

@Keep
public abstract class Flow {
    public static final int $stable = 8;
    private String accessKey;
    private List<String> applicationLevelEncryptionPins;
    private long backgroundTimeout;
    private DateFormat dateFormat;
    private DateSeparator dateSeparator;
    private boolean isDebugEnabled;
    /**
     * Generated once per instance and never reassigned, so it tells one Flow object from another
     * for its whole life.
     */
    private final UUID instanceId = UUID.randomUUID();
    /**
     * Default endpoint. setBaseURL replaces it only after validation and always leaves a trailing
     * slash.
     */
    private String baseURL = "https://saas.pelmelin.com/odata/v1/ODataServlet/";
    private boolean shouldUsePinning = true;
    private String language;
    /**
     * The default of -1 is stored as is; neither the setter nor the getter range-checks this
     * count.
     */
    private int instructionsPlayCount = -1;
    private boolean shouldOnlyShowInstructionsOnFirstUse;
    private ScreenOrientation screenOrientation;
    private boolean shouldMaskPersonalData;
    private boolean shouldShowStatusBarInLandscapeMode;
    private boolean shouldAllowScreenshots;
    private List<String> tlsPins;
    private UIResources uiResources;
    private String oAuthToken;
    private String opaqueID;
    private ReadIDSession readIDSession;
    private ReadIDTracker readIDTracker;
    private boolean preventSessionCommit;

    /**
     * Sets portrait-only orientation, YYMMDD dates with hyphen separators, the background timeout
     * default and a fresh UIResources, so none of these start as null.
     */
    public Flow() {
        ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_ONLY;
        this.screenOrientation = screenOrientation;
        DateFormat dateFormat = DateFormat.YYMMDD;
        this.dateFormat = dateFormat;
        DateSeparator dateSeparator = DateSeparator.HYPHENS;
        this.dateSeparator = dateSeparator;
        this.backgroundTimeout = 900000L;
        this.uiResources = new UIResources();
    }

    private final void urlSanityCheck(String baseURL) {
        if (baseURL == null || baseURL.length() == 0) {
            throw new IllegalArgumentException("The base URL should not be null or empty!");
        }
        try {
            if (!NullSafeEquals.areEqual(new URL(baseURL).getProtocol(), "https")) {
                throw new IllegalArgumentException("The given base URL makes use of HTTP. Only HTTPS is allowed!");
            }
        } catch (MalformedURLException unused) {
            throw new IllegalArgumentException("The given base URL is malformed!");
        }
    }

    public final String getAccessKey() {
        return this.accessKey;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by whoever holds that list are
     * visible here.
     */
    public final List<String> getApplicationLevelEncryptionPins() {
        return this.applicationLevelEncryptionPins;
    }

    public final long getBackgroundTimeout() {
        return this.backgroundTimeout;
    }

    public final String getBaseURL() {
        return this.baseURL;
    }

    public final DateFormat getDateFormat() {
        return this.dateFormat;
    }

    public final DateSeparator getDateSeparator() {
        return this.dateSeparator;
    }

    /**
     * There is no setter, so this identifier is fixed at construction.
     */
    public final UUID getInstanceId$ui_core() {
        return this.instanceId;
    }

    public final int getInstructionsPlayCount() {
        return this.instructionsPlayCount;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getOAuthToken() {
        return this.oAuthToken;
    }

    public final String getOpaqueID() {
        return this.opaqueID;
    }

    public final ReadIDSession getReadIDSession() {
        return this.readIDSession;
    }

    public final ReadIDTracker getReadIDTracker() {
        return this.readIDTracker;
    }

    public final ScreenOrientation getScreenOrientation() {
        return this.screenOrientation;
    }

    public final boolean getShouldShowStatusBarInLandscapeMode() {
        return this.shouldShowStatusBarInLandscapeMode;
    }

    /**
     * Returns the same reference that was handed to setTlsPins; it is null when never set.
     */
    public final List<String> getTlsPins() {
        return this.tlsPins;
    }

    public final UIResources getUIResources() {
        return this.uiResources;
    }

    public final boolean isDebugEnabled() {
        return this.isDebugEnabled;
    }

    public final boolean preventSessionCommit() {
        return this.preventSessionCommit;
    }

    public final void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    /**
     * Null is accepted and clears the pins, but an empty list is rejected, so at the time of the
     * call a stored list holds at least one pin.
     */
    public final void setApplicationLevelEncryptionPins(List<String> applicationLevelEncryptionPins) {
        if (applicationLevelEncryptionPins != null && applicationLevelEncryptionPins.isEmpty()) {
            throw new IllegalArgumentException("Application level encryption pins cannot be empty!");
        }
        this.applicationLevelEncryptionPins = applicationLevelEncryptionPins;
    }

    /**
     * Converts the varargs to a list and goes through the list overload, so its empty check
     * applies to the converted list.
     */
    public final void setApplicationLevelEncryptionPins(String... pins) {
        setApplicationLevelEncryptionPins(ArrayUtils.asList(pins));
    }

    public final void setBackgroundTimeout(long backgroundTimeout) {
        this.backgroundTimeout = backgroundTimeout;
    }

    public final void setBaseURL(String baseURL) {
        urlSanityCheck(baseURL);
        this.baseURL = baseURL;
        if (!baseURL.endsWith("/")) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.baseURL);
            sb.append('/');
            this.baseURL = sb.toString();
        }
    }

    public final void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final void setDateSeparator(DateSeparator dateSeparator) {
        this.dateSeparator = dateSeparator;
    }

    public final void setDebugEnabled(boolean isDebugEnabled) {
        this.isDebugEnabled = isDebugEnabled;
    }

    public final void setInstructionsPlayCount(int instructionsPlayCount) {
        this.instructionsPlayCount = instructionsPlayCount;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setOAuthToken(String oAuthToken) {
        this.oAuthToken = oAuthToken;
    }

    public final void setOpaqueID(String opaqueID) {
        // Null is allowed; a string of 255 characters passes, while one of 256 throws before the
        // field changes.
        if (opaqueID != null && opaqueID.length() > 255) {
            throw new IllegalArgumentException("The opaque ID cannot be longer than 255 characters!");
        }
        this.opaqueID = opaqueID;
    }

    public final void setPreventSessionCommit(boolean preventSessionCommit) {
        this.preventSessionCommit = preventSessionCommit;
    }

    public final void setReadIDSession(ReadIDSession readIDSession) {
        this.readIDSession = readIDSession;
    }

    /**
     * A null argument is ignored rather than clearing the field, so once a tracker is set it can
     * be replaced but never removed.
     */
    public final void setReadIDTracker(ReadIDTracker newTracker) {
        if (newTracker != null) {
            this.readIDTracker = newTracker;
        }
    }

    public final void setScreenOrientation(ScreenOrientation screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public final void setShouldAllowScreenshots(boolean shouldAllowScreenshots) {
        this.shouldAllowScreenshots = shouldAllowScreenshots;
    }

    public final void setShouldMaskPersonalData(boolean shouldMaskPersonalData) {
        this.shouldMaskPersonalData = shouldMaskPersonalData;
    }

    public final void setShouldOnlyShowInstructionsOnFirstUse(boolean shouldOnlyShowInstructionsOnFirstUse) {
        this.shouldOnlyShowInstructionsOnFirstUse = shouldOnlyShowInstructionsOnFirstUse;
    }

    public final void setShouldShowStatusBarInLandscapeMode(boolean shouldShowStatusBarInLandscapeMode) {
        this.shouldShowStatusBarInLandscapeMode = shouldShowStatusBarInLandscapeMode;
    }

    public final void setShouldUsePinning(boolean shouldUsePinning) {
        this.shouldUsePinning = shouldUsePinning;
    }

    /**
     * Stored without checks, unlike the encryption pins, so both null and empty lists are
     * accepted.
     */
    public final void setTlsPins(List<String> tlsPins) {
        this.tlsPins = tlsPins;
    }

    public final void setUIResources(UIResources uiResources) {
        this.uiResources = uiResources;
    }

    public final boolean shouldAllowScreenshots() {
        return this.shouldAllowScreenshots;
    }

    public final boolean shouldMaskPersonalData() {
        return this.shouldMaskPersonalData;
    }

    public final boolean shouldOnlyShowInstructionsOnFirstUse() {
        return this.shouldOnlyShowInstructionsOnFirstUse;
    }

    /**
     * True unless disabled, because the field starts as true.
     */
    public final boolean shouldUsePinning() {
        return this.shouldUsePinning;
    }
}
