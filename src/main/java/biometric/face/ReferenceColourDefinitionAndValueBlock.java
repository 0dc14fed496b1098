/*
 * Holds a reference colour definition and a reference colour value as two optional byte arrays. It
 * decodes them from an Asn1MapCodec map, keys 0 and 1, as octet strings and encodes them back the
 * same way. A key missing on input leaves its field null, and toAsn1 writes only non-null fields.
 * So decoding and then encoding keeps the same set of keys.
 */
package biometric.face;

import asn1.Asn1MapCodec;

import encoding.AsciiDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;

import flags.FeatureFlags;

public final class ReferenceColourDefinitionAndValueBlock extends FaceDataBlock {
	public byte[] referenceColourDefinition;
	public byte[] referenceColourValue;

	public ReferenceColourDefinitionAndValueBlock(ASN1Encodable asn1Object) {
		super();
		// The incoming object is turned into an integer-keyed map. Each key is checked before use,
		// so either may be absent.
		Map<Integer, ASN1Encodable> map = Asn1MapCodec.toMap(asn1Object);
		if (map.containsKey(0)) {
			// ASN1OctetString.getInstance converts the entry to an octet string, and getOctets
			// yields its raw bytes.
			referenceColourDefinition = ASN1OctetString.getInstance(map.get(0)).getOctets();
		}
		if (map.containsKey(1)) {
			referenceColourValue = ASN1OctetString.getInstance(map.get(1)).getOctets();
		}
	}

	@Override
	public ASN1Encodable toAsn1() {
		HashMap<Integer, ASN1Encodable> here = new HashMap<>();
		// Null means the entry was absent on decode, so it stays absent on encode.
		if (referenceColourDefinition != null) {
			here.put(0, new DEROctetString(referenceColourDefinition));
		}
		if (referenceColourValue != null) {
			here.put(1, new DEROctetString(referenceColourValue));
		}
		return Asn1MapCodec.toAsn1(here);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (ReferenceColourDefinitionAndValueBlock.class != other.getClass()) {
			return false;
		}
		ReferenceColourDefinitionAndValueBlock asReferenceColourDefinitionAndValueBlock = (ReferenceColourDefinitionAndValueBlock) other;
        // Both arrays are compared by content. A null matches only another null.
        return Arrays.equals(referenceColourDefinition, asReferenceColourDefinitionAndValueBlock.referenceColourDefinition)
                && Arrays.equals(referenceColourValue, asReferenceColourDefinitionAndValueBlock.referenceColourValue);
	}

	@Override
	public int hashCode() {
        // Arrays.hashCode of the value plus FeatureFlags.mixHash of the definition. Both fields
        // take part, just as in equals.
        return Arrays.hashCode(referenceColourValue) + FeatureFlags.mixHash(31, 31, referenceColourDefinition);
	}

	@Override
	public String toString() {
		// Both arrays, possibly null, go through AsciiDecoder.decode for display.
		return "ReferenceColourDefinitionAndValueBlock [referenceColourDefinition: "
				+ AsciiDecoder.decode(referenceColourDefinition)
				+ ", referenceColourValue: " + AsciiDecoder.decode(referenceColourValue) + "]";
	}
}
