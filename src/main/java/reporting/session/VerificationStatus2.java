package reporting.session;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification verdicts and reasons. Renaming a Java field leaves its FieldName string unchanged. All
 * fields except eaccaResult start null.
 */
public final class VerificationStatus2 {
    @serialization.FieldName("AAReason")
    private String aaReason;
    @serialization.FieldName("AAResult")
    private ActiveAuthResult aaResult;
    @serialization.FieldName("AAVerdict")
    private String aaVerdict;
    private List<CertificateInfo> certificateChain;
    @serialization.FieldName("CSReason")
    private String csReason;
    @serialization.FieldName("CSVerdict")
    private String csVerdict;
    @serialization.FieldName("DSReason")
    private String dsReason;
    @serialization.FieldName("DSVerdict")
    private String dsVerdict;
    @serialization.FieldName("EACCAReason")
    private String eaccaReason;
    @serialization.FieldName("EACCAVerdict")
    private String eaccaVerdict;
    @serialization.FieldName("HTReason")
    private String htReason;
    @serialization.FieldName("HTVerdict")
    private String htVerdict;
    @serialization.FieldName("EACCAResult")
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
