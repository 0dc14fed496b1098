package app.completion;

import app.readid.NfcReadFragment;

import com.pelmelin.core.animations.InstructionView;

/**
 * Told when an instruction animation has played out. kind 10 serves the legacy chip-read screen:
 * its animation page ends by itself ("auto"), and the screen moves on to the read.
 */
public final class CompletionCallback implements InstructionView.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion() {
        switch (this.kind) {
            case 10:
                ((NfcReadFragment) this.target).getViewModel().finishAnimation(true);
                return;
            default:
                return;
        }
    }
}
