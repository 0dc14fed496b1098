/*
 * Pairs raw reference colour schema bytes with a list of colour definition blocks and encodes both
 * into one Asn1MapCodec map. The schema goes under key 0 as an octet string, and the list goes
 * under key 1 through Asn1Utils.encodeList. Each entry is written only when its field is non-null.
 * Equality compares the schema by content and the list by List.equals.
 */
package biometric.face;

import app.torrovia.Asn1Utils;

import asn1.Asn1MapCodec;

import encoding.AsciiDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DEROctetString;

import flags.FeatureFlags;

public final class FaceImageReferenceColourMappingBlock extends FaceDataBlock {
    /**
     * Public, mutable array. Equality and hashing read its contents, not its identity.
     */
    public byte[] referenceColourSchema;
    /**
     * Raw List, so the compiler does not check what the elements are. Asn1Utils.encodeList
     * receives them as they are.
     */
    public List referenceColourDefinitionAndValueBlocks;

    @Override
    public ASN1Encodable toAsn1() {
        // Locals snapshot both fields, so each null check and its put see the same value.
        List blocks = referenceColourDefinitionAndValueBlocks;
        HashMap<Integer, ASN1Encodable> asn1Map = new HashMap<>();
        byte[] colourSchema = referenceColourSchema;
        if (colourSchema != null) {
            asn1Map.put(0, new DEROctetString(colourSchema));
        }
        if (blocks != null) {
            asn1Map.put(1, Asn1Utils.encodeList(blocks));
        }
        return Asn1MapCodec.toAsn1(asn1Map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (FaceImageReferenceColourMappingBlock.class != other.getClass()) {
            return false;
        }
        FaceImageReferenceColourMappingBlock asFaceImageReferenceColourMappingBlock = (FaceImageReferenceColourMappingBlock) other;
        // Arrays.equals returns true when both schemas are null and false when only one is. The
        // list must also match element by element.
        return Objects.equals(referenceColourDefinitionAndValueBlocks,
                asFaceImageReferenceColourMappingBlock.referenceColourDefinitionAndValueBlocks)
                && Arrays.equals(
                        referenceColourSchema,
                        asFaceImageReferenceColourMappingBlock.referenceColourSchema);
    }

    @Override
    public int hashCode() {
        // Sum of the list's hash and FeatureFlags.mixHash over the schema. Any change here must
        // still give equal hashes for objects that equals accepts.
        return Objects.hash(referenceColourDefinitionAndValueBlocks)
                + FeatureFlags.mixHash(31, 31, referenceColourSchema);
    }

    @Override
    public String toString() {
        // The raw schema bytes, possibly null, go to AsciiDecoder.decode for display. The list
        // prints through its own toString.
        return "FaceImageReferenceColourMappingBlock [referenceColourSchema: "
                + AsciiDecoder.decode(referenceColourSchema)
                + ", referenceColourDefinitionAndValueBlocks: "
                + referenceColourDefinitionAndValueBlocks + "]";
    }
}
