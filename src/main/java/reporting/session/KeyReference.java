/*
 * Identifies a key by an id, an OID and a key hash, with the OID written under the JSON key OID.
 */
package reporting.session;

import com.google.gson.annotations.SerializedName;

public final class KeyReference {
    private byte[] keyHash;
    private String keyId;
    @SerializedName("OID")
    private String oid;

    public KeyReference() {}

    /**
     * Sets keyHash to null, dropping the array reference the field held.
     */
    public final void clearKeyHash() {
        this.keyHash = null;
    }

    public final void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public final void setOid(String oid) {
        this.oid = oid;
    }

    public KeyReference(int unused) {}
}
