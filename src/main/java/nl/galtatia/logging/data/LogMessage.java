package nl.galtatia.logging.data;

import reporting.session.MetadataHolder;
import reporting.session.ChipReadResult;
import reporting.session.DeviceInfo2;
import reporting.session.SupportRecord;
import reporting.session.LogEntry;
import reporting.session.VersionInfo;
import reporting.session.VizData;

import documents.DocumentData;

import androidx.annotation.Keep;

import serialization.FieldName;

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
     * Each new instance gets a fresh random identifier; setIdentifier can replace it.
     */
    private UUID identifier = UUID.randomUUID();

    private MetadataHolder api;

    private App app;

    private VersionInfo lib;

    @FieldName("NFC")
    private NFC nfc;

    private DeviceInfo2 deviceInfo;

    private VizData viz;

    private SupportRecord documentMetadata;

    private ChipReadResult chip;

    private DocumentData document;

    /**
     * Milliseconds since the epoch at construction. It is boxed so it can be cleared to null,
     * matching the optional timestamp in the class doc.
     */
    private Long timestamp = System.currentTimeMillis();

    /**
     * Null until set. Unlike NFC.attempts, this has no default empty list.
     */
    private List<LogEntry> exceptionLogItems;

    /**
     * Apart from identifier and timestamp, every field is null until its setter is called.
     */
    public final MetadataHolder getApi$base_core() {
        return this.api;
    }

    public final App getApp() {
        return this.app;
    }

    public final ChipReadResult getChip$base_core() {
        return this.chip;
    }

    public final DeviceInfo2 getDeviceInfo$base_core() {
        return this.deviceInfo;
    }

    public final DocumentData getDocument$base_core() {
        return this.document;
    }

    public final SupportRecord getDocumentMetadata$base_core() {
        return this.documentMetadata;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this message.
     */
    public final List<LogEntry> getExceptionLogItems$base_core() {
        return this.exceptionLogItems;
    }

    public final UUID getIdentifier() {
        return this.identifier;
    }

    public final VersionInfo getLib$base_core() {
        return this.lib;
    }

    public final NFC getNfc() {
        return this.nfc;
    }

    public final Long getTimestamp$base_core() {
        return this.timestamp;
    }

    public final VizData getViz$base_core() {
        return this.viz;
    }

    public final void setApi$base_core(MetadataHolder api) {
        this.api = api;
    }

    public final void setApp(App app) {
        this.app = app;
    }

    public final void setChip$base_core(ChipReadResult chip) {
        this.chip = chip;
    }

    public final void setDeviceInfo$base_core(DeviceInfo2 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setDocument$base_core(DocumentData document) {
        this.document = document;
    }

    public final void setDocumentMetadata$base_core(SupportRecord documentMetadata) {
        this.documentMetadata = documentMetadata;
    }

    public final void setExceptionLogItems$base_core(List<LogEntry> exceptionLogItems) {
        this.exceptionLogItems = exceptionLogItems;
    }

    public final void setIdentifier(UUID identifier) {
        this.identifier = identifier;
    }

    public final void setLib$base_core(VersionInfo lib) {
        this.lib = lib;
    }

    public final void setNfc(NFC nfc) {
        this.nfc = nfc;
    }

    public final void setTimestamp$base_core(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setViz$base_core(VizData viz) {
        this.viz = viz;
    }
}
