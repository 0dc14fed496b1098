/*
 * Drives the manual-entry pager for VIZ data and turns the current page's input into an NFC access
 * key. Page 0 takes either a 30-character licence line or a value stored as can plus birth and
 * expiry dates; page 1 takes a CAN. onTabSelected replays the stored input so validation matches
 * the page now shown, and onViewCreated binds the pages and validation state to updateUi and to
 * navigation. primaryButtonPressed writes the key and any document info to the data repository,
 * replaces the validation state, and launches a coroutine in the view model's scope.
 */
package app.manualinput;

import app.camera.SwitchCallback;
import app.capture.ui.ManualInputViewModel;
import app.capture.ui.ManualVizInputCoroutine;
import app.capture.ui.MrzPageState;
import app.capture.ui.UiState;
import app.capture2.DateChecker;
import launch.CoroutineLauncher;
import kotlin.LazyKt;
import app.input.ManualInputValues;
import app.lambda.Function0Lambda;
import app.lambda.DispatchLambda;
import checks.ClassReferences;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import tuples.ResourcePair;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.pelmelin.core.configuration.CANNFCAccessKey;
import com.pelmelin.core.configuration.DateFormat;
import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.EDLNFCAccessKey;
import com.pelmelin.core.configuration.ICAONFCAccessKey;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.NFCAccessKey;
import com.pelmelin.core.events.VIZManualInputFinished;
import com.pelmelin.core.events.VIZManualInputStarted;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.fragments.BasePagerFragment;
import com.pelmelin.core.fragments.ViewModelStoreProvider;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.results.Screen;
import com.pelmelin.core.utils.FormatUtils;
import com.pelmelin.core.utils.NavigationRequest;

import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import social.julia.notbot.app.R;

public final class VizManualInputFragment extends BasePagerFragment {
    /**
     * Resolved lazily, with one shared ownerLazy behind both store providers and the
     * DispatchLambda.
     */
    public final ViewModelLazy viewModel$delegate;

    public VizManualInputFragment() {
        Function0Lambda invoke = new Function0Lambda(22, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0Lambda(24, invoke));
        this.viewModel$delegate = new ViewModelLazy(ClassReferences.getOrCreateKotlinClass(ManualInputViewModel.class), new ViewModelStoreProvider(ownerLazy, 10),
                new DispatchLambda(15, this, ownerLazy),
                new ViewModelStoreProvider(ownerLazy, 12));
    }

    @Override
    public final void backButtonPressed() {
        ((ManualInputViewModel) this.viewModel$delegate.getValue()).getNavigateTo().invoke(new NavigationRequest.BackToFragment(VizScanFragment.class, 0));
    }

    @Override
    public final Screen getScreen() {
        return Screen.VIZ_MANUAL_INPUT;
    }

    @Override
    public final String getScreenName() {
        return "viz_manual_input";
    }

    @Override
    public final void onTabSelected() {
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        ManualInputViewModel viewModel = (ManualInputViewModel) viewModelLazy.getValue();
        // The page's own id, not the pager position, chooses the logic, so the branches follow
        // page ids even if the pages are reordered.
        int i = ((BasePagerFragment.Page) ((ManualInputViewModel) viewModelLazy.getValue()).pages.get(getCurrentItem())).getId();
        if (i == 0) {
            ManualInputValues manualInputValues = viewModel.inputValues;
            // Replays the stored MRZ, CAN and date values into the view model so its validation
            // state reflects the MRZ page.
            viewModel.updateMrzInput(manualInputValues.mrz, false, false, false, manualInputValues.can, false, false, manualInputValues.dateOfBirth, false, false, false, manualInputValues.dateOfExpiry, false, false, false);
        } else if (i == 1) {
            // For the CAN page, only the current text input is replayed.
            viewModel.updateCanInput(viewModel.textInput.text, false, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initScreenViews(view, R.string.readid_viz_manual_input_primary_button, 0);
        setTitle(R.string.readid_title_input);
        // Keeps one page on each side of the current one alive in the pager.
        setOffscreenPageLimit(1);
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        setPages(((ManualInputViewModel) viewModelLazy.getValue()).pages);
        ((ManualInputViewModel) viewModelLazy.getValue()).pageValidationState.observe(getViewLifecycleOwner(), new DelegatingObserver(3, new SwitchCallback(1, this, VizManualInputFragment.class, "updateUi", "updateUi(Lcom/pelmelin/mrz/viewmodels/VIZManualInputViewModel$UiState;)V", 0, 0, 10)));
        observeNavigation((ManualInputViewModel) viewModelLazy.getValue());
    }

    @Override
    public final void primaryButtonPressed() {
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        ManualInputViewModel viewModel = (ManualInputViewModel) viewModelLazy.getValue();
        ReadIDDataRepository dataRepository = viewModel.dataRepository;
        // Page ids other than 0 and 1 make the method return without doing anything.
        int i = ((BasePagerFragment.Page) ((ManualInputViewModel) viewModelLazy.getValue()).pages.get(getCurrentItem())).getId();
        ResourcePair pair;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // The CAN page is gated on isMrzFormatValid(true); a failure yields an empty pair, so
            // nothing after the key check runs.
            if (!viewModel.isMrzFormatValid(true)) {
                pair = new ResourcePair(null, null);
            } else {
                InternalDocumentType internalDocumentType = dataRepository.getInternalDocumentType();
                // A plain driving licence is promoted to EU_DRIVING_LICENCE and written back, so
                // the key's document type and later repository reads agree.
                if (internalDocumentType == InternalDocumentType.DRIVING_LICENCE) {
                    internalDocumentType = InternalDocumentType.EU_DRIVING_LICENCE;
                    dataRepository.setInternalDocumentType(internalDocumentType);
                }
                CANNFCAccessKey nFCAccessKey = new CANNFCAccessKey(viewModel.textInput.text, internalDocumentType.toDocumentType());
                pair = new ResourcePair(nFCAccessKey, null);
            }
        } else {
            LiveData dateInputStateSource = viewModel.dateInputStateSource;
            InternalDocumentType internalDocumentType = dataRepository.getInternalDocumentType();
            InternalDocumentType euDrivingLicence = InternalDocumentType.EU_DRIVING_LICENCE;
            int i2;
            // For documents other than licences, the value stored as can must be non-empty and use
            // only A–Z, 0–9 and '<', and both dates must be valid for the page's date format; a
            // missing MrzPageState counts as invalid. For example, "AB12<34" passes the pattern
            // and "ab12" fails it.
            if (internalDocumentType != euDrivingLicence && internalDocumentType != InternalDocumentType.DRIVING_LICENCE) {
                if (viewModel.inputValues.can.length() <= 0) {
                    i2 = 0;
                } else {
                    String str = viewModel.inputValues.can;
                    // The pattern's * would accept an empty string, but the length check above
                    // already rejects empty input.
                    Pattern compile2 = Pattern.compile("^[A-Z0-9<]*$");
                    if (!compile2.matcher(str).matches()) {
                        i2 = 0;
                    } else {
                        MrzPageState mrzPageState = (MrzPageState) dateInputStateSource.getValue();
                        boolean z;
                        if (mrzPageState == null) {
                            z = false;
                        } else {
                            z = DateChecker.isDateValid(viewModel.inputValues.dateOfBirth, mrzPageState.dateFormat, true);
                        }
                        if (!z) {
                            i2 = 0;
                        } else {
                            MrzPageState mrzPageState2 = (MrzPageState) dateInputStateSource.getValue();
                            boolean z2;
                            if (mrzPageState2 == null) {
                                z2 = false;
                            } else {
                                z2 = DateChecker.isDateValid(viewModel.inputValues.dateOfExpiry, mrzPageState2.dateFormat, true);
                            }
                            if (!z2) {
                                i2 = 0;
                            } else {
                                i2 = 1;
                            }
                        }
                    }
                }
            } else if (viewModel.inputValues.mrz.length() != 30 || viewModel.inputValues.mrz.length() > 30) {
                i2 = 0;
            } else {
                String mrzLine = viewModel.inputValues.mrz;
                Pattern compile = Pattern.compile("^[A-Z0-9<]*$");
                if (!compile.matcher(mrzLine).matches()) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
            }
            // i2 is 1 only when every check for the current document type passed.
            if (i2 == 0) {
                pair = new ResourcePair(null, null);
            } else {
                InternalDocumentType internalDocumentType5 = dataRepository.getInternalDocumentType();
                if (internalDocumentType5 == InternalDocumentType.DRIVING_LICENCE) {
                    dataRepository.setInternalDocumentType(euDrivingLicence);
                    internalDocumentType5 = euDrivingLicence;
                }
                if (internalDocumentType5 == euDrivingLicence) {
                    String str2 = viewModel.inputValues.mrz;
                    EDLNFCAccessKey eDLNFCAccessKey = new EDLNFCAccessKey(str2);
                    // Document info is split from fixed positions in the licence line: characters
                    // 0–1, 2–4 and 5; for example, "D1ABC2…" gives "D1", "ABC" and "2".
                    DocumentInfo info = new DocumentInfo(str2.substring(0, 2), str2.substring(2, 5), str2.substring(5, 6));
                    pair = new ResourcePair(eDLNFCAccessKey, info);
                } else {
                    Flow flow = dataRepository.getFlow();
                    DateFormat dateFormat;
                    // An ICAO key needs the flow's date format to rewrite both dates as YYMMDD;
                    // without a flow or a format, no key is made.
                    if (flow != null && (dateFormat = flow.getDateFormat()) != null) {
                        FormatUtils formatUtils = FormatUtils.INSTANCE;
                        String formatDateToYYMMDD = formatUtils.formatDateToYYMMDD(dateFormat, viewModel.inputValues.dateOfBirth);
                        String formatDateToYYMMDD2 = formatUtils.formatDateToYYMMDD(dateFormat, viewModel.inputValues.dateOfExpiry);
                        ICAONFCAccessKey iCAONFCAccessKey = new ICAONFCAccessKey(viewModel.inputValues.can, formatDateToYYMMDD, formatDateToYYMMDD2, internalDocumentType5.toDocumentType());
                        pair = new ResourcePair(iCAONFCAccessKey, null);
                    } else {
                        pair = new ResourcePair(null, null);
                    }
                }
            }
        }
        NFCAccessKey nFCAccessKey3 = (NFCAccessKey) pair.first;
        DocumentInfo documentInfo = (DocumentInfo) pair.second;
        // A null key, from any failed check, leaves the screen as it is; nothing here reports an
        // error.
        if (nFCAccessKey3 != null) {
            MutableLiveData validationState = viewModel.validationState;
            InternalDocumentType internalDocumentType = dataRepository.getInternalDocumentType();
            // Logs true for every document type other than the two identity-card types.
            viewModel.loggingRepository.logManualKeyUsed(internalDocumentType != InternalDocumentType.IDENTITY_CARD_TD1
                    && internalDocumentType != InternalDocumentType.IDENTITY_CARD);
            dataRepository.setNfcAccessData(nFCAccessKey3, documentInfo);
            UiState uiState = (UiState) validationState.getValue();
            // The validation state is replaced before the coroutine starts, so observers see the
            // new state first.
            validationState.setValue(new UiState(true, false));
            // The coroutine captures the key and document info as they are now, and runs in the
            // view model's scope, so it outlives the fragment's view but ends when the view model
            // is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new ManualVizInputCoroutine(viewModel, documentInfo, nFCAccessKey3).invoke((Continuation) continuation), 3);
        }
    }

    @Override
    public final void trackFragmentButtonSucceededEvent() {
        trackEvent(new VIZManualInputFinished("succeeded"));
        // Each track method records its own event first and then defers to the base class.
        super.trackFragmentButtonSucceededEvent();
    }

    @Override
    public final void trackFragmentCancelledEvent() {
        trackEvent(new VIZManualInputFinished("cancelled"));
        super.trackFragmentCancelledEvent();
    }

    @Override
    public final void trackFragmentPausedEvent() {
        trackEvent(new VIZManualInputFinished("paused"));
        super.trackFragmentPausedEvent();
    }

    @Override
    public final void trackFragmentStartedEvent() {
        trackEvent(new VIZManualInputStarted());
        super.trackFragmentStartedEvent();
    }
}
