/*
 * Holds an encoded public key together with its digest and signature algorithm names.
 */
package reporting.session;

public final class PublicKeyInfo {
    private String digestAlgorithm;
    private byte[] publicKey;
    private String signatureAlgorithm;

    public final void setDigestAlgorithm(String digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    /**
     * The array is kept by reference, not copied.
     */
    public final void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public final void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }
}
