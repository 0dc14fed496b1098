package access;

import java.util.Comparator;

import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.PACEInfo;

/**
 * Orders security infos so that the one to use comes first. Kind 1 orders PACEInfos, kind 0
 * ChipAuthenticationInfos: the stronger cipher first (AES-256, AES-192, AES-128, then 3DES), and
 * for PACE among equal ciphers generic mapping before integrated and chip-authentication mapping.
 * The two preferences the reading options give are kept with the comparator.
 */
public final class PaceInfoComparator implements Comparator<Object> {
    public final int firstPreference;
    public final int secondPreference;
    public final int kind;

    public PaceInfoComparator(int firstPreference, int secondPreference, int kind) {
        this.firstPreference = firstPreference;
        this.secondPreference = secondPreference;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(rank(first), rank(second));
    }

    private int rank(Object info) {
        String oid;
        int mapping = 0;
        if (kind == 1) {
            oid = ((PACEInfo) info).getObjectIdentifier();
            PACEInfo.MappingType type = PACEInfo.toMappingType(oid);
            mapping = type == PACEInfo.MappingType.GM ? 0 : type == PACEInfo.MappingType.IM ? 1 : 2;
        } else {
            oid = ((ChipAuthenticationInfo) info).getObjectIdentifier();
        }
        int cipher;
        try {
            int keyLength = kind == 1 ? PACEInfo.toKeyLength(oid) : ChipAuthenticationInfo.toKeyLength(oid);
            String algorithm = kind == 1 ? PACEInfo.toCipherAlgorithm(oid) : ChipAuthenticationInfo.toCipherAlgorithm(oid);
            cipher = "DESede".equals(algorithm) ? 3 : keyLength == 256 ? 0 : keyLength == 192 ? 1 : 2;
        } catch (RuntimeException e) {
            cipher = 4;
        }
        return cipher * 3 + mapping;
    }
}
