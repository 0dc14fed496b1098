/*
 * Runnable posted for VizScanFragment whose kind picks one step: 0 prepares the capture session, 1
 * records success and starts navigation resolution, 2 sets the status to document scanned, and any
 * other value sets it to scan in progress.
 */
package app.manualinput;

import androidx.lifecycle.W_2;

import app.capture.ui.CaptureViewModel;
import app.capture.ui.StepAction;
import app.capture.ui.VizScanStepCoroutine;
import app.views.VizBinding;

import com.pelmelin.mrz.components.ProgressTextView;

import social.julia.notbot.app.R;

public final class ScanProgressRunnable implements Runnable {
    public final int kind;
    public final VizScanFragment fragment;

    public ScanProgressRunnable(VizScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().prepareSession();
                return;
            case 1:
                this.fragment.trackFragmentSucceededEvent();
                CaptureViewModel captureViewModel = this.fragment.getViewModel();
                ha.B_2.v(W_2.i(captureViewModel), null, null, new VizScanStepCoroutine(captureViewModel, StepAction.RESOLVE_NAVIGATION), 3);
                return;
            case 2:
                // Both status branches write to the same ProgressTextView, so whichever runs last
                // decides the text shown.
                VizBinding binding2 = this.fragment.getBinding();
                ((ProgressTextView) binding2.getPtStatus()).setText(R.string.readid_document_scanned);
                return;
            default:
                VizBinding binding = this.fragment.getBinding();
                ((ProgressTextView) binding.getPtStatus()).setText(R.string.readid_viz_scan_in_progress);
                return;
        }
    }
}
