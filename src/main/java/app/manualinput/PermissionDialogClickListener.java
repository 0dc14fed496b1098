/*
 * Dialog button handler for VizScanFragment; the kind given at construction, not the pressed
 * button index, decides the action.
 */
package app.manualinput;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.W_2;

import app.capture.ui.CaptureViewModel;
import app.capture.ui.StepAction;
import app.capture.ui.VizScanStepCoroutine;

import com.pelmelin.core.results.FailureReason;
import com.pelmelin.core.utils.NavigationRequest;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final VizScanFragment fragment;

    public PermissionDialogClickListener(VizScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 requests camera permission, 1 opens this app's system settings page, 2 cancels
        // with CAMERA_PERMISSION_DENIED, 3 resets capture, 4 finishes the step, and any other
        // value cancels as USER_CANCELLED.
        switch (this.kind) {
            case 0:
                this.fragment.scanStartedTracked = true;
                this.fragment.permissionLauncher.launch("android.permission.CAMERA", null);
                return;
            case 1:
                // getActivity() is null when the fragment is detached; the tap then does nothing.
                Context context = this.fragment.getActivity();
                if (context != null) {
                    // The package: URI points the settings screen at this app's own package name.
                    this.fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                    return;
                }
                return;
            case 2:
                this.fragment.navigateTo(new NavigationRequest.CancelWithFailure(FailureReason.CAMERA_PERMISSION_DENIED, false, 0, 6, null));
                return;
            case 3:
                VizScanFragment.resetCapture(this.fragment);
                return;
            case 4:
                this.fragment.trackFragmentSucceededEvent();
                // Same sequence as ScanProgressRunnable kind 1: the succeeded event is recorded
                // before the coroutine that resolves navigation is started on the view model.
                CaptureViewModel captureViewModel = this.fragment.getViewModel();
                ha.B_2.v(W_2.i(captureViewModel), null, null, new VizScanStepCoroutine(captureViewModel, StepAction.RESOLVE_NAVIGATION), 3);
                return;
            default:
                this.fragment.navigateTo(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, 0, 6, null));
                return;
        }
    }
}
