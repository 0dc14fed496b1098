/*
 * Encodes a capture device's manufacturer and model codes as an ISO/IEC 39794 tagged block. Blocks
 * compare by those two ints alone, so equal codes give equal hashes.
 */
package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The ISO/IEC 39794 capture device model identifier: manufacturer (key 0) and model (key 1) codes.
 */
public final class DeviceModelBlock extends FaceDataBlock {
    public int manufacturerId;
    public int modelId;

    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        // Both keys are always written, so a block left at its defaults encodes two zeros rather
        // than an empty sequence.
        map.put(0, Asn1MapCodec.fromInt(manufacturerId));
        map.put(1, Asn1MapCodec.fromInt(modelId));
        return Asn1MapCodec.toAsn1(map);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceModelBlock && manufacturerId == ((DeviceModelBlock) o).manufacturerId
                && modelId == ((DeviceModelBlock) o).modelId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(manufacturerId, modelId);
    }
}
