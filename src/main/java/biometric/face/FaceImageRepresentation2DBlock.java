/*
 * Carries a 2D face image's raw bytes, its image information block and an optional capture device
 * block, and encodes them into one Asn1MapCodec map under keys 0, 1 and 2. Keys 0 and 1 are always
 * written, so those two fields must be set before toAsn1 is called. Key 2 appears only when a
 * capture device is present.
 */
package biometric.face;

import asn1.Asn1MapCodec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DEROctetString;

import flags.FeatureFlags;

public final class FaceImageRepresentation2DBlock extends FaceDataBlock {


    /**
     * Compared by content in equals, while toString shows only the length.
     */
    public byte[] representationData2DBytes;
    public ImageInformationBlock imageInformation2DBlock;
    public CaptureDeviceBlock captureDevice2DBlock;

    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        // Always written, never skipped. A null array here makes BouncyCastle's octet string
        // constructor throw.
        map.put(0, new DEROctetString(representationData2DBytes));
        // Always written. If imageInformation2DBlock is null, this call throws
        // NullPointerException.
        map.put(1, imageInformation2DBlock.toAsn1());
        CaptureDeviceBlock captureDevice = captureDevice2DBlock;
        // The capture device is the only optional entry.
        if (captureDevice != null) {
            map.put(2, captureDevice.toAsn1());
        }
        return Asn1MapCodec.toAsn1(map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (FaceImageRepresentation2DBlock.class != other.getClass()) {
            return false;
        }
        FaceImageRepresentation2DBlock asFaceImageRepresentation2DBlock = (FaceImageRepresentation2DBlock) other;
        // Both blocks are compared null-safely. The byte arrays are compared by content, so two
        // copies of the same image are equal.
        return Objects.equals(captureDevice2DBlock, asFaceImageRepresentation2DBlock.captureDevice2DBlock)
                && Objects.equals(imageInformation2DBlock, asFaceImageRepresentation2DBlock.imageInformation2DBlock)
                && Arrays.equals(representationData2DBytes, asFaceImageRepresentation2DBlock.representationData2DBytes);
    }

    @Override
    public int hashCode() {
        // Adds Objects.hash of the two blocks to FeatureFlags.mixHash of the image bytes.
        return Objects.hash(captureDevice2DBlock, imageInformation2DBlock) + FeatureFlags.mixHash(31, 31,
                representationData2DBytes);
    }

    @Override
    public String toString() {
        // Prints the byte count, not the data, or "-" when null. A 1024-byte image shows as 1024.
        return "FaceImageRepresentation2DBlock [representationData2DBytes: "
                + (representationData2DBytes == null ? "-" : Integer.valueOf(representationData2DBytes.length))
                + ", imageInformation2DBlock: " + imageInformation2DBlock
                + ", captureDevice2DBlock: " + captureDevice2DBlock + "]";
    }
}
