/*
 * Parses a DG1 block as TLV elements in a fixed order: an outer record tag 0x61, a version string,
 * an MRZ element handed to MrzData, and then a categories element whose count byte sets how many
 * DrivingLicenseData records are read from the same TlvReader. Any tag out of that order stops
 * parsing with an IllegalArgumentException naming the expected and found tags. Records that fail
 * to parse are logged and left out.
 */
package lds;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import support.ErrorMessages;
import tlv.TlvReader;

@SuppressWarnings("java:S1104")
public final class DG1File extends LdsBase
{

    public static final Logger LOGGER = Logger.getLogger("nl.galtatia.euedl.lds");

    private static final int DRIVING_LICENCE_RECORD = 0x61;
    private static final int VERSION_NUMBER = 0x5F01;
    private static final int MRZ = 0x5F02;
    private static final int DLQC = 0x7F63;
    private static final int TYPE_VALUE = 0x02;

    /**
     * MRZ data.
     */
    public MrzData mrz = null;

    /**
     * The version of the Driving Licence File.
     */
    public final String version;

    /**
     * Driving license data records for possibly multiple categories.
     */
    public final ArrayList<DrivingLicenseData> categories;

    /**
     * Construct a new DG1File parsing object by reading data from the
     * supplied input stream.
     * @param is - the input stream with the DG1 contents.
     * @throws IOException - thrown on an IO failure.
     */
    public DG1File(final ByteArrayInputStream is) throws IOException {
        final TlvReader tlv = new TlvReader(is);
        
        // Driving Licence Record
        int tag = tlv.readTag();
        if (tag != DRIVING_LICENCE_RECORD) {
            throw new IllegalArgumentException(ErrorMessages.appendAndBuild(new StringBuilder("Wrong tag, expected ")
                    .append(Integer.toHexString(DRIVING_LICENCE_RECORD)).append(", found "), tag));
        }
        // Only the length is read here, so the next readTag moves into the record's nested
        // elements rather than past them.
        tlv.readLength();
        
        // Version number
        tag = tlv.readTag();
        if (tag != VERSION_NUMBER) {
            throw new IllegalArgumentException(ErrorMessages.appendAndBuild(new StringBuilder("Wrong tag, expected ")
                    .append(Integer.toHexString(VERSION_NUMBER)).append(", found "), tag));
        }
        tlv.readLength();
        byte[] buffer = tlv.readValue();
        // ISO-8859-1 maps each byte to one character, so any byte value decodes without error.
        version = new String(buffer, StandardCharsets.ISO_8859_1);
        
        // MRZ
        tag = tlv.readTag();
        if (tag != MRZ) {
            throw new IllegalArgumentException(ErrorMessages.appendAndBuild(new StringBuilder("Wrong tag, expected ")
                    .append(Integer.toHexString(MRZ)).append(", found "), tag));
        }
        tlv.readLength();
        buffer = tlv.readValue();
        // MrzData gets its own stream over just this value and reads until that stream ends, so it
        // cannot run into the categories element.
        final ByteArrayInputStream mrzIs = new ByteArrayInputStream(buffer);
        mrz = new MrzData(mrzIs);
        mrzIs.close();

        // Driving licence categories
        tag = tlv.readTag();
        if (tag != DLQC) {
            throw new IllegalArgumentException(ErrorMessages.appendAndBuild(new StringBuilder("Wrong tag, expected ")
                    .append(Integer.toHexString(DLQC)).append(", found "), tag));
        }
        tlv.readLength();
        tag = tlv.readTag();
        if (tag != TYPE_VALUE) {
            throw new IllegalArgumentException(ErrorMessages.appendAndBuild(new StringBuilder("Wrong tag, expected ")
                    .append(Integer.toHexString(TYPE_VALUE)).append(", found "), tag));
        }
        tlv.readLength();
        buffer = tlv.readValue();
        // Only the first value byte is used as the count, read as a signed Java byte: 3 gives
        // three records, while 0x80 and above give a negative count and an empty list.
        int numberOfCategories = buffer[0];
        categories = new ArrayList<DrivingLicenseData>(numberOfCategories);
        for (int i = 0; i < numberOfCategories; i++) {
            try {
                // Each record reads onward from the shared reader; a failure is logged at FINE and
                // skipped, so the list can hold fewer entries than the count.
                categories.add(new DrivingLicenseData(tlv));
            } catch (final Exception e) {
                LOGGER.log(Level.FINE, "Exception parsing category", e);
            }
        }
    }

    @Override
    public String toString() {
        return "DG1File:\n    " + mrz.toString() + "\n    " + categories;
    }
}
