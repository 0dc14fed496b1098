/*
 * Reports an IllegalStateException with the message "Invalid response" to a VeriffCallback when
 * run; VeriffResultHandler posts kind 0 for a result of the wrong type and 1 for an unreadable
 * state, and both kinds report the same error.
 */
package app.identity;

public final class VeriffErrorTask implements Runnable {
    public final int kind;
    public final VeriffCallback callback;

    public VeriffErrorTask(VeriffCallback veriffCallback, int i) {
        this.kind = i;
        this.callback = veriffCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IllegalStateException error = new IllegalStateException("Invalid response");
                VeriffCallback veriffCallback = this.callback;
                // A null callback throws NullPointerException here.
                veriffCallback.getClass();
                veriffCallback.onVerifyVeriffError(error);
                return;
            default:
                IllegalStateException error2 = new IllegalStateException("Invalid response");
                VeriffCallback veriffCallback2 = this.callback;
                veriffCallback2.getClass();
                veriffCallback2.onVerifyVeriffError(error2);
                return;
        }
    }
}
