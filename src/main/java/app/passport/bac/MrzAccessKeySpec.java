package app.passport.bac;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import org.jmrtd.AccessKeySpec;

public final class MrzAccessKeySpec implements AccessKeySpec {
    public final String mrz;

    /**
     * Constructs a new access key based on the MRZ text
     *
     * @param mrz The MRZ text
     */
    public MrzAccessKeySpec(String mrz) {
        this.mrz = mrz;
    }

    /**
     * Requires the exact same class and equal mrz text; two null mrz values count as equal,
     * matching hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MrzAccessKeySpec.class != o.getClass()) return false;
        MrzAccessKeySpec that = (MrzAccessKeySpec) o;
        return Objects.equals(mrz, that.mrz);
    }

    /**
     * Returns algorithm name
     *
     * @return "BAP"
     */
    @Override
    public final String getAlgorithm() {
        return "BAP";
    }

    /**
     * Returns the MRZ for this key without its first and last characters,
     * in UTF-8 encoding.
     *
     * @return MRZ in UTF-8, or null if there is no MRZ
     */
    @Override
    public final byte[] getKey() {
        try {
            if (mrz == null) {
                return null;
            }
            // Drops the first and last characters; e.g. 12 ASCII characters give 10 bytes. An mrz
            // shorter than 2 characters throws StringIndexOutOfBoundsException.
            String input = mrz.substring(1, mrz.length() - 1);
            return input.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Unsupported characters in MRZ string", e);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mrz);
    }
}
