/*
 * Click listener that calls a BooleanProvider and discards its return value.
 */
package app.animation;

import android.view.View;

import functions.BooleanProvider;

import com.pelmelin.core.animations.InstructionView;

public final class InstructionClickListener implements View.OnClickListener {
    public final int action;
    public final BooleanProvider target;

    public InstructionClickListener(BooleanProvider provider, int action) {
        this.action = action;
        this.target = provider;
    }

    @Override
    public final void onClick(View view) {
        // Both actions invoke the provider and ignore the view.
        switch(this.action) {
            // The action code does not change behaviour: 0 and every other value make the same
            // call.
            case 0:
                this.target.invoke();
                break;
            default:
                this.target.invoke();
        }

    }
}
