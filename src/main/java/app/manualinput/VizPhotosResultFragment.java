/*
 * Result page for captured VIZ photos. It obtains a CaptureResultViewModel lazily through a shared
 * owner, and once the view exists it observes the view model's items with the view lifecycle
 * owner, passing each update to a SwitchingCallback bound to this fragment. The started event is
 * tracked on every resume.
 */
package app.manualinput;

import app.capture.ui.CaptureResultViewModel;
import kotlin.LazyKt;
import app.lambda.Function0Lambda;
import app.nfc.session.SwitchingCallback;
import app.lambda.DispatchLambda;
import checks.ClassReferences;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import com.pelmelin.core.fragments.BaseResultPageFragment;
import com.pelmelin.core.fragments.ViewModelStoreProvider;

public final class VizPhotosResultFragment extends BaseResultPageFragment {
    public final ViewModelLazy viewModel$delegate;

    public VizPhotosResultFragment() {
        Function0Lambda invoke = new Function0Lambda(25, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0Lambda(26, invoke));
        // Both store providers and the DispatchLambda share ownerLazy, so the view model is looked
        // up against one owner.
        this.viewModel$delegate = new ViewModelLazy(ClassReferences.getOrCreateKotlinClass(CaptureResultViewModel.class), new ViewModelStoreProvider(ownerLazy, 13),
                new DispatchLambda(16, this, ownerLazy),
                new ViewModelStoreProvider(ownerLazy, 14));
    }

    @Override
    public final String getScreenName() {
        return "viz_photos_result";
    }

    @Override
    public final void onResume() {
        // Tracked before super.onResume, so the started event fires every time the page returns to
        // the foreground, not only on its first display.
        trackFragmentStartedEvent();
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((CaptureResultViewModel) this.viewModel$delegate.getValue()).items.observe(getViewLifecycleOwner(), new DelegatingObserver(4, new SwitchingCallback(6, this)));
    }
}
