/*
 * Gathers verdict and reason strings for the AA, CS, DS, EACCA and HT checks, plus the AA result
 * object, the certificate chain and an EACCA key reference. ChipReadResult creates one eagerly, so
 * its callers fill it through these setters instead of constructing their own.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification verdicts and reasons. Renaming a Java field leaves its SerializedName string unchanged. All
 * fields except eaccaResult start null.
 */
public final class VerificationStatus2 {
    /**
     * Each check has a Verdict and a Reason string that are set separately. Nothing links them, so
     * a verdict may be stored without its reason.
     */
    @SerializedName("AAReason")
    private String aaReason;
    @SerializedName("AAResult")
    private ActiveAuthResult aaResult;
    @SerializedName("AAVerdict")
    private String aaVerdict;
    /**
     * No annotation here, so Gson names this key after the field itself.
     */
    private List<CertificateInfo> certificateChain;
    @SerializedName("CSReason")
    private String csReason;
    @SerializedName("CSVerdict")
    private String csVerdict;
    @SerializedName("DSReason")
    private String dsReason;
    @SerializedName("DSVerdict")
    private String dsVerdict;
    @SerializedName("EACCAReason")
    private String eaccaReason;
    @SerializedName("EACCAVerdict")
    private String eaccaVerdict;
    @SerializedName("HTReason")
    private String htReason;
    @SerializedName("HTVerdict")
    private String htVerdict;
    /**
     * Created eagerly so the key reference is non-null by default. setEaccaResult can still
     * replace it with another instance or with null.
     */
    @SerializedName("EACCAResult")
    private KeyReference eaccaResult = new KeyReference(0);

    public final void setAaReason(String aaReason) {
        this.aaReason = aaReason;
    }

    public final void setAaResult(ActiveAuthResult aaResult) {
        this.aaResult = aaResult;
    }

    public final void setAaVerdict(String aaVerdict) {
        this.aaVerdict = aaVerdict;
    }

    /**
     * This setter takes a raw ArrayList, narrower than the List field, so element types are
     * unchecked and callers must pass that concrete type.
     */
    public final void setCertificateChain(ArrayList certificateChain) {
        this.certificateChain = certificateChain;
    }

    public final void setCsReason(String csReason) {
        this.csReason = csReason;
    }

    public final void setCsVerdict(String csVerdict) {
        this.csVerdict = csVerdict;
    }

    public final void setDsReason(String dsReason) {
        this.dsReason = dsReason;
    }

    public final void setDsVerdict(String dsVerdict) {
        this.dsVerdict = dsVerdict;
    }

    public final void setEaccaReason(String eaccaReason) {
        this.eaccaReason = eaccaReason;
    }

    public final void setEaccaResult(KeyReference eaccaResult) {
        this.eaccaResult = eaccaResult;
    }

    public final void setEaccaVerdict(String eaccaVerdict) {
        this.eaccaVerdict = eaccaVerdict;
    }

    public final void setHtReason(String htReason) {
        this.htReason = htReason;
    }

    public final void setHtVerdict(String htVerdict) {
        this.htVerdict = htVerdict;
    }
}
