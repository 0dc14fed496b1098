/*
 * Holds a finger image's position code and reason code and moves them to and from an ASN.1 map
 * keyed by integers. The constructor decodes the map and reads key 0 as the position and key 1 as
 * the reason, each through an integer-to-type lookup. toAsn1 writes each value's code back under
 * the same key. Equality and hashing compare only these two values.
 */
package biometric.face;

import camera.capture.ObjectUtils;

import app.torrovia.Asn1Utils;

import asn1.Asn1MapCodec;

import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;

public final class FingerImageAnnotationBlock extends FaceDataBlock {
    public final PositionCode positionCode;
    public final ReasonCode reasonCode;

    public FingerImageAnnotationBlock(ASN1Encodable fr) {
        HashMap<Integer, ASN1Encodable> fieldsMap = Asn1MapCodec.decode(fr);

        // Keys 0 and 1 here must match the keys used in toAsn1, or a decoded block would not
        // encode back to the same map.
        positionCode = (PositionCode) ObjectUtils.readIntegerField(fieldsMap.get(0), PositionCode.class);
        reasonCode = (ReasonCode) ObjectUtils.readIntegerField(fieldsMap.get(1), ReasonCode.class);
    }

    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, Object> vlm = new HashMap<>();
        
        vlm.put(0, Asn1Utils.encodeInteger(positionCode.code));
        vlm.put(1, Asn1Utils.encodeInteger(reasonCode.code));
        
        return Asn1MapCodec.encode(vlm);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FingerImageAnnotationBlock.class != o.getClass()) return false;

        FingerImageAnnotationBlock that = (FingerImageAnnotationBlock) o;

        return positionCode == that.positionCode
                && this.reasonCode == that.reasonCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(positionCode, reasonCode);
    }

    @Override
    public String toString() {
        return "FingerImageAnnotationBlock [positionCode: " + positionCode +
                ", reasonCode: " + reasonCode + "]";
    }
}
