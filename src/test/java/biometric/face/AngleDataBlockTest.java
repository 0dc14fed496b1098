/*
 * Parses a DER angle block that carries only its value, sets it as the yaw of a pose-angle block,
 * and re-encodes that block. An absent uncertainty reads as -1. The pose encoding nests the yaw's
 * fields inside its own context tag.
 */
package biometric.face;

import static org.junit.Assert.assertEquals;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class AngleDataBlockTest {

    @Test
    public void poseAngleEncodesAndAbsentUncertaintyReadsAsMinusOne() throws Exception {
        // SEQUENCE { [0] IMPLICIT INTEGER 15 }: the angle without its uncertainty.
        byte[] der = {0x30, 0x03, (byte) 0x80, 0x01, 0x0F};

        AngleDataBlock yaw = new AngleDataBlock(ASN1Primitive.fromByteArray(der));
        FaceImagePoseAngleBlock pose = new FaceImagePoseAngleBlock();
        pose.yawAngleDataBlock = yaw;

        assertEquals(15, yaw.angleValue);
        assertEquals(-1, yaw.angleUncertainty);
        // SEQUENCE { [0] IMPLICIT SEQUENCE { [0] IMPLICIT INTEGER 15 } }
        assertEquals("3005a00380010f", Hex.toHexString(pose.toAsn1().toASN1Primitive().getEncoded()));
    }
}
