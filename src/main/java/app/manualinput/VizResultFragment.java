/*
 * Pager screen that presents VIZ scan results and decides where the flow goes next. Its view model
 * supplies the pages and the repository holding the flow, session and result; the primary button
 * moves forward to finish or to NFC reading, and the back button returns to finish, confirmation
 * or a fresh scan. Each tracking hook first emits a VIZ-specific event and then calls the base
 * implementation, and onResume tracks the start before super runs.
 */
package app.manualinput;

import app.capture.ui.VizResultViewModel;
import app.lambda.DispatchLambda;

import android.os.Bundle;
import android.view.View;

import com.pelmelin.core.events.NFCProcessStarted;
import com.pelmelin.core.events.ReadIDTracker;
import com.pelmelin.core.events.VIZProcessFinished;
import com.pelmelin.core.events.VIZResultFinished;
import com.pelmelin.core.events.VIZResultStarted;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCFlowInterface;
import com.pelmelin.core.fragments.BasePagerFragment;
import com.pelmelin.core.fragments.Finish;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.results.Screen;
import com.pelmelin.core.utils.NavigationRequest;
import com.pelmelin.core.utils.ReflectionUtils;
import com.pelmelin.mrz.results.VIZResult;
import com.pelmelin.mrz.utils.FlowExtensionsKt;

import nl.galtatia.iddoc.connector.api.Committable;
import nl.galtatia.mrtd.model.ReadIDSession;

import social.julia.notbot.app.R;

public final class VizResultFragment extends BasePagerFragment {
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;

    public VizResultFragment() {
        final SwitchLambda local = new SwitchLambda(2, this);
        // The view model lazy is built without locking, so it must be read on one thread.
        final kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SwitchLambda(3, local));
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(checks.ClassReferences.getOrCreateKotlinClass(VizResultViewModel.class), new com.pelmelin.core.fragments.g_2(lazy, 21), new DispatchLambda(20, this, lazy), new com.pelmelin.core.fragments.g_2(lazy, 22));
    }

    @Override
    public final Screen getScreen() {
        return Screen.VIZ_RESULT;
    }

    @Override
    public final String getScreenName() {
        // The screen name follows the page currently shown: for example page id 2 gives
        // viz_data_result, and an unknown id gives an empty string.
        switch (((BasePagerFragment.Page) ((VizResultViewModel) this.viewModel$delegate.getValue()).pages.get(getCurrentItem())).getId()) {
            case 1:
                return "viz_photos_result";
            case 2:
                return "viz_data_result";
            case 3:
                return "viz_performance_result";
            default:
                return "";
        }
    }

    @Override
    public final void primaryButtonPressed() {
        VizResultViewModel viewModel = (VizResultViewModel) this.viewModel$delegate.getValue();
        ReadIDDataRepository repository = viewModel.readIDDataRepository;
        Flow currentFlow = repository.getFlow();
        if (currentFlow != null) {
            // VIZProcessFinished is tracked before any branch, so it is recorded even when the NFC
            // fragment lookup below returns null and no navigation happens.
            VIZProcessFinished finished = new VIZProcessFinished();
            ReadIDTracker readIDTracker = currentFlow.getReadIDTracker();
            if (readIDTracker != null) {
                readIDTracker.trackEvent(finished);
            }
            ReadIDSession readIDSession = repository.getReadIDSession();
            // Because && binds tighter than ||, the test reads as committed session or fallback
            // required; a required fallback goes to Finish even with an uncommitted session.
            NavigationRequest.NextToFragment next;
            // A committed session or a required fallback ends the flow here
            if (readIDSession instanceof Committable
                    && ((Committable) readIDSession).getCommitStatus() != nl.galtatia.iddoc.connector.api.CommitStatus.UNCOMMITTED || repository.isFallbackRequired()) {
                next = new NavigationRequest.NextToFragment(Finish.class);
            } else if (currentFlow instanceof NFCFlowInterface && repository.getNfcAccessKey() != null) {
                // Reached only for an uncommitted session without fallback in an NFC flow with an
                // access key; for example, an NFC flow lacking the key goes to Finish instead.
                NFCProcessStarted started = new NFCProcessStarted();
                ReadIDTracker nfcTracker = currentFlow.getReadIDTracker();
                if (nfcTracker != null) {
                    nfcTracker.trackEvent(started);
                }
                Class fragmentClass = viewModel.navigationResolver.getFragmentClass(ReflectionUtils.NFC.NFC);
                // Without a registered NFC fragment the method returns and the screen stays where
                // it is.
                if (fragmentClass == null) {
                    return;
                }
                next = new NavigationRequest.NextToFragment(fragmentClass);
            } else {
                next = new NavigationRequest.NextToFragment(Finish.class);
            }
            viewModel.getNavigateTo().invoke(next);
        }
    }

    @Override
    public final void backButtonPressed() {
        VizResultViewModel viewModel = (VizResultViewModel) this.viewModel$delegate.getValue();
        ReadIDDataRepository repository = viewModel.readIDDataRepository;
        Flow currentFlow = repository.getFlow();
        // With no flow the back press is ignored entirely and nothing is tracked.
        if (currentFlow == null) {
            return;
        }
        ReadIDSession readIDSession = repository.getReadIDSession();
        Class backRoute;
        // Order matters: a committed session wins over the confirmation check, and only when
        // neither applies is a rescan prepared.
        if (readIDSession instanceof Committable
                && ((Committable) readIDSession).getCommitStatus() != nl.galtatia.iddoc.connector.api.CommitStatus.UNCOMMITTED) {
            VIZProcessFinished finished = new VIZProcessFinished();
            ReadIDTracker readIDTracker = currentFlow.getReadIDTracker();
            if (readIDTracker != null) {
                readIDTracker.trackEvent(finished);
            }
            backRoute = Finish.class;
        } else if (FlowExtensionsKt.shouldShowConfirmationImage(currentFlow, repository.getResult(VIZResult.class), repository.getLastPageType())) {
            backRoute = VizConfirmationFragment.class;
        } else {
            // prepareRescan runs only on this path, before navigating back to VizScanFragment.
            viewModel.scanRepository.prepareRescan();
            backRoute = VizScanFragment.class;
        }
        // Every route here uses a BackToFragment request, unlike primaryButtonPressed, which moves
        // forward with NextToFragment.
        viewModel.getNavigateTo().invoke(new NavigationRequest.BackToFragment(backRoute, 0, 2, null));
    }

    @Override
    public final void onResume() {
        trackFragmentStartedEvent();
        super.onResume();
    }

    /**
     * Each tracking override below emits its VIZ event before the base call; succeeded and
     * button-succeeded both report succeeded.
     */
    @Override
    public final void trackFragmentStartedEvent() {
        trackEvent(new VIZResultStarted());
        super.trackFragmentStartedEvent();
    }

    @Override
    public final void trackFragmentSucceededEvent() {
        trackEvent(new VIZResultFinished("succeeded"));
        super.trackFragmentSucceededEvent();
    }

    @Override
    public final void trackFragmentPausedEvent() {
        trackEvent(new VIZResultFinished("paused"));
        super.trackFragmentPausedEvent();
    }

    @Override
    public final void trackFragmentCancelledEvent() {
        trackEvent(new VIZResultFinished("cancelled"));
        super.trackFragmentCancelledEvent();
    }

    @Override
    public final void trackFragmentButtonSucceededEvent() {
        trackEvent(new VIZResultFinished("succeeded"));
        super.trackFragmentButtonSucceededEvent();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initScreenViews(view, R.string.readid_viz_result_primary_button, 0);
        setTitle(R.string.readid_viz_result_title);
        // The view model read here is the same lazily created instance the button handlers use, so
        // pages and navigation share its state.
        VizResultViewModel viewModel = (VizResultViewModel) this.viewModel$delegate.getValue();
        setPages(viewModel.pages);
        observeNavigation(viewModel);
    }
}
