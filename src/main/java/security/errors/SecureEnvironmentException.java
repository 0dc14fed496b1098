/*
 * Checked exception for an unavailable secure environment, with a fixed message.
 */
package security.errors;

public final class SecureEnvironmentException extends Exception {
    public final int errorCode;

    public SecureEnvironmentException() {
        super("Secure environment not available");
        // The only constructor sets the code, so it is always 1.
        errorCode = 1;
    }
}
