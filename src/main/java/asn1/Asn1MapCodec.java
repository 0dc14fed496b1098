package asn1;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * Reads and writes the ISO/IEC 39794 biometric blocks' fields: a block is a sequence of
 * context-tagged (implicit, automatic tags) values, read as a map from tag number to value.
 */
public final class Asn1MapCodec {

    private Asn1MapCodec() {
    }

    /** Maps each tagged element of the sequence to its tag number; a repeated tag keeps the last. */
    public static HashMap<Integer, ASN1Encodable> toMap(ASN1Encodable value) {
        HashMap<Integer, ASN1Encodable> map = new HashMap<>();
        for (ASN1Encodable element : ASN1Sequence.getInstance(value)) {
            ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(element);
            map.put(tagged.getTagNo(), tagged.getBaseObject());
        }
        return map;
    }

    /**
     * An INTEGER, or an implicitly tagged one (its content octets, two's complement). A value that
     * does not fit an int throws ArithmeticException.
     */
    public static int toInt(ASN1Encodable value) {
        if (value instanceof ASN1Integer) {
            return ((ASN1Integer) value).intValueExact();
        }
        return new BigInteger(ASN1OctetString.getInstance(value).getOctets()).intValueExact();
    }

    /** The block: each value implicitly tagged with its key, in key order. */
    public static ASN1Encodable toAsn1(Map<Integer, ASN1Encodable> map) {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        for (Map.Entry<Integer, ASN1Encodable> entry : new TreeMap<>(map).entrySet()) {
            vector.add(new DERTaggedObject(false, entry.getKey(), entry.getValue()));
        }
        return new DERSequence(vector);
    }

    /** toMap under the name the finger blocks call. */
    public static HashMap<Integer, ASN1Encodable> decode(ASN1Encodable value) {
        return toMap(value);
    }

    /** toAsn1 under the name the finger blocks call; every value must be an ASN1Encodable. */
    @SuppressWarnings("unchecked")
    public static ASN1Encodable encode(Map<Integer, ?> map) {
        return toAsn1((Map<Integer, ASN1Encodable>) map);
    }

    public static ASN1Encodable fromInt(int value) {
        return new ASN1Integer(value);
    }

    public static ASN1Encodable fromBoolean(Boolean value) {
        return ASN1Boolean.getInstance(value.booleanValue());
    }
}
