package lds;

import java.util.ArrayList;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

/**
 * The security object indicator for DG13 (active authentication): besides the identifier it lists
 * the data groups the mechanism applies to.
 */
public final class TaggedSecurityInfo extends SecurityInfo {

    private final ArrayList<Integer> dataGroups = new ArrayList<>();

    public TaggedSecurityInfo(ASN1Sequence seq) {
        sequence = seq;
        if (seq.size() > 1) {
            ASN1Set dgs = (ASN1Set) seq.getObjectAt(1);
            for (int i = 0; i < dgs.size(); i++) {
                dataGroups.add(((ASN1Integer) dgs.getObjectAt(i)).getValue().intValue());
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(super.toString());
        for (Integer dg : dataGroups) {
            result.append(" DG").append(dg);
        }
        return result.toString();
    }
}
