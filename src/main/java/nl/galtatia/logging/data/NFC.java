package nl.galtatia.logging.data;

import reporting.session.NfcAttemptData;
import reporting.session.NfcStatusCodeCountsData;
import reporting.session.NfcPerformanceMetricsData;

import androidx.annotation.Keep;

import serialization.FieldName;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are boxed, so null means the value was not recorded. extendedLengthFallbackTriggered
 * is primitive and defaults to false.
 */
@Keep
public final class NFC {

    @FieldName("NFCTypeA")
    private Boolean nfcTypeA;

    @FieldName("NFCTypeB")
    private Boolean nfcTypeB;

    /**
     * Null until set; no default list is created, unlike attempts.
     */
    private List<Long> tagFoundTimestamps;

    private Long findTime;

    private List<Long> tagLostTimestamps;

    private Long readTime;

    private NFCDeviceOrientation deviceOrientation;

    private NfcStatusCodeCountsData nfcCommunicationStatusCodeCounts;

    /**
     * Starts non-null, but the setter accepts null, so readers cannot rely on it being present.
     */
    private NfcPerformanceMetricsData nfcPerformanceMetrics = new NfcPerformanceMetricsData();

    private List<String> tagTechnology;

    private Integer readAttempts;

    private Integer resumeAttempts;

    private Integer timeouts;

    /**
     * A primitive boolean, so an unset value is false, not null.
     */
    private boolean extendedLengthFallbackTriggered;

    /**
     * Null when no battery level was recorded.
     */
    private Float batteryLevel;

    private Boolean batterySavingOrLowPowerMode;

    private Boolean nfcUxRedesign;

    private Boolean nfcServiceAbnormalPatternDetected;

    /**
     * Starts as an empty mutable list so attempts can be added without a null check. setAttempts
     * may replace it with null or another list.
     */
    private List<NfcAttemptData> attempts = new ArrayList<>();

    /**
     * Stored and returned by reference. Changing the caller's array after setNfcTraceLog changes
     * the stored log.
     */
    private byte[] nfcTraceLog;

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<NfcAttemptData> getAttempts$base_core() {
        return this.attempts;
    }

    public final Float getBatteryLevel$base_core() {
        return this.batteryLevel;
    }

    public final Boolean getBatterySavingOrLowPowerMode$base_core() {
        return this.batterySavingOrLowPowerMode;
    }

    public final NFCDeviceOrientation getDeviceOrientation$base_core() {
        return this.deviceOrientation;
    }

    public final boolean getExtendedLengthFallbackTriggered$base_core() {
        return this.extendedLengthFallbackTriggered;
    }

    public final Long getFindTime$base_core() {
        return this.findTime;
    }

    public final NfcStatusCodeCountsData getNfcCommunicationStatusCodeCounts$base_core() {
        return this.nfcCommunicationStatusCodeCounts;
    }

    public final NfcPerformanceMetricsData getNfcPerformanceMetrics$base_core() {
        return this.nfcPerformanceMetrics;
    }

    public final Boolean getNfcServiceAbnormalPatternDetected$base_core() {
        return this.nfcServiceAbnormalPatternDetected;
    }

    public final byte[] getNfcTraceLog() {
        return this.nfcTraceLog;
    }

    public final Boolean getNfcTypeA$base_core() {
        return this.nfcTypeA;
    }

    public final Boolean getNfcTypeB$base_core() {
        return this.nfcTypeB;
    }

    public final Boolean getNfcUxRedesign$base_core() {
        return this.nfcUxRedesign;
    }

    public final Integer getReadAttempts$base_core() {
        return this.readAttempts;
    }

    public final Long getReadTime$base_core() {
        return this.readTime;
    }

    public final Integer getResumeAttempts$base_core() {
        return this.resumeAttempts;
    }

    public final List<Long> getTagFoundTimestamps$base_core() {
        return this.tagFoundTimestamps;
    }

    public final List<Long> getTagLostTimestamps$base_core() {
        return this.tagLostTimestamps;
    }

    public final List<String> getTagTechnology$base_core() {
        return this.tagTechnology;
    }

    public final Integer getTimeouts$base_core() {
        return this.timeouts;
    }

    public final void setAttempts$base_core(List<NfcAttemptData> attemptDataList) {
        this.attempts = attemptDataList;
    }

    public final void setBatteryLevel$base_core(Float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public final void setBatterySavingOrLowPowerMode$base_core(Boolean batterySavingOrLowPowerMode) {
        this.batterySavingOrLowPowerMode = batterySavingOrLowPowerMode;
    }

    public final void setDeviceOrientation$base_core(NFCDeviceOrientation deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
    }

    public final void setExtendedLengthFallbackTriggered$base_core(boolean extendedLengthFallbackTriggered) {
        this.extendedLengthFallbackTriggered = extendedLengthFallbackTriggered;
    }

    public final void setFindTime$base_core(Long findTime) {
        this.findTime = findTime;
    }

    public final void setNfcCommunicationStatusCodeCounts$base_core(NfcStatusCodeCountsData nfcCommunicationStatusCodeCounts) {
        this.nfcCommunicationStatusCodeCounts = nfcCommunicationStatusCodeCounts;
    }

    public final void setNfcPerformanceMetrics$base_core(NfcPerformanceMetricsData nfcPerformanceMetrics) {
        this.nfcPerformanceMetrics = nfcPerformanceMetrics;
    }

    public final void setNfcServiceAbnormalPatternDetected$base_core(Boolean nfcServiceAbnormalPatternDetected) {
        this.nfcServiceAbnormalPatternDetected = nfcServiceAbnormalPatternDetected;
    }

    public final void setNfcTraceLog(byte[] nfcTraceLog) {
        this.nfcTraceLog = nfcTraceLog;
    }

    public final void setNfcTypeA$base_core(Boolean nfcTypeA) {
        this.nfcTypeA = nfcTypeA;
    }

    public final void setNfcTypeB$base_core(Boolean nfcTypeB) {
        this.nfcTypeB = nfcTypeB;
    }

    public final void setNfcUxRedesign$base_core(Boolean nfcUxRedesign) {
        this.nfcUxRedesign = nfcUxRedesign;
    }

    public final void setReadAttempts$base_core(Integer readAttempts) {
        this.readAttempts = readAttempts;
    }

    public final void setReadTime$base_core(Long readTime) {
        this.readTime = readTime;
    }

    public final void setResumeAttempts$base_core(Integer resumeAttempts) {
        this.resumeAttempts = resumeAttempts;
    }

    public final void setTagFoundTimestamps$base_core(List<Long> tagFoundTimestamps) {
        this.tagFoundTimestamps = tagFoundTimestamps;
    }

    public final void setTagLostTimestamps$base_core(List<Long> tagLostTimestamps) {
        this.tagLostTimestamps = tagLostTimestamps;
    }

    public final void setTagTechnology$base_core(List<String> tagTechnology) {
        this.tagTechnology = tagTechnology;
    }

    public final void setTimeouts$base_core(Integer timeouts) {
        this.timeouts = timeouts;
    }
}
