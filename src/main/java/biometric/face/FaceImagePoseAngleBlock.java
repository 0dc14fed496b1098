/*
 * Groups three optional AngleDataBlocks for yaw, pitch and roll and encodes them into one
 * Asn1MapCodec map under keys 0, 1 and 2. A null angle is left out of the map. Equality and
 * hashing treat missing angles null-safely, so two blocks with the same absent angles compare
 * equal.
 */
package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The orientation of the head about the three perpendicular axes.
 */
public final class FaceImagePoseAngleBlock extends FaceDataBlock {
    /** The yaw angle. */
    public AngleDataBlock yawAngleDataBlock;

    /** The pitch angle. */
    public AngleDataBlock pitchAngleDataBlock;

    /** The roll angle. */
    public AngleDataBlock rollAngleDataBlock;

    public ASN1Encodable toAsn1() {
        // Each field is read once into a local, so the null check and the encode use the same
        // reference.
        AngleDataBlock rollAngle = rollAngleDataBlock;
            AngleDataBlock pitchAngle = pitchAngleDataBlock;
            HashMap<Integer, ASN1Encodable> actualMap = new HashMap<>();
            // With all three angles null the map is empty, and an empty map is still encoded.
            if (yawAngleDataBlock != null) {
                actualMap.put(0, yawAngleDataBlock.toAsn1());
            }
            if (pitchAngle != null) {
                actualMap.put(1, pitchAngle.toAsn1());
            }
            if (rollAngle != null) {
                actualMap.put(2, rollAngle.toAsn1());
            }
            return Asn1MapCodec.toAsn1(actualMap);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (FaceImagePoseAngleBlock.class != other.getClass()) return false;
        FaceImagePoseAngleBlock asFaceImagePoseAngleBlock = (FaceImagePoseAngleBlock) other;
        // Objects.equals treats two nulls as equal and otherwise defers to AngleDataBlock.equals,
        // which compares value and uncertainty.
        return Objects.equals(pitchAngleDataBlock, asFaceImagePoseAngleBlock.pitchAngleDataBlock) &&
                Objects.equals(rollAngleDataBlock, asFaceImagePoseAngleBlock.rollAngleDataBlock) &&
                Objects.equals(yawAngleDataBlock, asFaceImagePoseAngleBlock.yawAngleDataBlock);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null elements, and it uses the same three fields as equals.
        return Objects.hash(pitchAngleDataBlock, rollAngleDataBlock, yawAngleDataBlock);
    }

    @Override
    public String toString() {
        // A missing angle prints as "null".
        return "FaceImagePoseAngleBlock [yawAngleDataBlock: " + yawAngleDataBlock
                + ", pitchAngleDataBlock: " + pitchAngleDataBlock
                + ", rollAngleDataBlock: " + rollAngleDataBlock + "]";
    }
}
