// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_instruction.xml (viewbinding is not served): InstructionView looks its
// views up and hands them in.
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.datastore.StartReadingBinding;

import com.pelmelin.core.animations.InstructionViewCanvas;
import com.pelmelin.core.components.ReadIDTitleTextView;

/**
 * Unlike a generated binding, which finds views in static bind or inflate and offers getRoot(),
 * this stub only keeps views passed to its public constructor.
 */
public final class InstructionViewBinding {
    public final View root;
    public final Button skipButton;
    public final StartReadingBinding startReading;
    public final TextView helpText;
    public final InstructionViewCanvas animationCanvas;
    public final View canvasBackground;
    public final ImageView animationImage;
    public final Button replayButton;
    public final TextView bottomTip;
    public final TextView secondaryInstructions;
    public final ReadIDTitleTextView titleView;
    public final TextView topTip;

    public InstructionViewBinding(View root, Button skipButton, StartReadingBinding startReading, TextView helpText,
            InstructionViewCanvas animationCanvas, View canvasBackground, ImageView animationImage, Button replayButton,
            TextView bottomTip, TextView secondaryInstructions, ReadIDTitleTextView titleView, TextView topTip) {
        this.root = root;
        this.skipButton = skipButton;
        this.startReading = startReading;
        this.helpText = helpText;
        this.animationCanvas = animationCanvas;
        this.canvasBackground = canvasBackground;
        this.animationImage = animationImage;
        this.replayButton = replayButton;
        this.bottomTip = bottomTip;
        this.secondaryInstructions = secondaryInstructions;
        this.titleView = titleView;
        this.topTip = topTip;
    }
}
