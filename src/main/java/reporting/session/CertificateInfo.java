/*
 * Describes one certificate for a report: issuer and subject names, the validity window, serial
 * number, signature algorithm, version, implementing class name and whether it is an X.509
 * certificate. Every field is a reference type, so any field that is never set stays null.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class CertificateInfo {
    private String className;
    private String issuerDN;
    private Date notAfter;
    private Date notBefore;
    /**
     * The serial number is kept as text, so no numeric range limits its size.
     */
    private String serialNumber;
    private String signatureAlgorithm;
    private String subjectDN;
    private Integer version;
    /**
     * Gson writes this field under the annotated key X509Certificate instead of its Java name.
     */
    @SerializedName("X509Certificate")
    private Boolean x509Certificate;

    public CertificateInfo() {}

    public final void setClassName(String className) {
        this.className = className;
    }

    public final void setIssuerDN(String issuerDN) {
        this.issuerDN = issuerDN;
    }

    /**
     * Date is mutable and kept by reference, so if the caller changes it after this call, the
     * stored bound changes too.
     */
    public final void setNotAfter(Date notAfter) {
        this.notAfter = notAfter;
    }

    public final void setNotBefore(Date notBefore) {
        this.notBefore = notBefore;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public final void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public final void setVersion(Integer version) {
        this.version = version;
    }

    public final void setX509Certificate(Boolean x509Certificate) {
        this.x509Certificate = x509Certificate;
    }

    public CertificateInfo(int unused) {}
}
