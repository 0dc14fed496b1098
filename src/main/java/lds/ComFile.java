/*
 * Parses the common header file: an outer tag, a two-byte version, a list of data-group numbers,
 * and an optional ASN.1 set of security entries. The constructor reads these elements strictly in
 * that order and throws IllegalArgumentException when a tag differs. Running out of input before
 * the security tag leaves securityInfos empty. getDataGroupNumbers and toString pass the stored
 * numbers through TagMapper.typeForTag.
 */
package lds;

import support.ErrorMessages;
import tlv.TlvReader;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

public final class ComFile extends TagMapper {
    public static final Logger LOGGER = Logger.getLogger("nl.galtatia.euedl.lds");

    public final SecurityInfo[] securityInfos;
    public final ArrayList<Integer> dataGroupNumbers;
    /**
     * Version bytes stored as they were read; value bytes {1, 7} make getVersion return "1.7".
     */
    public final int majorVersion, minorVersion;

    public ComFile(ByteArrayInputStream is) throws IOException {
        final TlvReader tr = new TlvReader(is);

        /* Reading EF_COM tag */
        int tag = tr.readTag();

        if (tag != 96) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag, expected ").append(Integer.toHexString(96)).append(", found "), tag));
        }

        /* Reading "Length" and ignoring it */
        tr.readLength();
        /* Reading LDS Version Info tag */
        tag = tr.readTag();

        if (tag != 24321) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong LDS version tag, expected ").append(Integer.toHexString(24321)).append(", found "), tag));
        }

        tr.readLength();

        /* ##### LDS Version ##### */
        byte[] versionNumber = tr.readValue();
        // A version value of any length other than two bytes is rejected before either byte is
        // indexed.
        if (versionNumber.length != 2) {
            throw new IllegalArgumentException("Wrong length of LDS version object, expected 2, found " + versionNumber.length);
        }
        majorVersion = versionNumber[0];
        minorVersion = versionNumber[1];

        /* Reading Data Group Tag List */
        tag = tr.readTag();

        if (tag != 92) {
            throw new IllegalArgumentException(ErrorMessages.appendValue(new StringBuilder("Wrong tag list tag, expected ").append(Integer.toHexString(92)).append(", found "), tag));
        }

        tr.readLength();
        byte[] dgNumbers = tr.readValue();
        dataGroupNumbers = new ArrayList();
        for (byte dgNumber : dgNumbers) {
            // Masking turns the signed byte into 0 to 255, so byte -127 (0x81) is stored as 129.
            dataGroupNumbers.add((int) dgNumber & 0xFF);
        }

        SecurityInfo[] infos;
        try {
            // First read that may hit end of input after the tag list; an EOFException anywhere in
            // this try block lands in the catch below and yields an empty array.
            int sotag = tr.readTag();

            if (sotag != 134) {
                throw new IllegalArgumentException("Wrong security object indicator tag, expected " + Integer.toHexString(134) + ", found " + Integer.toHexString(sotag));
            }

            tr.readLength();
            byte[] securityObjects = tr.readValue();

            ASN1InputStream ais = new ASN1InputStream(securityObjects);
            try {
                // The security value must decode to an ASN.1 set whose elements are all sequences;
                // any other structure fails the casts with ClassCastException.
                ASN1Set q = (ASN1Set) ais.readObject();
                ais.close();
                infos = new SecurityInfo[q.size()];

                for (int i = 0; i < q.size(); i++) {
                    ASN1Sequence seq = (ASN1Sequence) q.getObjectAt(i);
                    // A plain SecurityInfo wraps the sequence first so its getType can be asked;
                    // type 13 replaces it with a TaggedSecurityInfo built from the same sequence,
                    // and any other type keeps the plain wrapper.
                    SecurityInfo tmp = new SecurityInfo();
                    tmp.sequence = seq;
                    int sotagtype = tmp.getType();

                    if (sotagtype == 13) {
                        infos[i] = new TaggedSecurityInfo(seq);
                    } else {
                        infos[i] = tmp;
                    }
                }
            } finally {
                ais.close();
            }
        } catch (EOFException eofe) {
            /* No security object present */
            infos = new SecurityInfo[0];
            LOGGER.log(Level.FINE, "End of file", eofe);
        }
        securityInfos = infos;
    }

    public final ArrayList getDataGroupNumbers() {
        // Builds a new list in stored order, holding what TagMapper.typeForTag returns for each
        // number rather than the raw numbers.
        ArrayList tmp = new ArrayList();

        for (Integer iter : dataGroupNumbers) {
            tmp.add(TagMapper.typeForTag(iter));
        }
        return tmp;
    }

    public final String getVersion() {
        return majorVersion + "." + minorVersion;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("COMFile: ");

        result.append("Version ").append(majorVersion).append(".").append(minorVersion);
        result.append(", [");

        int i = 0;
        int size = dataGroupNumbers.size();

        for (Integer dg : dataGroupNumbers) {
            result.append("DG").append(TagMapper.typeForTag(dg));

            // The separator follows every data group except the last, so two groups print as
            // "[DGx, DGy]".
            if (i < size - 1) {
                result.append(", ");
            }
            i++;
        }
        result.append("]");

        // Security entries come after the closing bracket, each preceded by one space.
        for (SecurityInfo tmp : securityInfos) {
            result.append(" ").append(tmp.toString());
        }

        return result.toString();
    }
}
