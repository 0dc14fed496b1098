package app.transition;

import androidx.fragment.app.Fragment;

/**
 * Starts a screen's postponed enter transition once its parent is laid out (kind 17: the VIZ
 * confirmation screen, the only caller).
 */
public final class TransitionStarter implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public TransitionStarter(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startPostponedEnterTransition();
    }
}
