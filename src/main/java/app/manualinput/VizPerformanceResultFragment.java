/*
 * Result page for capture performance details: it reports its screen name, emits a started event
 * on resume, and observes CaptureDetailsViewModel items with a SwitchingCallback while its view
 * exists.
 */
package app.manualinput;

import app.capture.ui.CaptureDetailsViewModel;
import app.lambda.DispatchLambda;
import app.nfc.session.SwitchingCallback;
import app.lambda.Function0Lambda;

import android.os.Bundle;
import android.view.View;

import com.pelmelin.core.fragments.BaseResultPageFragment;

public final class VizPerformanceResultFragment extends BaseResultPageFragment {
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;

    public VizPerformanceResultFragment() {
        final Function0Lambda local = new Function0Lambda(17, this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must only be touched from one
        // thread.
        final kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0Lambda(18, local));
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(checks.ClassReferences.getOrCreateKotlinClass(CaptureDetailsViewModel.class), new com.pelmelin.core.fragments.g_2(lazy, 5), new DispatchLambda(12, this, lazy), new com.pelmelin.core.fragments.g_2(lazy, 6));
    }

    @Override
    public final String getScreenName() {
        return "viz_performance_result";
    }

    @Override
    public final void onResume() {
        // The started event is tracked before super.onResume runs.
        trackFragmentStartedEvent();
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After the base setup, items are observed with the view lifecycle owner, so updates stop
        // once the view is destroyed.
        super.onViewCreated(view, savedInstanceState);
        ((CaptureDetailsViewModel) this.viewModel$delegate.getValue()).items.observe(getViewLifecycleOwner(), new DelegatingObserver(1, new SwitchingCallback(5, this)));
    }
}
