package app.identity;

import app.credential.CredentialType;

public abstract class AccessKeySwitchMap {
    // Case indices for switches over CredentialType, by ordinal.
    public static final int[] $SwitchMap$app$credential$CredentialType;

    static {
        // Sized by CredentialType.values(), which must hold at least four constants for slots 0 to
        // 3.
        int[] ordinals = new int[CredentialType.values().length];
        // A slot whose constant is missing at run time stays 0.
        try {
            CredentialType type = CredentialType.ACCESSKEY;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CredentialType type = CredentialType.ACCESSKEY;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CredentialType type = CredentialType.ACCESSKEY;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CredentialType type = CredentialType.ACCESSKEY;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$credential$CredentialType = ordinals;
    }
}
