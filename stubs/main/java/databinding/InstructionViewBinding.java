// Stands in for the view binding that the Android build generates from
// res/layout/readid_legacy_view_instruction.xml (viewbinding is not served).
package databinding;

import android.view.View;
import android.widget.TextView;

import com.pelmelin.core.legacy.animations.InstructionViewCanvas;

public final class InstructionViewBinding {
    private final View rootView;
    public final TextView tvTopTip;
    public final InstructionViewCanvas instructionCanvas;
    public final TextView tvBottomTip;

    private InstructionViewBinding(View rootView, TextView tvTopTip, InstructionViewCanvas instructionCanvas,
            TextView tvBottomTip) {
        this.rootView = rootView;
        this.tvTopTip = tvTopTip;
        this.instructionCanvas = instructionCanvas;
        this.tvBottomTip = tvBottomTip;
    }

    /**
     * A missing view leaves its field null here, while the generated bind throws a
     * NullPointerException for it.
     */
    public static InstructionViewBinding bind(View rootView) {
        return new InstructionViewBinding(rootView,
                rootView.findViewById(social.julia.notbot.app.R.id.tvTopTip),
                rootView.findViewById(social.julia.notbot.app.R.id.instructionCanvas),
                rootView.findViewById(social.julia.notbot.app.R.id.tvBottomTip));
    }

    public View getRoot() {
        return rootView;
    }
}
