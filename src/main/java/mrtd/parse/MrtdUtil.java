/*
 * Stateless helpers used while reading document data. cleanName turns '<'-filled MRZ names into
 * readable text, and the date methods convert between yyMMdd, yyyyMMdd, ddMMyyyy and dd.MM.yyyy
 * forms. Two extractors turn face records of two models into FaceImage objects, copying each
 * image's bytes into memory and mapping format, color space and source type; the ASN path switches
 * on the case numbers in EnumBrinoLin. Many failures are logged and answered with the input value,
 * a fallback or a skipped image rather than an exception.
 */
package mrtd.parse;

import biometric.face.CaptureDeviceBlock;
import biometric.face.CaptureDeviceTechnology;
import biometric.face.ColorSpaceCode;
import biometric.face.FaceDataBlock;
import biometric.face.FaceEntry;
import biometric.face.FaceImageRepresentation2DBlock;
import biometric.face.ImageDataFormat;
import biometric.face.ImageInformationBlock;
import biometric.face.ImageSize;

import faceinfo.FaceImageInfoRecord;
import faceinfo.FaceInfoRecord;

import camerax.support.Closeables;
import camerax.support.StreamUtils;

import checks.NullSafeEquals;

import types.TypeRegistry;

import text.StringHelper;

import kotlin.NoWhenBranchMatchedException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.Image;

public abstract class MrtdUtil {

    /**
     * Named "nl.galtatia", the parent of the "nl.galtatia.mrtd" loggers in EdlContext and
     * IcaoNameParser, so handlers added here also receive their records by default.
     */
    public static final Logger log = Logger.getLogger("nl.galtatia");

    /**
     * Returns null for null. Turns each '<' into a space, trims blanks and control characters,
     * turns each double space into the separator, collapses space runs and trims again. For
     * example, "SMITH<<JOHN<PAUL<" gives "SMITH, JOHN PAUL", or "SMITH JOHN PAUL" when
     * spaceSeparated is true.
     */
    public static String cleanName(String name, boolean spaceSeparated) {
        if (name == null) {
            return null;
        }
        String spaced = StringHelper.replace(name, "<", " ");
        // trim characters up to and including the space from both ends
        int length = spaced.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= length) {
            boolean blank = NullSafeEquals.compare(spaced.charAt(!startFound ? i : length), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    i++;
                }
            } else {
                if (!blank) {
                    break;
                }
                length--;
            }
        }
        String trimmed = spaced.subSequence(i, length + 1).toString();
        String result = null;
        if (trimmed != null) {
            String separator;
            if (spaceSeparated) {
                separator = " ";
            } else {
                separator = ", ";
            }
            // A double space marks a former "<<" between identifiers, which is why it is replaced
            // before runs of spaces are collapsed.
            String separated = StringHelper.replace(trimmed, "  ", separator);
            String collapsed = Pattern.compile(" +").matcher(separated).replaceAll(" ");
            int length2 = collapsed.length() - 1;
            boolean startFound2 = false;
            int i2 = 0;
            while (i2 <= length2) {
                boolean blank = NullSafeEquals.compare(collapsed.charAt(!startFound2 ? i2 : length2), 32) <= 0;
                if (!startFound2) {
                    if (!blank) {
                        startFound2 = true;
                    } else {
                        i2++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    length2--;
                }
            }
            return collapsed.subSequence(i2, length2 + 1).toString();
        }
        return result;
    }

    /**
     * Parses value with inputFormat and reformats it with outputFormat; a value the input format
     * rejects is then tried as an MRZ date with unknown parts.
     */
    public static String convertDate(SimpleDateFormat inputFormat, SimpleDateFormat outputFormat, String value) {
        try {
            Date date = inputFormat.parse(value);
            if (date == null) {
                return value;
            }
            return outputFormat.format(date);
        } catch (ParseException e) {
            Logger logger = log;
            logger.log(Level.FINEST, "Parse exception in date", e);
            // dates with unknown day, or unknown day and month, in filler notation
            try {
                // Accepts only two digits followed by four fillers, or four digits followed by two
                // fillers; any other unparseable value throws IllegalArgumentException, which this
                // method does not catch.
                if (!Pattern.compile("[0-9]{2}<<<<").matcher(value).matches() && !Pattern.compile("[0-9]{4}<<").matcher(value).matches()) {
                    throw new IllegalArgumentException("Unsupported incomplete date format");
                }
                // The incomplete paths parse year and month text with inputFormat, padding month
                // and day with 01, so they expect a yyMMdd input format. They ignore outputFormat
                // and always give a dd.MM.yyyy-shaped result with 00 for unknown parts.
                String yearDigits = value.substring(0, 2);
                Calendar calendar = Calendar.getInstance();
                if (Pattern.compile("[0-9]{2}<<<<").matcher(value).matches()) {
                    // Example: "85<<<<" parses "850101"; with parseBirthDate's window running from
                    // 1924 to 2024 that is 1985, giving "00.00.1985".
                    Date yearStart = inputFormat.parse(yearDigits.concat("0101"));
                    if (yearStart == null) {
                        yearStart = new Date();
                    }
                    calendar.setTime(yearStart);
                    // Calendar field 1 is YEAR, and field 2 below is MONTH counted from 0, hence
                    // the + 1: "8503<<" yields "00.03.1985".
                    Object[] yearArgs = {Integer.valueOf(calendar.get(1))};
                    String year = String.format(Locale.ROOT, "%04d", Arrays.copyOf(yearArgs, yearArgs.length));
                    value = "00.00.".concat(year);
                } else {
                    if (!Pattern.compile("[0-9]{4}<<").matcher(value).matches()) {
                        throw new IllegalArgumentException("Unsupported incomplete date format");
                    }
                    Date monthStart = inputFormat.parse(yearDigits + value.substring(2, 4) + "01");
                    if (monthStart == null) {
                        monthStart = new Date();
                    }
                    calendar.setTime(monthStart);
                    Locale locale = Locale.ROOT;
                    Object[] monthArgs = {Integer.valueOf(calendar.get(2) + 1)};
                    String month = String.format(locale, "%02d", Arrays.copyOf(monthArgs, monthArgs.length));
                    Object[] yearArgs = {Integer.valueOf(calendar.get(1))};
                    String year = String.format(locale, "%04d", Arrays.copyOf(yearArgs, yearArgs.length));
                    value = "00." + month + "." + year;
                }
            } catch (ParseException e2) {
                // value has not been reassigned when this parse fails, so the original input is
                // returned.
                logger.log(Level.WARNING, "Returning input date, probably wrong format", e2);
            }
            return value;
        }
    }

    /**
     * Returns the formatted date, or fallback when date is null or formatting throws; both
     * fallback paths log a warning.
     */
    public static String formatDate(Date date, SimpleDateFormat simpleDateFormat, String fallback) {
        Logger logger = log;
        if (date != null) {
            try {
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Exception", e);
            }
        }
        logger.warning("Returning input date, probably wrong format or null");
        return fallback;
    }

    /**
     * Converts each image info in order. An info whose bytes cannot be read (IOException) is
     * logged and skipped, so the list can be shorter than the infos, while any other exception
     * propagates. With no infos, an empty list is returned after an info log.
     */
    public static ArrayList extractFaceImagesFromFaceInfo(FaceInfoRecord faceInfo) {
        ArrayList imageInfos = faceInfo.getImageInfos();
        ArrayList arrayList = new ArrayList(imageInfos.size());
        Logger logger = log;
        if (imageInfos.isEmpty()) {
            logger.info("No face image infos in face info");
            return arrayList;
        }
        if (imageInfos.size() != 1) {
            logger.info("Found " + imageInfos.size() + " face image infos in face info");
        }
        for (Object item : imageInfos) {
            FaceImageInfoRecord imageInfo = (FaceImageInfoRecord) item;
            try {
                arrayList.add(toFaceImage(imageInfo));
            } catch (IOException e) {
                logger.log(Level.WARNING, "Error interpreting face image info", e);
            }
        }
        return arrayList;
    }

    /**
     * Same contract as extractFaceImagesFromFaceInfo, for the ASN face model; a null entries list
     * counts as empty.
     */
    public static ArrayList extractFaceImagesFromLdsInfo(FaceDataBlock faceData) {
        ArrayList entries = faceData.entries;
        ArrayList arrayList = new ArrayList(entries != null ? entries.size() : 0);
        Logger logger = log;
        if (entries != null && !entries.isEmpty()) {
            if (entries.size() != 1) {
                logger.info("Found " + entries.size() + " face image infos in face info");
            }
            for (Object item : entries) {
                FaceEntry entry = (FaceEntry) item;
                try {
                    arrayList.add(toFaceImageFromAsn(entry));
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error interpreting face image info", e);
                }
            }
            return arrayList;
        }
        logger.info("No face image infos in face info");
        return arrayList;
    }

    /**
     * Reads the image stream fully and closes it on success; on any failure it hands the stream
     * and the error to Closeables.closeFinally and then rethrows. The record's integer codes for
     * data type, color space and source type are used as positions in the matching enum entry
     * lists, so a code beyond a list's size throws IndexOutOfBoundsException. The FaceImage gets a
     * fresh stream over the copied bytes.
     */
    public static FaceImage toFaceImage(FaceImageInfoRecord imageInfo) throws IOException {
        ByteArrayInputStream stream = imageInfo.getImageStream();
        byte[] bytes;
        try {
            bytes = StreamUtils.readAllBytes(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(stream, e);
            }
        }
        stream.close();
        Image.ImageDataType imageDataType = (Image.ImageDataType) Image.ImageDataType.getEntries().get(imageInfo.imageDataType);
        Image.ImageColorSpace imageColorSpace = (Image.ImageColorSpace) Image.ImageColorSpace.getEntries().get(imageInfo.colorSpace);
        FaceImage.SourceType sourceType = (FaceImage.SourceType) FaceImage.SourceType.getEntries().get(imageInfo.sourceType);
        return new FaceImage(imageInfo.width, imageInfo.height, imageDataType, imageColorSpace, sourceType, new ByteArrayInputStream(bytes), true);
    }

    /**
     * Builds a FaceImage from the 2D representation block of an ASN face entry. A missing block
     * leaves stream null, so requireNonNull throws NullPointerException, which is rethrown after
     * closeFinally runs.
     */
    public static FaceImage toFaceImageFromAsn(FaceEntry faceEntry) throws IOException {
        FaceImageRepresentation2DBlock representation = faceEntry.representation;
        CaptureDeviceTechnology technology = null;
        ByteArrayInputStream stream;
        if (representation == null) {
            stream = null;
        } else {
            stream = new ByteArrayInputStream(representation.representationData2DBytes);
        }
        byte[] bytes;
        try {
            Objects.requireNonNull(stream);
            bytes = StreamUtils.readAllBytes(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(stream, e);
            }
        }
        stream.close();
        ImageInformationBlock formatInformation;
        ImageDataFormat dataFormat;
        // When the representation or its information block is missing, format and color space take
        // the null case: JPEG and UNSPECIFIED.
        if (representation != null && (formatInformation = representation.imageInformation2DBlock) != null) {
            dataFormat = formatInformation.dataFormat;
        } else {
            dataFormat = null;
        }
        // -1 stands for a null format. Ordinals 0 and 1 give JPEG, and 2 and 3 give JPEG 2000. An
        // unmapped ordinal yields 0 and throws NoWhenBranchMatchedException.
        int i = dataFormat == null ? -1 : EnumBrinoLin.IMAGE_DATA_FORMAT[dataFormat.ordinal()];
        Image.ImageDataType compression;
        if (i == -1 || i == 1 || i == 2) {
            compression = Image.ImageDataType.TYPE_JPEG;
        } else {
            if (i != 3) {
                if (i != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                compression = Image.ImageDataType.TYPE_JPEG2000;
            }
            compression = Image.ImageDataType.TYPE_JPEG2000;
        }
        ImageInformationBlock colorInformation;
        ColorSpaceCode colorSpaceCode;
        if (representation != null && (colorInformation = representation.imageInformation2DBlock) != null) {
            colorSpaceCode = colorInformation.colorSpace;
        } else {
            colorSpaceCode = null;
        }
        Image.ImageColorSpace colorSpace;
        // Null maps to UNSPECIFIED as case 1 does. Cases 2, 4 and 7 have no specific color space
        // and become OTHER, and an unmapped ordinal (0) throws.
        switch (colorSpaceCode == null ? -1 : EnumBrinoLin.COLOR_SPACE_CODE[colorSpaceCode.ordinal()]) {
            case -1:
            case 1:
                colorSpace = Image.ImageColorSpace.UNSPECIFIED;
                break;
            case 2:
                colorSpace = Image.ImageColorSpace.OTHER;
                break;
            case 3:
                colorSpace = Image.ImageColorSpace.RGB24;
                break;
            case 4:
                colorSpace = Image.ImageColorSpace.OTHER;
                break;
            case 5:
                colorSpace = Image.ImageColorSpace.YUV422;
                break;
            case 6:
                colorSpace = Image.ImageColorSpace.GRAY8;
                break;
            case 7:
                colorSpace = Image.ImageColorSpace.OTHER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (representation != null) {
            CaptureDeviceBlock captureDevice = representation.captureDevice2DBlock;
            if (captureDevice != null) {
                technology = captureDevice.technology;
            }
        }
        // Null technology or case 1 gives UNKNOWN, and cases 2 to 7 name a still-photo or
        // video-frame source; an unmapped ordinal (0) throws NoWhenBranchMatchedException.
        int i3 = technology != null ? EnumBrinoLin.CAPTURE_DEVICE_TECHNOLOGY[technology.ordinal()] : -1;
        FaceImage.SourceType type;
        if (i3 == -1 || i3 == 1) {
            type = FaceImage.SourceType.UNKNOWN;
        } else if (i3 == 2) {
            type = FaceImage.SourceType.STATIC_PHOTO_UNKNOWN_SOURCE;
        } else if (i3 == 3) {
            type = FaceImage.SourceType.STATIC_PHOTO_DIGITAL_CAM;
        } else if (i3 == 4) {
            type = FaceImage.SourceType.STATIC_PHOTO_SCANNER;
        } else if (i3 == 5) {
            type = FaceImage.SourceType.VIDEO_FRAME_UNKNOWN_SOURCE;
        } else if (i3 == 6) {
            type = FaceImage.SourceType.VIDEO_FRAME_ANALOG_CAM;
        } else {
            if (i3 != 7) {
                throw new NoWhenBranchMatchedException();
            }
            type = FaceImage.SourceType.VIDEO_FRAME_DIGITAL_CAM;
        }
        FaceImageRepresentation2DBlock sizeSource = faceEntry.representation;
        // Width and height stay 0 when the representation, its information block or its size is
        // missing.
        int height = 0;
        int width;
        ImageInformationBlock widthInformation;
        ImageSize widthSize;
        if (sizeSource != null && (widthInformation = sizeSource.imageInformation2DBlock) != null && (widthSize = widthInformation.size) != null) {
            width = widthSize.width;
        } else {
            width = 0;
        }
        if (sizeSource != null) {
            ImageInformationBlock heightInformation = sizeSource.imageInformation2DBlock;
            if (heightInformation != null) {
                ImageSize heightSize = heightInformation.size;
                if (heightSize != null) {
                    height = heightSize.height;
                }
            }
        }
        return new FaceImage(width, height, compression, colorSpace, type, new ByteArrayInputStream(bytes), true);
    }

    /**
     * Reads an eight-character value as ddMMyyyy, so "25121990" gives day 25, month 12 and year
     * 1990. It passes them to TypeRegistry.combine in year, month, day order; null or any other
     * length is logged and returned unchanged.
     */
    public static String formatMrzDate(String date) {
        if (date != null && date.length() == 8) {
            String day = date.substring(0, 2);
            String month = date.substring(2, 4);
            return TypeRegistry.combine(date.substring(4, 8), month, day);
        }
        log.warning("Unexpected date format");
        return date;
    }

    /**
     * Resolves a yyMMdd birth date to dd.MM.yyyy. The upper bound is the earlier of date and the
     * dd.MM.yyyy expiry date, and the two-digit year window starts 100 years before it, so the
     * result falls before the bound. With bound 15.03.2024, "900512" gives "12.05.1990" and
     * "240601" gives "01.06.1924".
     */
    public static String parseBirthDate(Date date, String birthDate, String expiryDate) {
        Logger logger = log;
        try {
            Calendar calendar = Calendar.getInstance();
            // the earlier of the given date and the date of expiry bounds the date of birth
            Date upperBound = date;
            try {
                Date parsedExpiry = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).parse(expiryDate);
                if (parsedExpiry != null) {
                    upperBound = parsedExpiry;
                }
                if (upperBound.before(date)) {
                    date = upperBound;
                }
            } catch (ParseException e) {
                logger.log(Level.FINE, "Failed to parse date of expiry, falling back to current date as higher bound for date of birth interpretation.", e);
            }
            calendar.setTime(date);
            calendar.add(1, -100);
            Date time = calendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd", Locale.ROOT);
            simpleDateFormat.set2DigitYearStart(time);
            return convertDate(simpleDateFormat, new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT), birthDate);
        } catch (Exception e2) {
            logger.log(Level.WARNING, "Exception", e2);
            logger.warning("Returning input date, probably wrong format");
            return birthDate;
        }
    }

    /**
     * Reads yyMMdd with the two-digit year window starting 1 January 2000, so years resolve to
     * 2000 through 2099: "301231" gives "31.12.2030". Any failure returns the input.
     */
    public static String parseShortDate(String date) {
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyMMdd", Locale.ROOT);
            inputFormat.set2DigitYearStart(new GregorianCalendar(2000, 0, 1).getTime());
            Date parsed = inputFormat.parse(date);
            return outputFormat.format(parsed);
        } catch (Exception e) {
            Logger logger = log;
            logger.log(Level.WARNING, "Exception", e);
            logger.warning("Returning input date, probably wrong format");
            return date;
        }
    }

    /**
     * Reorders yyyyMMdd to dd.MM.yyyy without checking digits: "19900512" gives "12.05.1990". Null
     * or any length other than 8 is logged and returned unchanged.
     */
    public static String toDisplayDate(String date) {
        if (date != null && date.length() == 8) {
            String year = date.substring(0, 4);
            String month = date.substring(4, 6);
            String day = date.substring(6, 8);
            return day + "." + month + "." + year;
        }
        log.warning("Unexpected date format");
        return date;
    }

    /**
     * True unless the value is exactly eight digits with non-zero year, month and day fields, so
     * "19900500", "1990051" and null all count as unknown. Month and day ranges are not otherwise
     * checked.
     */
    public static boolean isUnknownDate(String date) {
        if (date != null && date.length() == 8) {
            if (!Pattern.compile("[0-9]{8}").matcher(date).matches()) {
                return true;
            }
            if (NullSafeEquals.areEqual(date.substring(0, 4), "0000")) {
                return true;
            }
            if (NullSafeEquals.areEqual(date.substring(4, 6), "00")) {
                return true;
            }
            return NullSafeEquals.areEqual(date.substring(6, 8), "00");
        }
        return true;
    }
}
