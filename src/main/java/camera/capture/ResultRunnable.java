/*
 * Runnable that unwraps its source with ResponseCallback.unwrap and passes the value to the
 * target, through e when kind is 0 and through a for every other kind.
 */
package camera.capture;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Q.p_2 target;
    public final D.k0_2 source;

    public ResultRunnable(Q.p_2 target, ResponseCallback responseCallback, D.k0_2 source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.e(ResponseCallback.unwrap(this.source));
                return;
            default:
                this.target.a(ResponseCallback.unwrap(this.source));
                return;
        }
    }
}
