/*
 * Encodes the version's generation and year as tagged INTEGERs. The block has value equality on
 * those two ints, with hashCode kept in step.
 */
package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The ISO/IEC 39794 version block: the standard's generation (key 0) and year (key 1).
 */
public final class VersionBlock extends FaceDataBlock {
    public int generation;
    public int year;

    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        // Unlike the optional face fields, both keys are written even when their value is zero.
        map.put(0, Asn1MapCodec.fromInt(generation));
        map.put(1, Asn1MapCodec.fromInt(year));
        return Asn1MapCodec.toAsn1(map);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionBlock && generation == ((VersionBlock) o).generation && year == ((VersionBlock) o).year;
    }

    @Override
    public int hashCode() {
        return Objects.hash(generation, year);
    }
}
