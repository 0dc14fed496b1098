/*
 * Turns the reader's captured values into an NfcFinishedEvent when invoked with the analytics
 * session event data. invoke assembles an NfcOperation from the access-control priority, device
 * limits, extended-length flags, time to tag, per-phase metrics, timestamps, tech list and trace
 * log. It pairs that operation with an NfcDocument derived from the COM file, the read data-group
 * map and the allowed file ids. Both are then wrapped with the chip's extended-length support and
 * the failure. All fields are set once in the constructor and only read afterwards, and the
 * loosely typed collections are cast where they are read.
 */
package app.nfc.session;

import access.ReadState;
import access.SecurityObjectInfo;
import access.StatusWord;

import files.SodFile;

import icao.IcaoComFile;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import lds.ComFile;

import model.TimePoint;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.AccessControlPriority;
import nl.galtatia.analytics.models.DgResult;
import nl.galtatia.analytics.models.DocumentDataGroupsResult;
import nl.galtatia.analytics.models.DocumentIcaoDataGroups;
import nl.galtatia.analytics.models.DocumentType;
import nl.galtatia.analytics.models.EfCom;
import nl.galtatia.analytics.models.EfSod;
import nl.galtatia.analytics.models.Metrics;
import nl.galtatia.analytics.models.NfcChip;
import nl.galtatia.analytics.models.NfcDocument;
import nl.galtatia.analytics.models.NfcFailure;
import nl.galtatia.analytics.models.NfcFinishedData;
import nl.galtatia.analytics.models.NfcFinishedDataNfc;
import nl.galtatia.analytics.models.NfcFinishedEvent;
import nl.galtatia.analytics.models.NfcMetric;
import nl.galtatia.analytics.models.NfcOperation;
import nl.galtatia.analytics.models.NfcOperationDevice;
import nl.galtatia.analytics.models.NfcStatusCodeCountsType;
import nl.galtatia.analytics.models.SessionEvent;
import nl.galtatia.analytics.utils.AnalyticsUtils;
import nl.galtatia.logging.NFCReaderPhase;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.nfcjmrtd.MRTDReadRequestBuilder;

import org.jmrtd.lds.LDSFileUtil;

/**
 * Builds the NFC finished event from the values NfcReader's stop path captures: the failure and its
 * reason, the read data groups with EF.COM/EF.SOD, the request's access control and extended-length
 * settings, the device's IsoDep limits, the trace log, the find/tag timestamps and the per-phase
 * frames (NFCReaderPhase -> SecurityObjectInfo).
 */
public final class NfcFinishedEventFactory implements Function1<AnalyticsManager.SessionEventData, SessionEvent> {
    public final ReadIDSession session;
    public final NfcFailure failure;
    public final String failureReason;
    public final List allowedFIDs;
    /**
     * Keyed by data-group number; a non-null value for a number counts that group as read
     * successfully.
     */
    public final TreeMap dataGroups;
    /**
     * Held as Object and tested with instanceof later; a value of another type gives no document
     * type and no ICAO section.
     */
    public final Object comFile;
    public final Object sodFile;
    public final MRTDReadRequestBuilder.AccessControlOption accessControlOption;
    public final boolean extendedLengthEnabled;
    public final boolean paceEnabled;
    public final int resumeAttempts;
    public final Boolean chipExtendedLengthSupported;
    public final Boolean deviceExtendedLengthSupported;
    public final Integer maxTransceiveLength;
    public final Boolean extendedLengthFallbackTriggered;
    public final String traceLog;
    public final TimePoint firstReaderStart;
    public final TimePoint tagFound;
    public final TimePoint tagLost;
    public final List techList;
    /**
     * Keyed by NFCReaderPhase with SecurityObjectInfo values; a null map gives no Metrics at all,
     * while a missing phase gives a null metric for that phase only.
     */
    public final EnumMap phases;

    public NfcFinishedEventFactory(ReadIDSession session, NfcFailure failure, String failureReason, List allowedFIDs,
            TreeMap dataGroups, Object comFile, Object sodFile,
            MRTDReadRequestBuilder.AccessControlOption accessControlOption, boolean extendedLengthEnabled,
            boolean paceEnabled, int resumeAttempts, Boolean chipExtendedLengthSupported,
            Boolean deviceExtendedLengthSupported, Integer maxTransceiveLength,
            Boolean extendedLengthFallbackTriggered, String traceLog, TimePoint firstReaderStart, TimePoint tagFound,
            TimePoint tagLost, List techList, EnumMap phases) {
        this.session = session;
        this.failure = failure;
        this.failureReason = failureReason;
        this.allowedFIDs = allowedFIDs;
        this.dataGroups = dataGroups;
        this.comFile = comFile;
        this.sodFile = sodFile;
        this.accessControlOption = accessControlOption;
        this.extendedLengthEnabled = extendedLengthEnabled;
        this.paceEnabled = paceEnabled;
        this.resumeAttempts = resumeAttempts;
        this.chipExtendedLengthSupported = chipExtendedLengthSupported;
        this.deviceExtendedLengthSupported = deviceExtendedLengthSupported;
        this.maxTransceiveLength = maxTransceiveLength;
        this.extendedLengthFallbackTriggered = extendedLengthFallbackTriggered;
        this.traceLog = traceLog;
        this.firstReaderStart = firstReaderStart;
        this.tagFound = tagFound;
        this.tagLost = tagLost;
        this.techList = techList;
        this.phases = phases;
    }

    @Override
    public SessionEvent invoke(AnalyticsManager.SessionEventData event) {
        // Time to tag uses uptime: firstReaderStart 1200 and tagFound 3700 give 2500, and either
        // point missing gives null. The tag timestamps further on use wall-clock millis instead. A
        // null tech list becomes an empty list.
        NfcOperation operation = new NfcOperation(priority(), null, null,
                new NfcOperationDevice(deviceExtendedLengthSupported, maxTransceiveLength), extendedLengthEnabled,
                extendedLengthFallbackTriggered,
                firstReaderStart != null && tagFound != null ? tagFound.uptimeMillis - firstReaderStart.uptimeMillis : null,
                phases == null ? null : new Metrics(metric(NFCReaderPhase.ACCESS_CONTROL), metric(NFCReaderPhase.DOCUMENT),
                        metric(NFCReaderPhase.LDS_BUFFERING), metric(NFCReaderPhase.VERIFICATION)),
                paceEnabled, resumeAttempts, timestamps(tagFound), timestamps(tagLost),
                techList != null ? (List<String>) techList : Collections.<String>emptyList(), traceLog);
        // The chip carries only the extended-length support flag; the document section comes from
        // document() and sits beside the operation and the failure with its reason.
        return new NfcFinishedEvent(event, new NfcFinishedData(new NfcFinishedDataNfc(
                new NfcChip(null, chipExtendedLengthSupported), document(), operation, failure, failureReason, null)));
    }

    /** PACE_ONLY and BAC_ONLY name one protocol; the others name both, PACE first when it is preferred. */
    private AccessControlPriority priority() {
        // PACE_ONLY maps to PACE and BAC_ONLY to BAC. Any other option yields PACE_BAC when
        // paceEnabled is true and BAC_PACE otherwise.
        if (accessControlOption == MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY) {
            return AccessControlPriority.PACE;
        }
        if (accessControlOption == MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY) {
            return AccessControlPriority.BAC;
        }
        return paceEnabled ? AccessControlPriority.PACE_BAC : AccessControlPriority.BAC_PACE;
    }

    private static List<Long> timestamps(TimePoint point) {
        // A captured point gives a one-element list of its wall-clock millis; a missing one gives
        // an empty list rather than null.
        return point == null ? Collections.<Long>emptyList() : Collections.singletonList(point.currentTimeMillis);
    }

    /** The frame's counts by position: commands, response bytes, command bytes, duration, then the two ints. */
    private NfcMetric metric(NFCReaderPhase phase) {
        // Reached only through invoke when phases is non-null, so only a missing entry for this
        // phase returns null.
        SecurityObjectInfo info = (SecurityObjectInfo) phases.get(phase);
        if (info == null) {
            return null;
        }
        List<NfcStatusCodeCountsType> codes = new ArrayList<>();
        // A null entry list leaves the status-code counts empty rather than null.
        if (info.entries != null) {
            for (Object entry : info.entries) {
                StatusWord sw = (StatusWord) entry;
                // Masking keeps the low 16 bits as an unsigned value: a code held as -28672
                // becomes 36864.
                codes.add(new NfcStatusCodeCountsType(sw.code & 0xFFFF, sw.count));
            }
        }
        // The long counters are narrowed to int by the casts before going into the metric.
        return new NfcMetric(info.majorVersion, (int) info.expiry, (int) info.endTime, (int) info.startTime,
                info.minorVersion, info.flags, readerStatus(info.owner), codes);
    }

    /**
     * READING maps to SUCCESS, the two failure states to their error kinds, and any state not
     * listed to CANCELLED; a null owner gives a null status.
     */
    private static NfcMetric.ReaderStatus readerStatus(ReadState state) {
        if (state == null) {
            return null;
        }
        switch (state) {
            case INIT: return NfcMetric.ReaderStatus.INIT;
            case READING: return NfcMetric.ReaderStatus.SUCCESS;
            case FAILED_CAN_CONTINUE: return NfcMetric.ReaderStatus.NONFATAL_ERROR;
            case FAILED_FATAL: return NfcMetric.ReaderStatus.FATAL_ERROR;
            default: return NfcMetric.ReaderStatus.CANCELLED;
        }
    }

    /** The document kind and the data groups EF.COM lists come from the COM file that was read. */
    private NfcDocument document() {
        List<Integer> present = null;
        DocumentType type = null;
        DocumentIcaoDataGroups icao = null;
        // IcaoComFile is tested first, so a value that is both takes the ICAO branch and is
        // reported as ICAO_MRTD.
        if (comFile instanceof IcaoComFile) {
            IcaoComFile com = (IcaoComFile) comFile;
            type = DocumentType.ICAO_MRTD;
            present = new ArrayList<>();
            StringBuilder tags = new StringBuilder();
            int[] tagList = com.getTagList();
            // Sorting a clone keeps tagList in its own order for the lookup loop below. The sorted
            // tags are joined in decimal, so tags {0x75, 0x61} give "97,117".
            int[] sorted = tagList.clone();
            java.util.Arrays.sort(sorted);
            for (int tag : sorted) {
                tags.append(tags.length() == 0 ? "" : ",").append(tag);
            }
            for (int tag : tagList) {
                try {
                    // Tags that are not data groups throw and are skipped, so present holds only
                    // data-group numbers.
                    present.add(LDSFileUtil.lookupDataGroupNumberByTag(tag));
                } catch (IllegalArgumentException e) {
                    // not a data group tag
                }
            }
            // Only EF.COM and EF.SOD are filled in the ICAO section; the ten leading slots stay
            // null.
            icao = new DocumentIcaoDataGroups(null, null, null, null, null, null, null, null, null, null,
                    new EfCom(com.getLDSVersion(), tags.toString(), com.getUnicodeVersion()), efSod());
        } else if (comFile instanceof ComFile) {
            type = DocumentType.EU_EDL;
            present = new ArrayList<>();
            // Null entries are skipped, and the rest are cast to Integer.
            for (Object number : ((ComFile) comFile).dataGroupNumbers) {
                if (number != null) {
                    present.add((Integer) number);
                }
            }
        }
        // There are 16 slots for data groups 1 to 16. When present is null because the COM file is
        // of neither kind, the loop never runs and every result stays null.
        DgResult[] results = new DgResult[16];
        for (int i = 0; present != null && i < 16; i++) {
            int number = i + 1;
            if (!present.contains(number)) {
                results[i] = DgResult.NOT_PRESENT;
            } else if (dataGroups != null && dataGroups.get(number) != null) {
                results[i] = DgResult.PRESENT_SUCCEEDED;
            } else if (allowedFIDs != null && !allowedFIDs.contains((short) (0x0100 + number))) {
                results[i] = DgResult.PRESENT_NOT_READ;
            } else {
                results[i] = DgResult.PRESENT_FAILED;
            }
        }
        return new NfcDocument(type, new DocumentDataGroupsResult(results[0], results[1], results[2], results[3],
                results[4], results[5], results[6], results[7], results[8], results[9], results[10], results[11],
                results[12], results[13], results[14], results[15]), icao, null);
    }

    /** The raw SOD bytes are left out: nothing here says the session may carry data-group data. */
    private EfSod efSod() {
        // Any value that is not a SodFile, including null, yields no EF.SOD section.
        if (!(sodFile instanceof SodFile)) {
            return null;
        }
        SodFile sod = (SodFile) sodFile;
        X509Certificate certificate = sod.certificate;
        String encoded = null;
        try {
            // The certificate's DER bytes go out as Base64; a null certificate or an encoding
            // exception leaves the field null, and the event is still built.
            encoded = certificate == null ? null : AnalyticsUtils.INSTANCE.toBase64String(certificate.getEncoded());
        } catch (java.security.cert.CertificateEncodingException e) {
            // left null
        }
        return new EfSod(sod.getDigestAlgorithm(), sod.getDigestEncryptionAlgorithm(), encoded, sod.getLDSVersion(), null);
    }
}
