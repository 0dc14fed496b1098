/*
 * Screen that lists the document fields held by a DocumentPresenter so the user can confirm them.
 * The items LiveData flows through CallbackLambda id 0, which drops blank titles, into a
 * ResultPageAdapter on the recycler; completion and navigation are observed from the same
 * presenter. The primary button starts a coroutine on the presenter, while the back and secondary
 * buttons clear its result store and return to VizScanFragment. The lifecycle tracking hooks send
 * a VIZConfirmationStarted or VIZConfirmationFinished event before calling the base hook, while
 * the screen-presented hook goes straight to the flow's tracker.
 */
package app.manualinput;

import kotlin.LazyKt;
import app.torrovia.ViewFinder;

import app.capture.ui.DocumentPresenter;

import app.nfc.session.SwitchingCallback;

import app.transition.TransitionStarter;

import app.lambda.Function0Lambda;

import androidx.lifecycle.ViewModelLazy;

import app.views.PreDraw;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import checks.ClassReferences;

import app.lambda.DispatchLambda;

import document.metadata.CaptureSetup;

import launch.CoroutineLauncher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.W_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmelin.core.events.ReadIDTracker;
import com.pelmelin.core.events.ScreenPresented;
import com.pelmelin.core.events.VIZConfirmationFinished;
import com.pelmelin.core.events.VIZConfirmationStarted;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.core.fragments.g_2;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.resultpage.ResultPageAdapter;
import com.pelmelin.core.results.Screen;
import com.pelmelin.core.utils.NavigationRequest;

import social.julia.notbot.app.R;

public final class VizConfirmationFragment extends ScreenFragment {
   /**
    * Holds the root and recycler from onCreateView until onDestroyView sets it to null.
    */
   public CaptureSetup binding;
   public final ViewModelLazy viewModel;

   public VizConfirmationFragment() {
      Function0Lambda ownerProducer = new Function0Lambda(28, this);
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0Lambda(29, ownerProducer));
      KClass viewModelClass = ClassReferences.forClass(DocumentPresenter.class);
      g_2 storeProducer = new g_2(ownerLazy, 17);
      g_2 extrasProducer = new g_2(ownerLazy, 18);
      DispatchLambda factoryProducer = new DispatchLambda(18, this, ownerLazy);
      // The presenter is created on the first getValue, and every later getValue in this class
      // returns that same instance.
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void backButtonPressed() {
      DocumentPresenter viewmodel = (DocumentPresenter)this.viewModel.getValue();
      // The result store is cleared before navigating, so no results from this pass remain in it.
      viewmodel.resultStore.clear();
      viewmodel.getNavigateTo().invoke(new NavigationRequest.BackToFragment(VizScanFragment.class, 0, 2, null));
   }

   @Override
   public final Screen getScreen() {
      return Screen.VIZ_CONFIRMATION;
   }

   @Override
   public final String getScreenName() {
      return "viz_confirmation";
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      layoutInflater.getClass();
      View view = layoutInflater.inflate(R.layout.readid_fragment_viz_confirmation, viewGroup, false);
      // missingId follows each lookup, so the exception names the first view that is absent.
      int missingId = R.id.header;
      FrameLayout header = (FrameLayout)ViewFinder.find(view, R.id.header);
      if (header != null) {
         missingId = R.id.recycler_view;
         RecyclerView recyclerView = (RecyclerView)ViewFinder.find(view, R.id.recycler_view);
         if (recyclerView != null) {
            missingId = R.id.scrollView;
            // The scroll view is only checked for presence; the binding keeps just the root and
            // the recycler.
            if ((NestedScrollView)ViewFinder.find(view, R.id.scrollView) != null) {
               RelativeLayout root = (RelativeLayout)view;
               this.binding = new CaptureSetup(12, root, recyclerView);
               root.getClass();
               this.initScreenViews(root, R.string.readid_viz_confirmation_primary_button,
                     R.string.readid_viz_confirmation_secondary_button);
               CaptureSetup captureSetup = this.binding;
               captureSetup.getClass();
               RelativeLayout rootView = (RelativeLayout)captureSetup.root;
               rootView.getClass();
               return rootView;
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      CaptureSetup captureSetup = this.binding;
      captureSetup.getClass();
      ((RecyclerView)captureSetup.recycler).setAdapter(null);
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      view.getClass();
      super.onViewCreated(view, bundle);
      // When the view has no ViewGroup parent, the enter transition is not postponed.
      ViewParent parent = view.getParent();
      // Hold the enter transition until the parent has been laid out
      if (parent instanceof ViewGroup) {
         this.postponeEnterTransition();
         PreDraw.add((View)parent, new TransitionStarter(17, this));
      }

      ResultPageAdapter resultPageAdapter = new ResultPageAdapter(this);
      CaptureSetup captureSetup = this.binding;
      captureSetup.getClass();
      ((RecyclerView)captureSetup.recycler).setAdapter(resultPageAdapter);
      LiveData items = ((DocumentPresenter)this.viewModel.getValue()).items;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // CallbackLambda id 0 gets this adapter and this fragment, which it uses to resolve title
      // strings before filtering.
      CallbackLambda itemsCallback = new CallbackLambda(0, resultPageAdapter, this);
      items.observe(viewLifecycleOwner, new DelegatingObserver(6, itemsCallback));
      LiveData completed = ((DocumentPresenter)this.viewModel.getValue()).completed;
      LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
      SwitchingCallback completedCallback = new SwitchingCallback(8, this);
      // Both observers use the view lifecycle owner, so they are dropped with the view and added
      // again in the next onViewCreated.
      completed.observe(viewLifecycleOwner1, new DelegatingObserver(6, completedCallback));
      this.observeNavigation((DocumentPresenter)this.viewModel.getValue());
   }

   @Override
   public final void primaryButtonPressed() {
      DocumentPresenter presenter = (DocumentPresenter)this.viewModel.getValue();
      CoroutineLauncher.launch(W_2.i(presenter), null, null, new com.pelmelin.core.fragments.f_2(presenter, null, 1), 3);
   }

   @Override
   public final void secondaryButtonPressed() {
      // Unlike backButtonPressed, this path also runs the base handler and records a cancelled
      // event before clearing and navigating.
      super.secondaryButtonPressed();
      this.trackFragmentCancelledEvent();
      DocumentPresenter presenter = (DocumentPresenter)this.viewModel.getValue();
      presenter.resultStore.clear();
      presenter.getNavigateTo().invoke(new NavigationRequest.BackToFragment(VizScanFragment.class, 0, 2, null));
   }

   @Override
   public final void trackFragmentButtonSucceededEvent() {
      // Button success and plain success both report the same succeeded outcome.
      this.trackEvent(new VIZConfirmationFinished("succeeded"));
      super.trackFragmentButtonSucceededEvent();
   }

   @Override
   public final void trackFragmentCancelledEvent() {
      this.trackEvent(new VIZConfirmationFinished("cancelled"));
      super.trackFragmentCancelledEvent();
   }

   @Override
   public final void trackFragmentPausedEvent() {
      this.trackEvent(new VIZConfirmationFinished("paused"));
      super.trackFragmentPausedEvent();
   }

   @Override
   public final void trackFragmentStartedEvent() {
      this.trackEvent(new VIZConfirmationStarted());
      super.trackFragmentStartedEvent();
   }

   @Override
   public final void trackFragmentSucceededEvent() {
      this.trackEvent(new VIZConfirmationFinished("succeeded"));
      super.trackFragmentSucceededEvent();
   }

   @Override
   public final void trackScreenPresentedEvent() {
      // Overrides without calling the base hook; the event carries the screen name, the internal
      // document type and the last page type.
      ReadIDDataRepository repository = ((DocumentPresenter)this.viewModel.getValue()).dataRepository;
      Flow flow = repository.getFlow();
      ScreenPresented presented = new ScreenPresented("viz_confirmation", repository.getInternalDocumentType(),
            repository.getLastPageType());
      // With no flow or no tracker, the event is built but not sent.
      if (flow != null) {
         ReadIDTracker readIDTracker = flow.getReadIDTracker();
         if (readIDTracker != null) {
            readIDTracker.trackEvent(presented);
         }
      }
   }
}
