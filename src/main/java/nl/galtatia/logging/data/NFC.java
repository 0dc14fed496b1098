/*
 * Groups the NFC-related values for the nfc field of LogMessage: type A and B flags, found and
 * lost timestamp lists, timing values, attempt and timeout counts, device-state flags,
 * orientation, per-attempt records and a raw trace. Values change only through the plain
 * accessors. Boxed fields start null, so an unset value differs from zero or false.
 * nfcPerformanceMetrics and attempts start as fresh objects and stay non-null unless a setter
 * passes null. Lists and the byte array are held by reference, not copied.
 */
package nl.galtatia.logging.data;

import reporting.session.NfcAttemptData;
import reporting.session.NfcStatusCodeCountsData;
import reporting.session.NfcPerformanceMetricsData;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class NFC {

    /**
     * Written under NFCTypeA, whose capitals differ from the field name. nfcTypeB is written as
     * NFCTypeB in the same way.
     */
    @SerializedName("NFCTypeA")
    private Boolean nfcTypeA;

    @SerializedName("NFCTypeB")
    private Boolean nfcTypeB;

    /**
     * Null until set. Nothing here requires this list and tagLostTimestamps to have equal length
     * or matching order.
     */
    private List<Long> tagFoundTimestamps;

    private Long findTime;

    private List<Long> tagLostTimestamps;

    private Long readTime;

    private NFCDeviceOrientation deviceOrientation;

    private NfcStatusCodeCountsData nfcCommunicationStatusCodeCounts;

    /**
     * Filled in at construction, so callers can use getNfcPerformanceMetrics without a null check
     * unless the field has been replaced with null.
     */
    private NfcPerformanceMetricsData nfcPerformanceMetrics = new NfcPerformanceMetricsData();

    private List<String> tagTechnology;

    /**
     * These counts are boxed Integers: null means never recorded, while 0 means recorded as zero.
     */
    private Integer readAttempts;

    private Integer resumeAttempts;

    private Integer timeouts;

    /**
     * Primitive, so it always has a value, reads false until set, and unlike the Boolean fields
     * cannot be null.
     */
    private boolean extendedLengthFallbackTriggered;

    private Float batteryLevel;

    private Boolean batterySavingOrLowPowerMode;

    private Boolean nfcUxRedesign;

    private Boolean nfcServiceAbnormalPatternDetected;

    /**
     * Starts as an empty mutable ArrayList. Callers may add to the list returned by getAttempts,
     * and setAttempts swaps in the caller's own list.
     */
    private List<NfcAttemptData> attempts = new ArrayList<>();

    private byte[] nfcTraceLog;

    public final List<NfcAttemptData> getAttempts() {
        return this.attempts;
    }

    public final Float getBatteryLevel() {
        return this.batteryLevel;
    }

    public final Boolean getBatterySavingOrLowPowerMode() {
        return this.batterySavingOrLowPowerMode;
    }

    public final NFCDeviceOrientation getDeviceOrientation() {
        return this.deviceOrientation;
    }

    public final boolean getExtendedLengthFallbackTriggered() {
        return this.extendedLengthFallbackTriggered;
    }

    public final Long getFindTime() {
        return this.findTime;
    }

    public final NfcStatusCodeCountsData getNfcCommunicationStatusCodeCounts() {
        return this.nfcCommunicationStatusCodeCounts;
    }

    public final NfcPerformanceMetricsData getNfcPerformanceMetrics() {
        return this.nfcPerformanceMetrics;
    }

    public final Boolean getNfcServiceAbnormalPatternDetected() {
        return this.nfcServiceAbnormalPatternDetected;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's trace.
     */
    public final byte[] getNfcTraceLog() {
        return this.nfcTraceLog;
    }

    public final Boolean getNfcTypeA() {
        return this.nfcTypeA;
    }

    public final Boolean getNfcTypeB() {
        return this.nfcTypeB;
    }

    public final Boolean getNfcUxRedesign() {
        return this.nfcUxRedesign;
    }

    public final Integer getReadAttempts() {
        return this.readAttempts;
    }

    public final Long getReadTime() {
        return this.readTime;
    }

    public final Integer getResumeAttempts() {
        return this.resumeAttempts;
    }

    public final List<Long> getTagFoundTimestamps() {
        return this.tagFoundTimestamps;
    }

    public final List<Long> getTagLostTimestamps() {
        return this.tagLostTimestamps;
    }

    public final List<String> getTagTechnology() {
        return this.tagTechnology;
    }

    public final Integer getTimeouts() {
        return this.timeouts;
    }

    public final void setAttempts(List<NfcAttemptData> attemptDataList) {
        this.attempts = attemptDataList;
    }

    public final void setBatteryLevel(Float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public final void setBatterySavingOrLowPowerMode(Boolean batterySavingOrLowPowerMode) {
        this.batterySavingOrLowPowerMode = batterySavingOrLowPowerMode;
    }

    public final void setDeviceOrientation(NFCDeviceOrientation deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
    }

    public final void setExtendedLengthFallbackTriggered(boolean extendedLengthFallbackTriggered) {
        this.extendedLengthFallbackTriggered = extendedLengthFallbackTriggered;
    }

    public final void setFindTime(Long findTime) {
        this.findTime = findTime;
    }

    public final void setNfcCommunicationStatusCodeCounts(NfcStatusCodeCountsData nfcCommunicationStatusCodeCounts) {
        this.nfcCommunicationStatusCodeCounts = nfcCommunicationStatusCodeCounts;
    }

    public final void setNfcPerformanceMetrics(NfcPerformanceMetricsData nfcPerformanceMetrics) {
        this.nfcPerformanceMetrics = nfcPerformanceMetrics;
    }

    public final void setNfcServiceAbnormalPatternDetected(Boolean nfcServiceAbnormalPatternDetected) {
        this.nfcServiceAbnormalPatternDetected = nfcServiceAbnormalPatternDetected;
    }

    public final void setNfcTraceLog(byte[] nfcTraceLog) {
        this.nfcTraceLog = nfcTraceLog;
    }

    public final void setNfcTypeA(Boolean nfcTypeA) {
        this.nfcTypeA = nfcTypeA;
    }

    public final void setNfcTypeB(Boolean nfcTypeB) {
        this.nfcTypeB = nfcTypeB;
    }

    public final void setNfcUxRedesign(Boolean nfcUxRedesign) {
        this.nfcUxRedesign = nfcUxRedesign;
    }

    public final void setReadAttempts(Integer readAttempts) {
        this.readAttempts = readAttempts;
    }

    public final void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public final void setResumeAttempts(Integer resumeAttempts) {
        this.resumeAttempts = resumeAttempts;
    }

    public final void setTagFoundTimestamps(List<Long> tagFoundTimestamps) {
        this.tagFoundTimestamps = tagFoundTimestamps;
    }

    public final void setTagLostTimestamps(List<Long> tagLostTimestamps) {
        this.tagLostTimestamps = tagLostTimestamps;
    }

    public final void setTagTechnology(List<String> tagTechnology) {
        this.tagTechnology = tagTechnology;
    }

    public final void setTimeouts(Integer timeouts) {
        this.timeouts = timeouts;
    }
}
