/*
 * Helpers that turn values into Bouncy Castle ASN.1 objects: a single integer through
 * Asn1MapCodec, or a list of face data blocks into one DER SEQUENCE.
 */
package app.torrovia;

import java.util.List;

import biometric.face.FaceDataBlock;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

/**
 * Encodes lists of ISO/IEC 39794 blocks.
 */
public final class Asn1Utils {
    private Asn1Utils() {
    }

    public static ASN1Encodable encodeInteger(int value) {
        return asn1.Asn1MapCodec.fromInt(value);
    }

    /** A SEQUENCE of the blocks' encodings, in list order. */
    public static ASN1Encodable encodeList(List blocks) {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        for (Object block : blocks) {
            // Each element must be a FaceDataBlock or the cast throws; an empty list gives an
            // empty SEQUENCE.
            vector.add(((FaceDataBlock) block).toAsn1());
        }
        return new DERSequence(vector);
    }
}
