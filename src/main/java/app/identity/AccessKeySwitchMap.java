package app.identity;

import nl.galtatia.iddoc.connector.api.AuthMethod;

public abstract class AccessKeySwitchMap {
    // Case indices for switches over CredentialType, by ordinal.
    public static final int[] $SwitchMap$app$credential$CredentialType;

    static {
        // Sized by AuthMethod.values(), which must hold at least four constants for slots 0 to
        // 3.
        int[] ordinals = new int[AuthMethod.values().length];
        // A slot whose constant is missing at run time stays 0.
        try {
            AuthMethod type = AuthMethod.ACCESSKEY;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AuthMethod type = AuthMethod.ACCESSKEY;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AuthMethod type = AuthMethod.ACCESSKEY;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AuthMethod type = AuthMethod.ACCESSKEY;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$credential$CredentialType = ordinals;
    }
}
