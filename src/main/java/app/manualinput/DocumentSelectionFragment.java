/*
 * Shows the document-selection screen: it inflates a layout, adds one styled button for each
 * document choice a DocumentSelectionViewModel publishes, and reports analytics events at each
 * lifecycle step. The view model comes from a ViewModelLazy whose store owner is itself resolved
 * lazily, and all three providers share that owner. onViewCreated subscribes updateButtons to the
 * view model's button list and hooks up navigation, while a back press asks the view model to
 * cancel with USER_CANCELLED. The binding exists only between onCreateView and onDestroyView, and
 * updateButtons depends on it, so it runs only while the view is alive.
 */
package app.manualinput;

import app.binding.CoreFragmentDocumentSelectionBinding;
import app.camera.SwitchCallback;
import app.capture.ui.DocumentSelectionViewModel;
import app.documents.DocumentSelection;
import kotlin.LazyKt;
import app.torrovia.ViewFinder;
import app.lambda.Function0Lambda;
import app.lambda.DispatchLambda;
import checks.ClassReferences;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmelin.core.ReadIDUI;
import com.pelmelin.core.components.ReadIDTitleTextView;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.events.DocumentSelectionFinished;
import com.pelmelin.core.events.DocumentSelectionStarted;
import com.pelmelin.core.events.ScreenPresented;
import com.pelmelin.core.events.VIZProcessFinished;
import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.core.fragments.ViewModelStoreProvider;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.core.results.Screen;
import com.pelmelin.core.utils.ColorUtils;
import com.pelmelin.core.utils.NavigationRequest;

import social.julia.notbot.app.R;

public final class DocumentSelectionFragment extends ScreenFragment {
    /**
     * Resolved on the first getValue; both ViewModelStoreProviders and the DispatchLambda receive
     * the same ownerLazy, so they all see one owner.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window.
     */
    public CoreFragmentDocumentSelectionBinding binding;

    public DocumentSelectionFragment() {
        Function0Lambda invoke = new Function0Lambda(19, this);
        // LazyThreadSafetyMode.NONE does no locking, so this owner must only be read from a single
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0Lambda(20, invoke));
        this.viewModel$delegate = new ViewModelLazy(ClassReferences.getOrCreateKotlinClass(DocumentSelectionViewModel.class), new ViewModelStoreProvider(ownerLazy, 7),
                new DispatchLambda(13, this, ownerLazy),
                new ViewModelStoreProvider(ownerLazy, 8));
    }

    @Override
    public final void backButtonPressed() {
        ((DocumentSelectionViewModel) this.viewModel$delegate.getValue()).getNavigateTo().invoke(new NavigationRequest.CancelWithFailure(FailureReason.USER_CANCELLED, false, 0, 6, null));
    }

    @Override
    public final Screen getScreen() {
        return Screen.DOCUMENT_SELECTION;
    }

    @Override
    public final String getScreenName() {
        return "document_selection";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation rather than a restore from saved state, so the
        // engine is initialised only on the first creation.
        if (bundle == null) {
            ReadIDUI.initEngine(getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.readid_fragment_document_selection, viewGroup, false);
        // i always holds the ID being checked, so the exception at the end can name whichever
        // required view was missing first.
        int i = R.id.buttonContainer;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.buttonContainer);
        if (linearLayout != null) {
            i = R.id.header;
            View find = ViewFinder.find(inflate, R.id.header);
            if (find != null) {
                FrameLayout frameLayout = (FrameLayout) find;
                i = R.id.scrollView;
                ScrollView scrollView = (ScrollView) ViewFinder.find(inflate, R.id.scrollView);
                if (scrollView != null) {
                    i = R.id.tvText;
                    TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvText);
                    if (textView != null) {
                        i = R.id.tvTitle;
                        ReadIDTitleTextView readIDTitleTextView = (ReadIDTitleTextView) ViewFinder.find(inflate, R.id.tvTitle);
                        if (readIDTitleTextView != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflate;
                            // Only the root and the button container go into the binding; the
                            // header, scroll view and text views are looked up only to confirm
                            // they exist.
                            this.binding = new CoreFragmentDocumentSelectionBinding(11, (LinearLayout) linearLayout2, linearLayout);
                            initScreenViews(linearLayout2, 0, 0);
                            CoreFragmentDocumentSelectionBinding coreFragmentDocumentSelectionBinding = this.binding;
                            LinearLayout linearLayout3 = (LinearLayout) coreFragmentDocumentSelectionBinding.root;
                            return linearLayout3;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns the numeric ID in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat((inflate.getResources().getResourceName(i))));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy while the fragment object itself may
        // still exist.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((DocumentSelectionViewModel) this.viewModel$delegate.getValue()).dataRepository.resetData(false, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        ((DocumentSelectionViewModel) viewModelLazy.getValue()).buttons.observe(getViewLifecycleOwner(), new DelegatingObserver(2, new SwitchCallback(1, this, DocumentSelectionFragment.class, "updateButtons", "updateButtons(Lcom/pelmelin/mrz/viewmodels/DocumentSelectionViewModel$Buttons;)V", 0, 0, 9)));
        observeNavigation((DocumentSelectionViewModel) viewModelLazy.getValue());
    }

    /**
     * One button a document choice, styled as the flow's primary button; the old buttons go.
     */
    public final void updateButtons(DocumentSelectionViewModel.Buttons buttons) {
        LinearLayout container = (LinearLayout) this.binding.content;
        // Clearing first makes each emission replace the buttons instead of appending to them, so
        // repeated emissions do not stack duplicates; an empty selections list leaves the
        // container empty.
        container.removeAllViews();
        Context context = requireContext();
        UIResources uiResources = buttons.uiResources;
        for (DocumentSelection selection : buttons.selections) {
            // Inflated with attachToRoot false so the row is attached once, by addView at the end
            // of the loop; the button must be the row's first child.
            ViewGroup row = (ViewGroup) getLayoutInflater().inflate(R.layout.readid_button_document_selection, container, false);
            Button button = (Button) row.getChildAt(0);
            button.setText(selection.title);
            button.setOnClickListener(new DocumentSelectionClickListener(this, selection));
            // The background combines the normal, pressed and disabled fill colours with the
            // matching border colours, all read from the UIResources carried with the button list.
            button.setBackground(ColorUtils.getButtonBackground(context,
                    ColorUtils.getColorStateList(context, uiResources, UIResources.ReadIDColor.PRIMARY_BUTTON_COLOR, UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_COLOR, UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_COLOR),
                    ColorUtils.getColorStateList(context, uiResources, UIResources.ReadIDColor.PRIMARY_BUTTON_BORDER_COLOR, UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_BORDER_COLOR, UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_BORDER_COLOR)));
            button.setTextColor(ColorUtils.getColorStateList(context, uiResources, UIResources.ReadIDColor.PRIMARY_BUTTON_TEXT_COLOR, UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_TEXT_COLOR, UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_TEXT_COLOR));
            button.setAllCaps(uiResources.get(context, UIResources.ReadIDBoolean.BUTTON_ALL_CAPS));
            container.addView(row);
        }
    }

    @Override
    public final void trackFragmentCancelledEvent() {
        // Cancelling also closes the whole VIZ process event, whereas pause and success only close
        // the document-selection event.
        trackEvent(new DocumentSelectionFinished("cancelled"));
        trackEvent(new VIZProcessFinished());
        super.trackFragmentCancelledEvent();
    }

    @Override
    public final void trackFragmentPausedEvent() {
        trackEvent(new DocumentSelectionFinished("paused"));
        super.trackFragmentPausedEvent();
    }

    @Override
    public final void trackFragmentStartedEvent() {
        trackEvent(new DocumentSelectionStarted());
        super.trackFragmentStartedEvent();
    }

    @Override
    public final void trackFragmentSucceededEvent() {
        trackEvent(new DocumentSelectionFinished("succeeded"));
        super.trackFragmentSucceededEvent();
    }

    @Override
    public final void trackScreenPresentedEvent() {
        // Uses the same name that getScreenName returns.
        trackEvent(new ScreenPresented("document_selection"));
    }
}
