package biometric.face;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * A block of the ISO/IEC 39794-5 face image data, encoded as its fields' tagged values.
 */
public abstract class FaceDataBlock {

    /** The face data's FaceEntry list; null when none was read. */
    public ArrayList entries;

    public abstract ASN1Encodable toAsn1();
}
