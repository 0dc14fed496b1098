package app.metadata;

import java.io.Serializable;

/**
 * Body of metadata/device/nfclocation: the device whose NFC antenna position is asked for.
 */
public final class NfcLocationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String platform;
    public final String model;

    public NfcLocationRequest(String platform, String model) {
        this.platform = platform;
        this.model = model;
    }
}
