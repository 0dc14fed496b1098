/*
 * Carries a finger image's version block, its list of representation blocks and an sbh block.
 * toAsn1 encodes the first two as an ASN.1 map and wraps the map in an application-class tag.
 * Callers set the fields directly, and getSbh hands the sbh block to code that works through the
 * SbhHolder interface.
 */
package biometric.face;

import app.torrovia.Asn1Utils;

import asn1.Asn1MapCodec;

import sbh.SbhHolder;

import sbh.SbhBlock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERTaggedObject;

public final class FingerImageDataBlock extends FaceDataBlock implements SbhHolder {
    public VersionBlock versionBlock;
    public ArrayList representationBlocks;
    public SbhBlock sbh;

    @Override
    public ASN1Encodable toAsn1() {
        HashMap<Integer, Object> vlm = new HashMap<>();
        
        // Unlike the capture-device block, both keys are written unconditionally, so versionBlock
        // must be set before toAsn1 is called because it is dereferenced here.
        vlm.put(0, versionBlock.toAsn1());
        vlm.put(1, Asn1Utils.encodeList(representationBlocks));

        // Passing false to DERTaggedObject makes the tag implicit, so the application tag replaces
        // the encoded map's own tag rather than wrapping it in an outer layer.
        ASN1Encodable r = Asn1MapCodec.encode(vlm);

        // Implicit application-class tag 4
        return new DERTaggedObject(false, 64, 4, r);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FingerImageDataBlock.class != o.getClass()) return false;

        FingerImageDataBlock that = (FingerImageDataBlock) o;

        // sbh counts toward equality and hashing even though encode leaves it out, so blocks with
        // identical encodings can compare unequal. sbh may be null.
        return Objects.equals(this.representationBlocks, that.representationBlocks)
                && Objects.equals(this.sbh, that.sbh)
                && Objects.equals(this.versionBlock, that.versionBlock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(representationBlocks, sbh, versionBlock);
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it also change this
     * block's equality and hash.
     */
    @Override
    public SbhBlock getSbh() {
        return sbh;
    }

    @Override
    public String toString() {
        return "FingerImageDataBlock [versionBlock: " + versionBlock +
                ", representationBlocks: " + representationBlocks +
                ", sbh: " + sbh + "]";
    }
}
