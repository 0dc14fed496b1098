/*
 * Ties an instruction animation to its lifecycle owner: the view starts on resume and stops on
 * pause, so it runs only while the screen is in the foreground.
 */
package app.manualinput;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.pelmelin.mrz.animations.InstructionViewVIZ;

import app.instruction.InstructionHolder;

public final class InstructionLifecycleObserver implements DefaultLifecycleObserver {

    public final InstructionHolder holder;

    public InstructionLifecycleObserver(InstructionHolder holder) {
        this.holder = holder;
    }

    /**
     * The cast throws ClassCastException if the holder's view is not an InstructionViewVIZ.
     */
    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
        ((InstructionViewVIZ) this.holder.instructionView).stop();
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        ((InstructionViewVIZ) this.holder.instructionView).start();
    }
}
