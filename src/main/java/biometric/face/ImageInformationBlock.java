package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The image information of a 2D face image: its data format, size and colour space.
 */
public final class ImageInformationBlock extends FaceDataBlock {
    public ImageDataFormat dataFormat;
    public ImageSize size;
    public ColorSpaceCode colorSpace;

    /**
     * Key 0 holds the data format, key 7 the size and key 9 the colour space; a null field is
     * left out.
     */
    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        if (dataFormat != null) {
            map.put(0, Asn1MapCodec.fromInt(dataFormat.code));
        }
        if (size != null) {
            map.put(7, size.toAsn1());
        }
        if (colorSpace != null) {
            map.put(9, Asn1MapCodec.fromInt(colorSpace.code));
        }
        return Asn1MapCodec.toAsn1(map);
    }
}
