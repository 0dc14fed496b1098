/*
 * Holds the outcome of the BAC and PACE checks, each as a verdict string plus a reason string,
 * along with the credential types used and the PACE algorithm and domain parameters chosen. The
 * class has setters only and every field starts null, so its contents reach JSON through Gson
 * reading the fields.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AccessControlStatus2 {
    /**
     * Gson writes this annotated key instead of the Java field name, so renaming the field leaves
     * the JSON unchanged.
     */
    @SerializedName("BACReason")
    private String bacReason;
    @SerializedName("BACVerdict")
    private String bacVerdict;
    private List<String> credentialTypesUsed;
    @SerializedName("PACEReason")
    private String paceReason;
    @SerializedName("PACEVerdict")
    private String paceVerdict;
    private String usedPACEAlgorithmOID;
    /**
     * The field is boxed, so an ID that was never set stays null rather than reading as 0.
     */
    private Integer usedPACEDomainParametersID;

    public AccessControlStatus2() {}

    public final void setBacReason(String bacReason) {
        this.bacReason = bacReason;
    }

    public final void setBacVerdict(String bacVerdict) {
        this.bacVerdict = bacVerdict;
    }

    /**
     * The parameter is a raw List, so element types go unchecked, and the caller's list is kept by
     * reference.
     */
    public final void setCredentialTypesUsed(List credentialTypesUsed) {
        this.credentialTypesUsed = credentialTypesUsed;
    }

    public final void setPaceReason(String paceReason) {
        this.paceReason = paceReason;
    }

    public final void setPaceVerdict(String paceVerdict) {
        this.paceVerdict = paceVerdict;
    }

    public final void setUsedPACEAlgorithmOID(String usedPACEAlgorithmOID) {
        this.usedPACEAlgorithmOID = usedPACEAlgorithmOID;
    }

    public final void setUsedPACEDomainParametersID(Integer usedPACEDomainParametersID) {
        this.usedPACEDomainParametersID = usedPACEDomainParametersID;
    }

    public AccessControlStatus2(int unused) {}
}
