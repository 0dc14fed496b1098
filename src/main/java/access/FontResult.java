package access;

import java.math.BigInteger;
import java.util.Comparator;

import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;

/**
 * Orders the chip-authentication public keys of DG14 so that the one to use comes first: an EC
 * key before a DH key, then the lower key id (a key without an id last). The preference the
 * reading options give is kept with the comparator.
 */
final class FontResult implements Comparator<Object> {
    final int preference;

    FontResult(int preference) {
        this.preference = preference;
    }

    @Override
    public int compare(Object first, Object second) {
        ChipAuthenticationPublicKeyInfo a = (ChipAuthenticationPublicKeyInfo) first;
        ChipAuthenticationPublicKeyInfo b = (ChipAuthenticationPublicKeyInfo) second;
        int byAlgorithm = Boolean.compare(!isEc(a), !isEc(b));
        if (byAlgorithm != 0) {
            return byAlgorithm;
        }
        BigInteger idA = a.getKeyId();
        BigInteger idB = b.getKeyId();
        if (idA == null || idB == null) {
            return Boolean.compare(idA == null, idB == null);
        }
        return idA.compareTo(idB);
    }

    private static boolean isEc(ChipAuthenticationPublicKeyInfo info) {
        String algorithm = info.getSubjectPublicKey().getAlgorithm();
        return "EC".equals(algorithm) || "ECDH".equals(algorithm);
    }
}
