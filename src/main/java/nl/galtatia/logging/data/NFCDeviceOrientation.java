/*
 * Describes device orientation for an NFC session: a configured policy and a presented mode, each
 * from its nested enum, plus three OrientationPair values. All five fields start null and are set
 * independently. Both enums offer getEntries, which returns an EnumEntries list built once from
 * values(), in declaration order.
 */
package nl.galtatia.logging.data;

import app.torrovia.EnumEntriesSupport;

import reporting.session.OrientationPair;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public final class NFCDeviceOrientation {

    private ConfigurationOrientation configuration;

    private PresentedOrientation presented;

    /**
     * screenEnter, screenExit and tagFound share one type and differ only by name. Each is stored
     * exactly as the caller passes it.
     */
    private OrientationPair screenEnter;

    private OrientationPair screenExit;

    private OrientationPair tagFound;

    public final ConfigurationOrientation getConfiguration() {
        return this.configuration;
    }

    public final PresentedOrientation getPresented() {
        return this.presented;
    }

    public final OrientationPair getScreenEnter() {
        return this.screenEnter;
    }

    public final OrientationPair getScreenExit() {
        return this.screenExit;
    }

    public final OrientationPair getTagFound() {
        return this.tagFound;
    }

    public final void setConfiguration(ConfigurationOrientation configuration) {
        this.configuration = configuration;
    }

    public final void setPresented(PresentedOrientation presented) {
        this.presented = presented;
    }

    public final void setScreenEnter(OrientationPair screenEnter) {
        this.screenEnter = screenEnter;
    }

    public final void setScreenExit(OrientationPair screenExit) {
        this.screenExit = screenExit;
    }

    public final void setTagFound(OrientationPair tagFound) {
        this.tagFound = tagFound;
    }

    /**
     * Adding or reordering constants changes the order of values(), and so the order of the cached
     * entries.
     */
    @Keep
    public enum ConfigurationOrientation {
        ALLOW_ALL,
        LANDSCAPE_ONLY,
        PORTRAIT_ONLY;

        /**
         * Computed once when the enum class initializes; getEntries returns this same object on
         * every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    @Keep
    public enum PresentedOrientation {
        BOTH,
        LANDSCAPE,
        PORTRAIT;

        private static final EnumEntries $ENTRIES = EnumEntriesSupport.entriesOf(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
