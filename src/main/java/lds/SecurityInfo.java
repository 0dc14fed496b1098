package lds;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * One security object indicator of the driving licence's common file: a sequence whose first
 * element holds the mechanism identifier and its parameters (a version, then the number of the
 * data group the mechanism uses).
 */
public class SecurityInfo {

    public ASN1Sequence sequence;

    /**
     * The data group number named in the parameters, for example 13 for active authentication;
     * -1 when the sequence does not have that shape.
     */
    public final int getType() {
        try {
            ASN1Sequence parameters = (ASN1Sequence) identifier().getObjectAt(1);
            return ((ASN1Integer) parameters.getObjectAt(1)).getValue().intValue();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    final ASN1Sequence identifier() {
        return (ASN1Sequence) sequence.getObjectAt(0);
    }

    @Override
    public String toString() {
        ASN1Encodable id;
        try {
            id = identifier().getObjectAt(0);
        } catch (RuntimeException e) {
            id = null;
        }
        return "SOI DG" + getType() + ", id: " + id;
    }
}
