/*
 * Reads files from a chip card and interprets them for two document types. Every method maps the
 * type through IndexedArrayFactory.ordinal and DocumentTypeSwitchMap.ordinals to case 1 or case 2,
 * and any other type throws IllegalArgumentException, except in isValidDataGroup, which returns
 * false. Raw bytes come from the card through readFileBytes or readAll. createDocument, parseSod,
 * readCardAccess and readCardSecurity pair those bytes with a parsed object in a ResultPair, and
 * that object is null when parsing fails. getDataGroupNumbers lists the data groups an index file
 * announces, getDataGroupTag gives the tag to read for a number, and parseDataGroup turns bytes
 * into an object or returns them unchanged. Methods given a ReadState stop when its isTerminal
 * flag is set.
 */
package access;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.jmrtd.lds.SecurityInfo;

import card.CardConnection;
import features.FeatureFlags;
import files.CardAccessFile;
import files.ChipAuthFile;
import files.DisplayedImage;
import org.jmrtd.lds.DisplayedImageInfo;
import files.SodFile;
import files.SodValidator;
import files.TagToDataGroup;
import icao.DG11File;
import icao.DG12File;
import icao.DG14File;
import icao.DG15File;
import icao.DG2File;
import icao.DG3File;
import icao.DG4File;
import icao.DG7File;
import icao.IcaoComFile;
import icao.IcaoDG1File;
import lds.AdditionalDocumentDetails;
import lds.AdditionalPersonalDetails;
import lds.ComFile;
import lds.DG1File;
import lds.DG5File;
import support.ErrorMessages;
import enums.IndexedArrayFactory;
import text.MessageFormatter;
import smartcard.CardStatusException;
import smartcard.DataGroupStream;

public abstract class DocumentReader {

    public static final Logger LOG = Logger.getLogger("nl.galtatia.mrtd");
    public static final List<Integer> DG_PAIR;
    /**
     * Holds the numbers 1 to 16 except 3 and 4, the two kept apart in DG_PAIR; DG_ALL_WITH_16 is
     * the full run from 1 to 16.
     */
    public static final List<Integer> DG_ALL;
    public static final List<Integer> NO_ITEMS;
    public static final List<Integer> DG_ALL_WITH_16;
    /**
     * In this class only isValidDataGroup reads these two lists: type case 1 checks against DG_EAC
     * and type case 2 against DG_CHIP_AUTH.
     */
    public static final List<Integer> DG_EAC;
    public static final List<Integer> DG_CHIP_AUTH;

    static {
        // Each list is wrapped unmodifiable so these shared static constants cannot be changed;
        // add, remove or set on them throws UnsupportedOperationException.
        DG_PAIR = Collections.unmodifiableList(Arrays.asList(3, 4));
        DG_ALL = Collections.unmodifiableList(Arrays.asList(1, 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        NO_ITEMS = Collections.emptyList();
        DG_ALL_WITH_16 = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16));
        DG_EAC = Collections.unmodifiableList(Arrays.asList(2, 3, 4));
        DG_CHIP_AUTH = Collections.unmodifiableList(Arrays.asList(6));
    }

    /**
     * Parses fileBytes as an IcaoComFile with the extra argument 96 (type case 1) or as a ComFile
     * (case 2). A parse failure is logged under READ_COM_CANNOT_INTERPRET and leaves the object
     * null, but the bytes are still returned, so the caller keeps what was read from the card.
     */
    public static ResultPair createDocument(int docType, byte[] fileBytes, DebugLog debugLog) {
        Object document = null;
        // The same type-to-case lookup is repeated in every method of this class, so supporting a
        // new type means adding a case to each switch.
        switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(docType)]) {
            case 1:
                try {
                    document = new IcaoComFile(new ByteArrayInputStream(fileBytes), 96);
                } catch (Exception e) {
                    debugLog.logException(AccessErrorCode.READ_COM_CANNOT_INTERPRET, e);
                }
                break;
            case 2:
                try {
                    document = new ComFile(new ByteArrayInputStream(fileBytes));
                } catch (Exception e) {
                    debugLog.logException(AccessErrorCode.READ_COM_CANNOT_INTERPRET, e);
                }
                break;
            default:
                throw new IllegalArgumentException("Unsupported document type " + FeatureFlags.documentTypeName(docType));
        }
        return new ResultPair(fileBytes, document);
    }

    /**
     * Both types parse the same SodFile layout with argument 119 and then check its certificate
     * with SodValidator; either failure gives a pair of the bytes and a null object.
     */
    public static ResultPair parseSod(int type, byte[] fileBytes, DebugLog debugLog) {
        Object sod = null;
        switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(type)]) {
            case 1:
            case 2:
                try {
                    sod = new SodFile(new ByteArrayInputStream(fileBytes), 119);
                    SodValidator.validate(((SodFile) sod).certificate);
                } catch (Exception e) {
                    debugLog.logException(AccessErrorCode.READ_SOD_CANNOT_INTERPRET, e);
                    // This reset is needed because sod already holds the SodFile when parsing
                    // succeeded but validation threw; without it, an object whose certificate
                    // failed the check would be returned.
                    sod = null;
                }
                break;
            default:
                throw new IllegalArgumentException("Unsupported document type " + FeatureFlags.documentTypeName(type));
        }
        return new ResultPair(fileBytes, sod);
    }

    /**
     * Opens the file selected by fileInfoTag and reads exactly in.fileLength bytes; readFully
     * keeps reading across short reads and throws EOFException if the stream ends first. On any
     * throwable both streams are closed, the DataInputStream first, and the same throwable is
     * rethrown.
     */
    public static byte[] readFileBytes(CardConnection cardConnection, short fileInfoTag) throws IOException, CardStatusException {
        DataGroupStream in = null;
        DataInputStream dataIn = null;
        byte[] bytes;

        try {
            in = cardConnection.getInputStream(fileInfoTag, 223);
            // The array is sized from the length the stream reports, so a file of length 0 gives
            // an empty array and readFully returns without reading.
            bytes = new byte[in.fileLength];
            dataIn = new DataInputStream(in);
            dataIn.readFully(bytes);
        } catch (Throwable e) {
            if (dataIn != null) {
                dataIn.close();
            }

            if (in != null) {
                in.close();
            }
            throw e;
        }
        dataIn.close();
        in.close();
        return bytes;
    }

    /**
     * Reads the file with tag 284 and parses it into a CardAccessFile. The result is null when
     * state.isTerminal is set, and a pair of two nulls or null when the read fails. It is a pair
     * of bytes and null when parsing fails, and a pair of bytes and the CardAccessFile on success.
     */
    public static ResultPair readCardAccess(CardConnection cardConnection, ReadState state, DebugLog debugLog) {
        Object cardAccess = null;
        byte[] fileBytes = null;

        if (!state.isTerminal) {
            try {
                fileBytes = readFileBytes(cardConnection, (short) 284);
            } catch (Exception e) {
                debugLog.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_CANNOT_READ_CARD_ACCESS_FILE, e);
                // The outcome of a failed read depends on isConnectionLost: a connection that is
                // still up gives the empty pair, so the caller can go on, while a lost connection
                // gives null.
                if (!cardConnection.isConnectionLost(e)) {
                    return new ResultPair(null, null);
                }
                return null;
            }

            try {
                ByteArrayInputStream bytesIn = new ByteArrayInputStream(fileBytes);
                CardAccessFile accessFile = new CardAccessFile();
                // The set is created before parsing, so a file with no usable entries still yields
                // an empty set rather than null.
                accessFile.securityInfos = new HashSet<>();
                // A top-level object that is not an ASN1Set throws ClassCastException here, and
                // the outer catch logs it as a parse failure, returning the bytes with a null
                // object.
                ASN1Set set = (ASN1Set) new ASN1InputStream(bytesIn).readObject();
                for (int index = 0; index < set.size(); index++) {
                    ASN1Primitive primitive = set.getObjectAt(index).toASN1Primitive();
                    // Each entry is parsed on its own, so an entry for which getInstance throws or
                    // returns null is dropped without losing the others; entries that are equal by
                    // equals collapse into one in the HashSet.
                    try {
                        SecurityInfo securityInfo = SecurityInfo.getInstance(primitive);
                        if (securityInfo != null) {
                            accessFile.securityInfos.add(securityInfo);
                        }
                    } catch (Exception e) {
                        // entries that cannot be parsed are skipped
                    }
                }
                cardAccess = accessFile;
            } catch (Exception e) {
                debugLog.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_CANNOT_PARSE_CARD_ACCESS_FILE, e);
            }

            return new ResultPair(fileBytes, cardAccess);
        } else {
            return null;
        }
    }

    /**
     * Unlike readCardAccess, a failed read of the file with tag 285 is not caught: IOException and
     * CardStatusException reach the caller. Only a ChipAuthFile parse failure is caught and
     * logged, giving a pair of bytes and null. When state.isTerminal is set it returns null
     * without touching the card.
     */
    public static ResultPair readCardSecurity(CardConnection cardConnection, ReadState state) throws IOException, CardStatusException {
        Object cardSecurity = null;
        byte[] fileBytes = null;
        LOG.info("Inspecting card security file");

        if (state.isTerminal) {
            LOG.info("Not reading EF.CardSecurity, interrupted.");
            return null;
        } else {
            fileBytes = readFileBytes(cardConnection, (short) 285);

            try {
                cardSecurity = new ChipAuthFile(new ByteArrayInputStream(fileBytes));
            } catch (Exception e) {
                LOG.log(Level.WARNING, "Could not parse CardSecurity file", e);
            }

            return new ResultPair(fileBytes, cardSecurity);
        }
    }

    public static List<Integer> getDataGroupNumbers(int docType, Object file) {
        // A null file, as left by a failed createDocument, gives an empty list before the type is
        // looked at, so even an unsupported type does not throw here.
        if (file == null) {
            return Collections.emptyList();
        } else {
            switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(docType)]) {
                case 1:
                    int[] tagList = ((IcaoComFile) file).getTagList();

                    // Each tag is converted with TagToDataGroup.toDataGroupNumber. A tag it
                    // rejects with NumberFormatException is logged in hex and left out, and
                    // duplicate numbers are kept. The result is sorted ascending; for example,
                    // tags mapping to 11, 1 and 2 give [1, 2, 11].
                    ArrayList<Integer> dataGroupNumbers = new ArrayList<>(tagList.length);

                    for (int tag : tagList) {
                        try {
                            int dgNumber = TagToDataGroup.toDataGroupNumber(tag);
                            dataGroupNumbers.add(dgNumber);
                        } catch (NumberFormatException e) {
                            LOG.log(Level.WARNING, "Could not find DG number for tag: " + Integer.toHexString(tag), e);
                        }
                    }

                    ArrayList<Integer> sorted = new ArrayList<>(dataGroupNumbers);
                    Collections.sort(sorted);
                    return sorted;
                case 2:
                    // ComFile supplies its own list, which is returned as given, without the
                    // sorting applied in case 1.
                    return ((ComFile) file).getDataGroupNumbers();
                default:
                    throw new IllegalArgumentException("Unsupported document type " + FeatureFlags.documentTypeName(docType));
            }
        }
    }

    /**
     * Turns a data group's bytes into a parsed object where a parser exists and otherwise returns
     * fileBytes itself, so callers must handle both a byte[] and a parsed object. IOExceptions
     * from the parsers and the IllegalArgumentException from the image checks are not caught here.
     */
    public static Object parseDataGroup(int docType, int dgNumber, byte[] fileBytes) throws IOException {
        switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(docType)]) {
            case 1:
                // Only type case 1 treats null bytes as an absent group and returns null for it.
                if (fileBytes == null) {
                    return null;
                }

                ByteArrayInputStream bytesIn = new ByteArrayInputStream(fileBytes);
                // Type case 1 parses 1, 2, 3, 4, 7, 11, 12, 14 and 15. 5, 6, 8, 9, 10, 13, 16 and
                // any unknown number reach the default and come back as raw bytes.
                switch (dgNumber) {
                    case 1:
                        return new IcaoDG1File(bytesIn, 97);
                    case 2:
                        return new DG2File(bytesIn);
                    case 3:
                        return new DG3File(99, bytesIn);
                    case 4:
                        return new DG4File(118, bytesIn);
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 13:
                    default:
                        return fileBytes;
                    case 7:
                        DisplayedImage image = new DG7File(bytesIn, 103);

                        // A missing image list is replaced by an empty one so the loop below and
                        // later readers never meet null; an empty list passes every check.
                        if (image.images == null) {
                            image.images = new ArrayList<>();
                        }

                        // every image must match the kind of displayed image data group it is in
                        ArrayList images = image.images;
                        int size = images.size();
                        // Each entry's type must agree with the group's format: type 0 is accepted
                        // only with format 24384 and type 1 only with format 24387. A mismatch or
                        // a null entry throws, so no object is returned. Any other type only logs
                        // a warning.
                        for (int index = 0; index < size; index++) {
                            DisplayedImageInfo imageInfo = (DisplayedImageInfo) images.get(index);
                            if (imageInfo != null) {
                                switch (imageInfo.getType()) {
                                    case 0:
                                        if (image.format != 24384) {
                                            throw new IllegalArgumentException("'Signature or usual mark' image cannot be part of a 'Portrait' displayed image datagroup");
                                        }
                                        break;
                                    case 1:
                                        if (image.format != 24387) {
                                            throw new IllegalArgumentException("'Portrait' image cannot be part of a 'Signature or usual mark' displayed image datagroup");
                                        }
                                        break;
                                    default:
                                        DisplayedImage.LOGGER.warning("Unsupported image type");
                                }
                            } else {
                                throw new IllegalArgumentException("Found a null image info");
                            }
                        }

                        return image;
                    case 11:
                        return new DG11File(bytesIn, 107);
                    case 12:
                        return new DG12File(bytesIn, 108);
                    case 14:
                        return new DG14File(bytesIn);
                    case 15:
                        return new DG15File(bytesIn);
                }

            case 2:
                ByteArrayInputStream dgIn = new ByteArrayInputStream(fileBytes);
                // Type case 2 numbers groups differently: it parses 1, 5, 6, 11, 12, 13 and 14,
                // with 6 read by DG2File and 13 by DG15File, and returns raw bytes for every other
                // number.
                switch (dgNumber) {
                    case 1:
                        return new DG1File(dgIn);
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    default:
                        return fileBytes;
                    case 5:
                        return new DG5File(dgIn);
                    case 6:
                        return new DG2File(dgIn);
                    case 11:
                        return new AdditionalPersonalDetails(dgIn);
                    case 12:
                        return new AdditionalDocumentDetails(dgIn);
                    case 13:
                        return new DG15File(dgIn);
                    case 14:
                        return new DG14File(dgIn);
                }

            // Only an unsupported type reaches this point; each inner switch above ends in a
            // return, so neither case falls through to here.
            default:
                throw new IllegalArgumentException("Unsupported document type " + FeatureFlags.documentTypeName(docType));
        }
    }

    /**
     * Gives the tag to request for a data group. Type case 1 returns 256 plus the number for 1 to
     * 16, so 3 gives 259. Type case 2 returns the number itself for 1 to 14. Any other number
     * throws NumberFormatException, so 15 and 16 are valid for case 1 only.
     */
    public static short getDataGroupTag(int docType, int dgNumber) {
        switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(docType)]) {
            case 1:
                Map tagTable = TagToDataGroup.tagTable;
                switch (dgNumber) {
                    case 1:
                        return 257;
                    case 2:
                        return 258;
                    case 3:
                        return 259;
                    case 4:
                        return 260;
                    case 5:
                        return 261;
                    case 6:
                        return 262;
                    case 7:
                        return 263;
                    case 8:
                        return 264;
                    case 9:
                        return 265;
                    case 10:
                        return 266;
                    case 11:
                        return 267;
                    case 12:
                        return 268;
                    case 13:
                        return 269;
                    case 14:
                        return 270;
                    case 15:
                        return 271;
                    case 16:
                        return 272;
                    default:
                        throw new NumberFormatException(MessageFormatter.format(dgNumber, "Unknown number "));
                }
            case 2:
                switch (dgNumber) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    case 4:
                        return 4;
                    case 5:
                        return 5;
                    case 6:
                        return 6;
                    case 7:
                        return 7;
                    case 8:
                        return 8;
                    case 9:
                        return 9;
                    case 10:
                        return 10;
                    case 11:
                        return 11;
                    case 12:
                        return 12;
                    case 13:
                        return 13;
                    case 14:
                        return 14;
                    default:
                        throw new NumberFormatException(ErrorMessages.appendNumber(new StringBuilder("Unknown data group "), dgNumber));
                }
            default:
                throw new IllegalArgumentException("Unsupported document type " + FeatureFlags.documentTypeName(docType));
        }
    }

    /**
     * Collects the whole stream in chunks of up to 16384 bytes until read returns -1. The input
     * stream is left open for the caller to close; the try block only closes the
     * ByteArrayOutputStream.
     */
    public static byte[] readAll(DataGroupStream inputStream, ReadState state) throws IOException {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int bytesRead = 0;
            int bufferSize = 16384;
            byte[] buffer = new byte[bufferSize];

            while ((bytesRead = inputStream.read(buffer, 0, bufferSize)) != -1) {
                // an interrupted read returns what was read so far
                if (state.isTerminal) {
                    // The flag is checked after a read succeeds but before its bytes are written,
                    // so the chunk just read is dropped. For example, if two full chunks are read
                    // and the flag is found set after the second, only the first 16384 bytes come
                    // back.
                    return out.toByteArray();
                }

                out.write(buffer, 0, bytesRead);
            }

            out.flush();
            return out.toByteArray();
        }
    }

    /**
     * Type case 1 accepts 2, 3 and 4, and case 2 accepts only 6. Unlike the other methods, an
     * unsupported type yields false instead of an exception.
     */
    public static boolean isValidDataGroup(int docType, int dgNumber) {
        switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(docType)]) {
            case 1:
                return DG_EAC.contains(dgNumber);
            case 2:
                return DG_CHIP_AUTH.contains(dgNumber);
            default:
                return false;
        }
    }
}
