// Stands in for the view binding that the Android build generates from
// res/layout/readid_fragment_nfc.xml (viewbinding is not served): app.nfc.read.NfcReadFragment
// reads the two screens of the switcher through it.
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.datastore.StartReadingBinding;

import com.pelmelin.core.animations.InstructionView;

import social.julia.notbot.app.R;

/**
 * As in a generated binding, bind throws NullPointerException naming the first missing view, but
 * this stub has no inflate methods, offers the root as a field, not getRoot(), and keeps included
 * layouts in nested classes instead of their own binding classes.
 */
public final class ReadidFragmentNfcBinding {
    public final ViewSwitcher root;
    public final InstructionLayout instructionLayout;
    public final HelpLayout helpLayout;

    private ReadidFragmentNfcBinding(ViewSwitcher root, InstructionLayout instructionLayout, HelpLayout helpLayout) {
        this.root = root;
        this.instructionLayout = instructionLayout;
        this.helpLayout = helpLayout;
    }

    public static ReadidFragmentNfcBinding bind(View root) {
        View instructionRoot = find(root, R.id.instructionLayout);
        View helpRoot = find(root, R.id.helpLayout);
        return new ReadidFragmentNfcBinding((ViewSwitcher) root,
                new InstructionLayout(instructionRoot, (InstructionView) find(instructionRoot, R.id.instructionView)),
                new HelpLayout(helpRoot, (TextView) find(helpRoot, R.id.helpText),
                        (ProgressBar) find(helpRoot, R.id.pbReadProgress), (TextView) find(helpRoot, R.id.tvReadProgress),
                        StartReadingBinding.bind(find(helpRoot, R.id.startReading))));
    }

    private static View find(View parent, int id) {
        View view = parent.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }

    public static final class InstructionLayout {
        public final View root;
        // The layout's InstructionViewNFC, held under its base class.
        public final InstructionView instructionView;

        InstructionLayout(View root, InstructionView instructionView) {
            this.root = root;
            this.instructionView = instructionView;
        }
    }

    public static final class HelpLayout {
        public final View root;
        public final TextView helpText;
        public final ProgressBar readProgress;
        public final TextView readProgressText;
        public final StartReadingBinding startReading;

        HelpLayout(View root, TextView helpText, ProgressBar readProgress, TextView readProgressText,
                StartReadingBinding startReading) {
            this.root = root;
            this.helpText = helpText;
            this.readProgress = readProgress;
            this.readProgressText = readProgressText;
            this.startReading = startReading;
        }
    }
}
