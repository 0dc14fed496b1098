package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The width and height of a 2D face image, in pixels.
 */
public final class ImageSize extends FaceDataBlock {
    public int width;
    public int height;

    /** Keys 0 and 1 hold the width and the height. */
    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        map.put(0, Asn1MapCodec.fromInt(width));
        map.put(1, Asn1MapCodec.fromInt(height));
        return Asn1MapCodec.toAsn1(map);
    }
}
