/*
 * Click handler for the VIZ scan screen's controls, with the action fixed by kind: 0 toggles the
 * torch, 1 and 2 both go back, and any other value switches to manual input.
 */
package app.manualinput;

import android.view.View;

import app.capture.ui.CaptureViewModel;

import com.pelmelin.core.events.VIZManualInputClicked;
import com.pelmelin.core.events.VIZTorchClicked;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.NavigationRequest;

public final class VizOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final VizScanFragment fragment;

    public VizOptionsClickListener(VizScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.trackEvent(new VIZTorchClicked());
                VizScanFragment viewLayout = this.fragment;
                // Reads the current torch state and writes its inverse, so each tap flips it.
                viewLayout.setTorch(!viewLayout.getTorchOn());
                return;
            case 1:
                this.fragment.getViewModel().navigateBack();
                return;
            case 2:
                this.fragment.getViewModel().navigateBack();
                return;
            default:
                this.fragment.trackEvent(new VIZManualInputClicked());
                LogUtils.i("viz_scan", "Show manual input");
                // Manual input is recorded as a cancelled scan, after the click event and log line
                // and before navigating to VizManualInputFragment.
                this.fragment.trackFragmentCancelledEvent();
                this.fragment.navigateTo(new NavigationRequest.NextToFragment(VizManualInputFragment.class));
                return;
        }
    }
}
