package app.runnables;

import app.manualinput.ScanProgressRunnable;
import app.manualinput.VizScanFragment;

/**
 * A runnable whose work is picked by kind. Kind 23: the scan screen's status line was reset to 0
 * for a new attempt (the payload is that ScanAction.Reset); it shows the in-progress text again.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (this.kind == 23) {
            new ScanProgressRunnable((VizScanFragment) this.target, 3).run();
        }
    }
}
