package reporting.session;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification verdicts and reasons. Renaming a Java field leaves its j7.b_2 string unchanged. All
 * fields except eaccaResult start null.
 */
public final class VerificationStatus2 {
    @j7.b_2("AAReason")
    private String aaReason;
    @j7.b_2("AAResult")
    private ActiveAuthResult aaResult;
    @j7.b_2("AAVerdict")
    private String aaVerdict;
    private List<CertificateInfo> certificateChain;
    @j7.b_2("CSReason")
    private String csReason;
    @j7.b_2("CSVerdict")
    private String csVerdict;
    @j7.b_2("DSReason")
    private String dsReason;
    @j7.b_2("DSVerdict")
    private String dsVerdict;
    @j7.b_2("EACCAReason")
    private String eaccaReason;
    @j7.b_2("EACCAVerdict")
    private String eaccaVerdict;
    @j7.b_2("HTReason")
    private String htReason;
    @j7.b_2("HTVerdict")
    private String htVerdict;
    @j7.b_2("EACCAResult")
    private KeyReference eaccaResult = new KeyReference(0);

    public final void setAaReason(String aaReason) {
        this.aaReason = aaReason;
    }

    /**
     * Stored by reference, so later changes to the result show here.
     */
    public final void setAaResult(ActiveAuthResult aaResult) {
        this.aaResult = aaResult;
    }

    public final void setAaVerdict(String aaVerdict) {
        this.aaVerdict = aaVerdict;
    }

    /**
     * Takes a raw ArrayList and stores it as List<CertificateInfo> without copying or checking
     * element types.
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
