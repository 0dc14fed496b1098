/*
 * Holds one angle value and an optional uncertainty, and converts them to and from an ASN.1 object
 * via Asn1MapCodec's integer-keyed map, with the value under key 0 and the uncertainty under key
 * 1. A missing uncertainty is kept as -1. The encoder writes key 1 only for a non-negative
 * uncertainty, so an absent key survives decode then encode.
 */
package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * Declaration of a face angle value and uncertainty.
 */
public final class AngleDataBlock extends FaceDataBlock {
    /**
     * The angle value.
     */
    public final int angleValue;

    /**
     * The angle uncertainty, -1 when absent.
     */
    public final int angleUncertainty;

    /**
     * Instantiates a new angle data block.
     *
     * @param object the object
     */
    public AngleDataBlock(ASN1Encodable object) {
        Map<Integer, ASN1Encodable> asMap = Asn1MapCodec.toMap(object);
        angleValue = Asn1MapCodec.toInt(asMap.get(0));
        // Key 1 is optional. Its absence becomes -1, which toAsn1 later skips.
        if (asMap.containsKey(1)) {
            angleUncertainty = Asn1MapCodec.toInt(asMap.get(1));
        }
        else {
            angleUncertainty = -1;
        }
    }


    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> toParse = new HashMap<>();
        toParse.put(0, Asn1MapCodec.fromInt(angleValue));
        // Any negative uncertainty is omitted, not only -1. A decoded value of -5 would vanish on
        // re-encoding.
        if (angleUncertainty >= 0) {
            toParse.put(1, Asn1MapCodec.fromInt(angleUncertainty));
        }
        return Asn1MapCodec.toAsn1(toParse);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class match, so equality stays symmetric for this final class.
        if (AngleDataBlock.class != other.getClass()) return false;
        AngleDataBlock asAngleDataBlock = (AngleDataBlock) other;
        return angleUncertainty == asAngleDataBlock.angleUncertainty
                && angleValue == asAngleDataBlock.angleValue;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal blocks hash alike.
        return Objects.hash(angleUncertainty, angleValue);
    }

    @Override
    public String toString() {
        return text.a_2.n(new StringBuilder("AngleDataBlock [angleValue: ")
                .append(angleValue).append(", angleUncertainty: "), angleUncertainty, "]");
    }
}
