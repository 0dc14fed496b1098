package measure;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;

import net.sf.scuba.smartcards.ResponseAPDU;

/**
 * The result a FeatureSet keeps with its metrics group: the EAC chip authentication of a read
 * (kind 17), with the chip's key id, the ephemeral public key sent, the private key when the
 * reader made the key pair itself, the protocol OID and the chip's answer to the challenge (null
 * when it failed).
 */
public final class MetricsValue {
    public final BigInteger keyId;
    public final PublicKey publicKey;
    public final PrivateKey privateKey;
    public final String oid;
    public final ResponseAPDU response;
    public final int kind;

    public MetricsValue(BigInteger keyId, PublicKey publicKey, PrivateKey privateKey, String oid, ResponseAPDU response,
            int kind) {
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.oid = oid;
        this.response = response;
        this.kind = kind;
    }
}
