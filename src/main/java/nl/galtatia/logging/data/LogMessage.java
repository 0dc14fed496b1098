/*
 * Gathers one logging record: api, app, library, device, NFC, visual, document, chip and
 * error-entry fields, each set on its own. A new instance gets a random identifier and the current
 * wall-clock time. Every other field is null until set. The setters store the given references as
 * they are, so later changes to a passed-in list or object show through the getters.
 * SerializableLogMessage converts a whole instance to and from JSON.
 */
package nl.galtatia.logging.data;

import reporting.session.MetadataHolder;
import reporting.session.ChipReadResult;
import reporting.session.DeviceInfo2;
import reporting.session.SupportRecord;
import reporting.session.LogEntry;
import reporting.session.VersionInfo;
import reporting.session.VizData;

import documentdata.DocumentData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

/**
 * A container class for timestamped information that should be sent to the logging service.
 *
 * It has a unique {@link #identifier} and an optional {@link #timestamp}.
 */
@Keep
public final class LogMessage {

    /**
     * A random version-4 UUID for each instance. A LogMessage that SerializableLogMessage rebuilds
     * from nothing therefore gets a new identifier, not the sender's.
     */
    private UUID identifier = UUID.randomUUID();

    private MetadataHolder api;

    private App app;

    private VersionInfo lib;

    /**
     * Written under the JSON key NFC instead of the field name nfc. Renaming the field leaves the
     * key unchanged, but editing this annotation changes it.
     */
    @SerializedName("NFC")
    private NFC nfc;

    private DeviceInfo2 deviceInfo;

    private VizData viz;

    private SupportRecord documentMetadata;

    private ChipReadResult chip;

    private DocumentData document;

    /**
     * Milliseconds since the Unix epoch from System.currentTimeMillis. The field is a boxed Long,
     * so setTimestamp(null) can clear it.
     */
    private Long timestamp = System.currentTimeMillis();

    private List<LogEntry> exceptionLogItems;

    public final MetadataHolder getApi() {
        return this.api;
    }

    public final App getApp() {
        return this.app;
    }

    public final ChipReadResult getChip() {
        return this.chip;
    }

    public final DeviceInfo2 getDeviceInfo() {
        return this.deviceInfo;
    }

    public final DocumentData getDocument() {
        return this.document;
    }

    public final SupportRecord getDocumentMetadata() {
        return this.documentMetadata;
    }

    public final List<LogEntry> getExceptionLogItems() {
        return this.exceptionLogItems;
    }

    public final UUID getIdentifier() {
        return this.identifier;
    }

    public final VersionInfo getLib() {
        return this.lib;
    }

    public final NFC getNfc() {
        return this.nfc;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final VizData getViz() {
        return this.viz;
    }

    public final void setApi(MetadataHolder api) {
        this.api = api;
    }

    public final void setApp(App app) {
        this.app = app;
    }

    public final void setChip(ChipReadResult chip) {
        this.chip = chip;
    }

    public final void setDeviceInfo(DeviceInfo2 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setDocument(DocumentData document) {
        this.document = document;
    }

    public final void setDocumentMetadata(SupportRecord documentMetadata) {
        this.documentMetadata = documentMetadata;
    }

    /**
     * Keeps the caller's list itself. getExceptionLogItems returns that same list, so both sides
     * see later additions.
     */
    public final void setExceptionLogItems(List<LogEntry> exceptionLogItems) {
        this.exceptionLogItems = exceptionLogItems;
    }

    public final void setIdentifier(UUID identifier) {
        this.identifier = identifier;
    }

    public final void setLib(VersionInfo lib) {
        this.lib = lib;
    }

    public final void setNfc(NFC nfc) {
        this.nfc = nfc;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setViz(VizData viz) {
        this.viz = viz;
    }
}
