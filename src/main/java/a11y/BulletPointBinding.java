package a11y;

/**
 * Holds the bridge that the accessibility channel's messages act on; null until a bridge is set.
 * Built with a kind it is one of the chip read's active-authentication values: kind 11 the AA
 * setup (the chip's public key with the digest and signature algorithms to use), kind 12 the AA
 * outcome (that setup, the challenge sent and the chip's response, null when AA failed).
 */
public final class BulletPointBinding {
    public Object bridgeRef;
    public int kind;
    public Object publicKey;
    public Object digestAlgorithm;
    public Object signatureAlgorithm;
    public BulletPointBinding info;
    public byte[] challenge;
    public byte[] response;

    public BulletPointBinding() {
    }

    public BulletPointBinding(Object first, Object second, Object third, int kind, boolean unused) {
        this.kind = kind;
        if (kind == 12) {
            info = (BulletPointBinding) first;
            challenge = (byte[]) second;
            response = (byte[]) third;
        } else {
            publicKey = first;
            digestAlgorithm = second;
            signatureAlgorithm = third;
        }
    }
}
