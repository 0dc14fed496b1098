/*
 * Screen for typing the CAN. It inflates a layout with the input field and its labels, pushes the
 * typed text to a lazily created ManualInputViewModel, and redraws the hint from that view model's
 * textInputStateSource. onCreateView builds the binding that every later view method reads, and
 * onDestroyView clears it, so those methods work only between the two. Text is sent when the field
 * gains focus and on the done action, through submitCanInput$default. onResume and onPause add and
 * remove the same touch exploration listener, and the hint gains a required suffix while touch
 * exploration is on.
 */
package app.manualinput;

import camera.capture.ObjectUtils;
import camera.capture.SwitchTask;

import app.lambda.Function0Lambda;

import app.holders.CaptureCallbackHolder;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import checks.ClassReferences;
import checks.NullSafeEquals;

import app.animation.ClickListener;
import app.animation.TouchExplorationListener;

import app.capture.ui.CanPageState;
import app.capture.ui.ManualInputViewModel;

import kotlin.LazyKt;
import app.torrovia.ViewFinder;

import app.lambda.DispatchLambda;

import app.nfc.session.SwitchingCallback;

import app.resultpage.AccessibilityHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.fragments.ViewModelStoreProvider;
import com.pelmelin.mrz.utils.ManualInputExtensionsKt;

import social.julia.notbot.app.R;

public final class ManualInputCanFragment extends BaseFragment implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * The view model is created on the first getValue, not in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView; the getClass() calls on it throw
     * NullPointerException if it is used outside that window.
     */
    public CaptureCallbackHolder binding;
    public final TouchExplorationListener touchExplorationListener;
    /**
     * Created in onViewCreated; onResume and onViewCreated throw an uninitialized error if it is
     * still null.
     */
    public AccessibilityHelper accessibilityDelegate;
    public ErrorState stateListener;

    public ManualInputCanFragment() {
        SwitchTask ownerProducer = new SwitchTask(29, this);
        // The owner lookup is cached without locking (NONE), so it must be read from one thread
        // only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0Lambda(27, ownerProducer));
        KClass viewModelClass = ClassReferences.forClass(ManualInputViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy, 15);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(ownerLazy, 16);
        DispatchLambda factoryProducer = new DispatchLambda(17, this, ownerLazy);
        // Store, extras and factory producers are all built from the same owner lazy.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // One listener instance is kept so that onPause removes exactly the object onResume added.
        this.touchExplorationListener = new TouchExplorationListener(2, this);
    }

    // Passes the current CAN text to the view model; bit 0 of the mask resets the flag to false.
    public static void submitCanInput$default(ManualInputCanFragment manualInputCanFragment,
                                              boolean z, int i) {
        // Example: mask 3 sets bit 0 and forces the flag to false, while mask 2 leaves it as
        // passed, which is how onEditorAction sends true.
        if ((i & 1) != 0) {
            z = false;
        }
        ManualInputViewModel manualInputViewModel = (ManualInputViewModel) manualInputCanFragment.viewModel.getValue();
        CaptureCallbackHolder captureCallbackHolder = manualInputCanFragment.binding;
        captureCallbackHolder.getClass();
        String obj = ((EditText) captureCallbackHolder.editText).getText().toString();
        // This helper always passes false as the third argument.
        manualInputViewModel.updateCanInput(obj, z, false);
    }

    @Override
    public final String getScreenName() {
        return "ManualInputCANPageFragment";
    }

    public final void updateHint(CanPageState canPageState) {
        String string;
        Context context = getContext();
        // Returns without changing anything when the fragment has no context.
        if (context == null) {
            return;
        }
        CaptureCallbackHolder captureCallbackHolder = this.binding;
        captureCallbackHolder.getClass();
        EditText editText = (EditText) captureCallbackHolder.editText;
        String string2 = getString(canPageState.canLabelTextId);
        string2.getClass();
        Object systemService = context.getSystemService("accessibility");
        systemService.getClass();
        AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
        // Screen readers get the "required" suffix appended to the hint
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            // The hint becomes the label, then a comma and a space, then the required text.
            string = ObjectUtils.concatTwo(string2, ", ").append(context.getString(R.string.readid_manual_input_required)).toString();
        } else {
            string = string2;
        }
        editText.setHint(string);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Inflated without attaching to the parent, since the fragment's returned view is added by
        // the framework.
        View inflate = layoutInflater.inflate(R.layout.readid_fragment_manual_input_can, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view; for example a missing tvAbout leaves i at R.id.tvAbout.
        int i = R.id.etCAN;
        EditText editText = (EditText) ViewFinder.find(inflate, R.id.etCAN);
        if (editText != null) {
            i = R.id.tvAbout;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvAbout);
            if (textView != null) {
                i = R.id.tvCAN;
                TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tvCAN);
                if (textView2 != null) {
                    i = R.id.tvCANError;
                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tvCANError);
                    if (textView3 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        this.binding = new CaptureCallbackHolder(editText, textView, textView2, textView3, 29, false);
                        relativeLayout.getClass();
                        initViews(relativeLayout);
                        return relativeLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be freed while the fragment instance lives on.
        this.binding = null;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the IME done action, and other actions are ignored; returning false leaves the
        // event unconsumed, so default handling still runs.
        if (i == 6) {
            submitCanInput$default(this, true, 2);
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        view.getClass();
        // Only gaining focus submits; losing focus does nothing.
        if (z) {
            submitCanInput$default(this, false, 3);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Context requireContext = requireContext();
        requireContext.getClass();
        Object systemService = requireContext.getSystemService("accessibility");
        systemService.getClass();
        ((AccessibilityManager) systemService).removeTouchExplorationStateChangeListener(this.touchExplorationListener);
        View view = getView();
        if (view != null) {
            ManualInputExtensionsKt.a(view);
        }
    }

    @Override
    public void onResume() {
        Button button;
        super.onResume();
        Activity activity = getActivity();
        // The primary button belongs to the activity rather than this fragment's view, so it is
        // looked up there and skipped if absent.
        if (activity != null && (button = (Button) activity.findViewById(R.id.btnPrimary)) != null) {
            AccessibilityHelper accessibilityHelper = this.accessibilityDelegate;
            if (accessibilityHelper == null) {
                NullSafeEquals.throwUninitialized("accessibilityDelegate");
                throw null;
            }
            button.setAccessibilityDelegate(accessibilityHelper);
        }
        Context requireContext = requireContext();
        requireContext.getClass();
        Object systemService = requireContext.getSystemService("accessibility");
        systemService.getClass();
        ((AccessibilityManager) systemService).addTouchExplorationStateChangeListener(this.touchExplorationListener);
        // Reapplies the current state so the hint picks up any accessibility change made while
        // paused; nothing happens before the first state arrives.
        CanPageState canPageState = (CanPageState) ((ManualInputViewModel) this.viewModel.getValue()).textInputStateSource.getValue();
        if (canPageState != null) {
            updateHint(canPageState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // The delegate must exist before the views below receive it and before onResume reads it.
        this.accessibilityDelegate = new AccessibilityHelper(2, this);
        CaptureCallbackHolder captureCallbackHolder = this.binding;
        captureCallbackHolder.getClass();
        ((EditText) captureCallbackHolder.editText).addTextChangedListener(new InputTextWatcher(0, this));
        CaptureCallbackHolder captureCallbackHolder2 = this.binding;
        captureCallbackHolder2.getClass();
        ((EditText) captureCallbackHolder2.editText).setOnFocusChangeListener(this);
        CaptureCallbackHolder captureCallbackHolder3 = this.binding;
        captureCallbackHolder3.getClass();
        ((EditText) captureCallbackHolder3.editText).setOnEditorActionListener(this);
        CaptureCallbackHolder captureCallbackHolder4 = this.binding;
        captureCallbackHolder4.getClass();
        EditText editText = (EditText) captureCallbackHolder4.editText;
        AccessibilityHelper accessibilityHelper = this.accessibilityDelegate;
        if (accessibilityHelper == null) {
            NullSafeEquals.throwUninitialized("accessibilityDelegate");
            throw null;
        }
        editText.setAccessibilityDelegate(accessibilityHelper);
        CaptureCallbackHolder captureCallbackHolder5 = this.binding;
        captureCallbackHolder5.getClass();
        TextView textView = (TextView) captureCallbackHolder5.aboutText;
        AccessibilityHelper accessibilityHelper2 = this.accessibilityDelegate;
        if (accessibilityHelper2 == null) {
            NullSafeEquals.throwUninitialized("accessibilityDelegate");
            throw null;
        }
        textView.setAccessibilityDelegate(accessibilityHelper2);
        CaptureCallbackHolder captureCallbackHolder6 = this.binding;
        captureCallbackHolder6.getClass();
        ManualInputExtensionsKt.c((EditText) captureCallbackHolder6.editText);
        view.setOnClickListener(new ClickListener(5, this));
        // Observing with the view lifecycle owner ends updates when the view is destroyed, and
        // each new view adds its own observer.
        LiveData<CanPageState> textInputState = ((ManualInputViewModel) this.viewModel.getValue()).textInputStateSource;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SwitchingCallback switchingCallback = new SwitchingCallback(7, this);
        textInputState.observe(viewLifecycleOwner, new DelegatingObserver(5, switchingCallback));
    }
}
