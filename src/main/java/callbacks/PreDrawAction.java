package callbacks;

import androidx.fragment.app.Fragment;

/**
 * Run once before the next draw: starts the fragment's postponed enter transition (kind 13, the
 * result page's list once it is laid out).
 */
public final class PreDrawAction implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public PreDrawAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.startPostponedEnterTransition();
    }
}
