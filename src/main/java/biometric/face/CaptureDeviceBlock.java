package biometric.face;

import asn1.Asn1MapCodec;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * The device that captured a 2D face image.
 */
public final class CaptureDeviceBlock extends FaceDataBlock {
    public CaptureDeviceTechnology technology;

    /** Key 1 holds the technology code; a null technology gives an empty map. */
    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        if (technology != null) {
            map.put(1, Asn1MapCodec.fromInt(technology.code));
        }
        return Asn1MapCodec.toAsn1(map);
    }
}
