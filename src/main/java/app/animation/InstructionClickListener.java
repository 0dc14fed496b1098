package app.animation;

import android.view.View;

import app.callbacks.BooleanProvider;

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
        // Action 0 passes the click to InstructionView.e together with the view. Any other value
        // invokes the provider and ignores the view.
        switch(this.action) {
            case 0:
                InstructionView.e(this.target, view);
                break;
            default:
                this.target.invoke();
        }

    }
}
