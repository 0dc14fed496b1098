package access;

/**
 * Which checks a verifier runs on the read document: passive authentication of EF.SOD and the data
 * groups, active authentication and chip authentication.
 */
public final class VerificationFlags {
    public final boolean checkPassiveAuth;
    public final boolean checkActiveAuth;
    public final boolean checkChipAuth;

    public VerificationFlags(boolean checkPassiveAuth, boolean checkActiveAuth, boolean checkChipAuth) {
        this.checkPassiveAuth = checkPassiveAuth;
        this.checkActiveAuth = checkActiveAuth;
        this.checkChipAuth = checkChipAuth;
    }
}
