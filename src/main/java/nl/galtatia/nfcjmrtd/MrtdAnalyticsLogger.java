/*
 * Turns the outcome of a document chip read into calls on one RemoteLogger, which the constructor
 * builds from the Android context and the read session and which every logging method shares.
 * logDocumentMetadata maps a metadata record and the read request into database, query and
 * chip-info log entries. logReaderPhase and logChipRead report per-phase status codes and the
 * overall read result with its timings. The static helpers parse document dates and pull MRZ text
 * from an image's OCR session.
 */
package nl.galtatia.nfcjmrtd;

import arrays.ArrayUtils;

import enums.IndexedArrayFactory;

import camerax.support.HexEncoder;

import access.StatusWord;
import access.ReadState;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import request.ReadRequestInfo;

import model.TimePoint;

import document.metadata.DocumentMetadataRecord;

import docdb.DocumentEntry;

import access.SecurityObjectInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import nl.galtatia.logging.ImageType;
import nl.galtatia.logging.NFCReaderPhase;
import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.AccessControlLimitation;
import nl.galtatia.mrtd.model.NFCChipSupport;
import nl.galtatia.mrtd.model.NFCReadLocation;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZImages;
import nl.galtatia.mrtd.model.VIZOCRSession;

public final class MrtdAnalyticsLogger {
    public final ReadIDSession session;
    public final RemoteLogger logger;
    public final ReadTracker tracker;

    public MrtdAnalyticsLogger(Context context, ReadIDSession session) {
        this.session = session;
        this.logger = RemoteLogger.Companion.create(context, this.session);
        this.tracker = new ReadTracker();
    }

    /**
     * The version, database and query entries are sent before the null check below, so they are
     * logged even when the record has no chip entry.
     */
    public void logDocumentMetadata(ReadRequestInfo requestInfo, DocumentMetadataRecord dataRecord) {
        logger.logNfcVersion("4.131.0", "4.131.0");
        logger.logDocumentMetadataDatabase(dataRecord.source, dataRecord.timestamp);
        logger.logDocumentMetadataQuery(
                requestInfo.documentCode, requestInfo.issuingCountry, requestInfo.dateOfExpiry, requestInfo.documentNumber);
        DocumentEntry chip = dataRecord.metadata;
        // Without an entry there is nothing to map, so the chip-info entry is skipped entirely.
        if (chip == null) {
            return;
        }
        NFCChipSupport support = null;
        // A value of 0 means unset and leaves the field null. Any value outside the lookup table
        // throws NoWhenBranchMatchedException and aborts the whole metadata log.
        if (chip.chipSupport != 0) {
            switch (Za.c_2.a[IndexedArrayFactory.ordinal(chip.chipSupport)]) {
                case 1:
                    support = NFCChipSupport.NO_NFC_CHIP;
                    break;
                case 2:
                    support = NFCChipSupport.SUPPORTED;
                    break;
                case 3:
                    support = NFCChipSupport.UNKNOWN;
                    break;
                case 4:
                    support = NFCChipSupport.UNSUPPORTED;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        NFCReadLocation location = null;
        // Read location and access limitation follow the same rule as chip support: zero leaves
        // the field null.
        if (chip.readLocation != 0) {
            switch (Za.c_2.b[IndexedArrayFactory.ordinal(chip.readLocation)]) {
                case 1:
                    location = NFCReadLocation.DL_MIDDLE;
                    break;
                case 2:
                    location = NFCReadLocation.ID_MIDDLE;
                    break;
                case 3:
                    location = NFCReadLocation.PASSPORT_FRONT_LOW;
                    break;
                case 4:
                    location = NFCReadLocation.PASSPORT_FRONT_MIDDLE;
                    break;
                case 5:
                    location = NFCReadLocation.PASSPORT_INNER_BACK_MIDDLE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        AccessControlLimitation limitation = null;
        if (chip.accessControlLimitation != 0) {
            switch (Za.c_2.c[IndexedArrayFactory.ordinal(chip.accessControlLimitation)]) {
                case 1:
                    limitation = AccessControlLimitation.NO_BAC;
                    break;
                case 2:
                    limitation = AccessControlLimitation.NO_PACE;
                    break;
                case 3:
                    limitation = AccessControlLimitation.NONE;
                    break;
                case 4:
                    limitation = AccessControlLimitation.UNKNOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // A missing fingerprint logs a null hash rather than failing; otherwise the digest of the
        // fingerprint is hex-encoded with the given short argument.
        String hash = chip.fingerprint != null
                ? HexEncoder.encode(ArrayUtils.digest(chip.fingerprint), (short) 6)
                : null;
        Boolean checksumValid = chip.checksumValid;
        Long documentDate = null;
        if (chip.documentDate != null) {
            try {
                // The date is read as midnight UTC, so the logged epoch millis do not shift with
                // the device time zone.
                DateFormat pattern = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                pattern.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date d = pattern.parse(chip.documentDate);
                if (d != null) {
                    documentDate = d.getTime();
                }
            } catch (Exception e) {
                Log.w("MRTDAnalyticsLogger", "Failed to parse the date: " + chip.documentDate + " with format: yyyyMMdd");
            }
        }

        // Both request dates go through parseDocumentDate, which can throw on malformed six- or
        // eight-character input; unlike the parse above, that exception is not caught here. The
        // entry picks between the two dates and may return null.
        Date otherDate = chip.selectDate(
                parseDocumentDate(0, requestInfo.dateOfBirth),
                parseDocumentDate(70, requestInfo.dateOfExpiry)
        );

        Long otherTime = otherDate != null ? otherDate.getTime() : null;
        logger.logDocumentMetadataInfo(
                support,
                location,
                limitation,
                hash,
                checksumValid,
                documentDate,
                otherTime
        );
    }

    public void logReaderPhase(NFCReaderPhase phase, SecurityObjectInfo info) {
        // The three long fields are narrowed to int by plain casts, which keep only their low 32
        // bits. owner must be non-null or toString throws.
        logger.log(phase,
                info.majorVersion, (int) info.expiry, (int) info.endTime, (int) info.startTime,
                info.minorVersion, info.flags, info.owner.toString());
        for (StatusWord sw : (java.util.List<StatusWord>) info.entries) {
            // Masking keeps the low 16 bits as an unsigned value, so a code of -1 is logged as
            // 65535.
            logger.logNFCCommunicationStatusCode(phase, sw.code & 65535,
                    sw.count);
        }
    }

    public void logChipRead(
            MRTDReadRequest readRequest,
            ReadState state,
            TimePoint beforeRead,
            TimePoint afterRead
    ) {
        // Only these two states count as success; every other state is reported as a failed read.
        boolean success = state == ReadState.READING || state == ReadState.FAILED_CAN_CONTINUE;
        // The flag is either true or null, never false: null is logged whenever the read failed or
        // extended length was not enabled.
        Boolean extendedLength = !success || !readRequest.isExtendedLengthAPDUEnabled$base_nfc()
                ? null : true;
        // Timings need both time points; if either is null, only the final chip-read entry is
        // logged.
        if (beforeRead != null && afterRead != null) {
            long findTime = afterRead.uptimeMillis - beforeRead.uptimeMillis;
            long uptimeMillis = SystemClock.uptimeMillis();
            System.currentTimeMillis();
            // Find time spans the two given points, and read time runs from afterRead until now on
            // the same uptime clock. With beforeRead at 1000, afterRead at 1400 and now 2600, find
            // time is 400 ms and read time is 1200 ms.
            long readTime = uptimeMillis - afterRead.uptimeMillis;
            logger.logNFCFindTime(findTime);
            if (success) {
                logger.logNFCReadTime(readTime);
            }
        }
        logger.logChipRead(success, extendedLength);
    }

    /**
     * Returns null for a null string or any length other than 6 or 8. A malformed string of those
     * lengths raises the checked ParseException undeclared.
     */
    public static Date parseDocumentDate(int year, String date) {
        try {
            if (date != null) {
                Calendar c = Calendar.getInstance();
                if (date.length() == 6) {
                    SimpleDateFormat pattern = new SimpleDateFormat("yyMMdd", Locale.getDefault());
                    // Two-digit years are resolved relative to a start shifted back from now.
                    c.add(Calendar.YEAR, year % 100 - 100);
                    pattern.set2DigitYearStart(c.getTime());
                    return pattern.parse(date);
                } else if (date.length() == 8) {
                    // Unlike the UTC parse in logDocumentMetadata, this pattern uses the default
                    // time zone.
                    DateFormat pattern = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    return pattern.parse(date);
                } else {
                    return null;
                }
            }
            return null;
        } catch (ParseException e) {
            // Callers write throw so the compiler sees the catch block end here; the helper itself
            // always throws.
            throw sneakyThrow(e);
        }
    }

    public static String extractMrz(VIZImages images, ImageType source) {
        if (images == null) {
            return null;
        }

        VIZImage image = null;
        // Switching on a null source throws NullPointerException before any case is tried.
        switch (source) {
            case FRONT:
                image = images.getFrontVizImage();
                break;
            case BACK:
                image = images.getBackVizImage();
                break;
            case CUSTOM:
                image = images.getCustomVizImage();
                break;
            default:
                // An unsupported type leaves image null, so the method falls through and returns
                // null.
                Log.w("MRTDAnalyticsLogger", "Unsupported image type " + source);
                break;
        }
        // A missing image or a missing OCR session both yield null rather than an error.
        if (image != null) {
            VIZOCRSession session2 = image.getVIZOCRSession();
            if (session2 != null) {
                return session2.getMRZ();
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op at run time, so the original checked exception is
        // thrown unchanged.
        throw (T) thrown;
    }
}
