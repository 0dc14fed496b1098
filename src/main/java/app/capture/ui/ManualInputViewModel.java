/*
 * Holds the input state and validation for the manual entry of document access data, split over an
 * MRZ pager page and a CAN pager page. The constructor takes its repositories from ServiceLocator,
 * picks the pages from the flow's manual input mode and seeds both page states with zero errors.
 * Each call to updateMrzInput or updateCanInput validates the given text, publishes per-field
 * error resource ids through dateInputState or textInputState, and writes overall validity into
 * validationState. Driving licence document types switch both the labels and which fields are
 * checked. Both update methods call LiveData.setValue, so they must run on the main thread.
 */
package app.capture.ui;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.DateFormat;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.ManualInputMode;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCWithAccessControlFlowInterface;
import com.pelmelin.core.fragments.BasePagerFragment;
import com.pelmelin.core.repositories.FragmentClassRepository;
import com.pelmelin.core.repositories.LoggingRepository;
import com.pelmelin.core.repositories.NFCInfoRepository;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.viewmodels.NavigableViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.capture2.DateChecker;
import app.manualinput.ManualInputCanFragment;
import app.manualinput.ManualInputMrzFragment;
import app.input.ManualInputValues;
import textinput.TextInput;

import social.julia.notbot.app.R;

public final class ManualInputViewModel extends NavigableViewModel {
   public final ReadIDDataRepository dataRepository;
   public final FragmentClassRepository fragmentClassRepository;
   public final NFCInfoRepository nfcInfoRepository;
   public final LoggingRepository loggingRepository;
   public final DateChecker dateChecker;
   /**
    * Starts with a default UiState so observers have a value before any input; the update methods
    * also fall back to a new UiState if it is ever null.
    */
   public final MutableLiveData<UiState> validationState;
   /**
    * Stays empty when the constructor finds no flow; both update methods then create their page
    * state on demand.
    */
   public final MutableLiveData<MrzPageState> dateInputState;
   public final MutableLiveData<CanPageState> textInputState;
   /**
    * Replaced as a whole on each updateMrzInput call, and every check in that method reads from it
    * rather than from the parameters.
    */
   public ManualInputValues inputValues;
   /**
    * Replaced on each updateCanInput call; isMrzFormatValid reads its text, so it reflects the
    * last CAN passed in.
    */
   public TextInput textInput;
   /**
    * Filled once in the constructor: empty when the flow does not implement
    * NFCWithAccessControlFlowInterface, one page for MRZ_ONLY or CAN_ONLY, and two for ALL, with
    * the MRZ page first.
    */
   public final ArrayList<BasePagerFragment.Page> pages;
   /**
    * These three are aliases of validationState, dateInputState and textInputState, not copies, so
    * a write through either name is seen through both.
    */
   public final MutableLiveData<UiState> pageValidationState;
   public final MutableLiveData<MrzPageState> dateInputStateSource;
   public final MutableLiveData<CanPageState> textInputStateSource;

   public ManualInputViewModel() {
      super();
      ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
      ReadIDDataRepository repo = serviceLocator.getReadIDDataRepository();
      FragmentClassRepository fragmentClassRepository = serviceLocator.getFragmentClassRepository();
      NFCInfoRepository nFCInfoRepository = serviceLocator.getNFCInfoRepository();
      LoggingRepository loggingRepository = serviceLocator.getLoggingRepository();
      DateChecker dateChecker = new DateChecker();
      this.dataRepository = repo;
      this.fragmentClassRepository = fragmentClassRepository;
      this.nfcInfoRepository = nFCInfoRepository;
      this.loggingRepository = loggingRepository;
      this.dateChecker = dateChecker;
      this.validationState = new MutableLiveData<>(new UiState());
      this.dateInputState = new MutableLiveData<>();
      this.textInputState = new MutableLiveData<>();
      this.inputValues = new ManualInputValues("", "", "", "");
      this.textInput = new TextInput(3);
      InternalDocumentType documentType = this.dataRepository.getInternalDocumentType();
      // Both EU and other driving licence types count as driving licences, which switch page
      // titles and labels to document-number wording.
      boolean isDriverLicense = documentType == InternalDocumentType.EU_DRIVING_LICENCE || documentType == InternalDocumentType.DRIVING_LICENCE;
      ArrayList<BasePagerFragment.Page> pages = new ArrayList<>();
      Flow flow = this.dataRepository.getFlow();
      if (flow instanceof NFCWithAccessControlFlowInterface) {
         NFCWithAccessControlFlowInterface accessControlFlow = (NFCWithAccessControlFlowInterface) flow;
         // ALL satisfies both this check and the CAN check below, which is what adds both pages.
         if (accessControlFlow.getManualInputMode() == ManualInputMode.MRZ_ONLY || accessControlFlow.getManualInputMode() == ManualInputMode.ALL) {
            pages.add(new BasePagerFragment.Page(isDriverLicense ? R.string.readid_mrz : R.string.readid_document_information, ManualInputMrzFragment.class, 0));
         }
      }

      // The CAN check comes after the MRZ check, so the list order is always MRZ page, then CAN
      // page.
      flow = this.dataRepository.getFlow();
      if (flow instanceof NFCWithAccessControlFlowInterface) {
         NFCWithAccessControlFlowInterface accessControlFlow = (NFCWithAccessControlFlowInterface) flow;
         if (accessControlFlow.getManualInputMode() == ManualInputMode.CAN_ONLY || accessControlFlow.getManualInputMode() == ManualInputMode.ALL) {
            pages.add(new BasePagerFragment.Page(isDriverLicense ? R.string.readid_document_number : R.string.readid_can, ManualInputCanFragment.class, 1));
         }
      }

      this.pages = pages;
      this.pageValidationState = this.validationState;
      this.dateInputStateSource = this.dateInputState;
      this.textInputStateSource = this.textInputState;
      // With no flow there is no UIResources or date format, so both states stay unset here and
      // are built lazily by the update methods.
      Flow var9 = this.dataRepository.getFlow();
      if (var9 != null) {
         InternalDocumentType internalDocumentType = this.dataRepository.getInternalDocumentType();
         boolean isDrivingLicence = internalDocumentType == InternalDocumentType.EU_DRIVING_LICENCE || internalDocumentType == InternalDocumentType.DRIVING_LICENCE;
         // All four error ids start at 0, the value the update methods use for no error.
         MrzPageState it = new MrzPageState(var9.getUIResources(), var9.getDateFormat(), isDrivingLicence, 0, 0, 0, 0);
         this.dateInputStateSource.setValue(it);
      }

      var9 = this.dataRepository.getFlow();
      if (var9 != null) {
         InternalDocumentType internalDocumentType = this.dataRepository.getInternalDocumentType();
         // CAN wording is the default; driving licences replace all three ids with document-number
         // wording.
         int labelRes = R.string.readid_can_input;
         int descriptionRes = R.string.readid_can_can_input_description;
         int errorFieldRes = R.string.readid_can;
         if (internalDocumentType == InternalDocumentType.EU_DRIVING_LICENCE || internalDocumentType == InternalDocumentType.DRIVING_LICENCE) {
            labelRes = R.string.readid_document_number;
            descriptionRes = R.string.readid_can_document_number_input_description;
            errorFieldRes = R.string.readid_document_number;
         }

         CanPageState it = new CanPageState(var9.getUIResources(), labelRes, descriptionRes, errorFieldRes, 0);
         this.textInputStateSource.setValue(it);
      }

   }

   /**
    * Validates a CAN page entry and publishes its error and the page validity. Example: "" with
    * canRequired true gives the required error; "ab1" gives the invalid format error because
    * lowercase fails the pattern; "AB1<" gives 0.
    */
   public final void updateCanInput(String can, boolean canRequired, boolean canEntered) {
      this.textInput = new TextInput(can, 3);
      int parsedErrorResId;
      // An empty CAN that is not required is not checked and yields no error.
      if (canRequired || can.length() != 0) {
         if (canRequired && this.textInput.text.length() == 0) {
            parsedErrorResId = R.string.readid_manual_input_required_error;
         } else if (!this.isMrzFormatValid(canRequired)) {
            parsedErrorResId = R.string.readid_manual_input_invalid_format_error;
         } else {
            parsedErrorResId = 0;
         }
      } else {
         parsedErrorResId = 0;
      }

      MutableLiveData<CanPageState> textState = this.textInputState;
      CanPageState currentState = textState.getValue();
      CanPageState updatedState = null;
      // When no state was set yet, for example because the flow was null at construction, this
      // builds one with the same labels the constructor would have used.
      if (currentState == null) {
         ReadIDDataRepository repository = this.dataRepository;
         Flow flow = repository.getFlow();
         if (flow != null) {
            InternalDocumentType documentType = repository.getInternalDocumentType();
            int descriptionRes;
            int labelRes;
            int errorFieldRes;
            if (documentType != InternalDocumentType.EU_DRIVING_LICENCE && documentType != InternalDocumentType.DRIVING_LICENCE) {
               descriptionRes = R.string.readid_can_can_input_description;
               labelRes = R.string.readid_can_input;
               errorFieldRes = R.string.readid_can;
            } else {
               descriptionRes = R.string.readid_can_document_number_input_description;
               labelRes = R.string.readid_document_number;
               errorFieldRes = R.string.readid_document_number;
            }

            CanPageState state = new CanPageState(flow.getUIResources(), labelRes, descriptionRes, errorFieldRes, 0);
            textState.setValue(state);
            currentState = state;
         }
      }

      if (currentState != null) {
         // Without a new error, a CAN that is not being entered keeps the previously shown error
         int it = parsedErrorResId == 0 && !canEntered ? currentState.canError : parsedErrorResId;
         UIResources uiResources = currentState.uiResources;
         // UIResources and label ids are carried over unchanged; only the error id is replaced.
         updatedState = new CanPageState(uiResources, currentState.canLabelTextId, currentState.aboutTextId, currentState.errorFieldNameId, it);
      }

      if (updatedState != null) {
         textState.setValue(updatedState);
      }

      MutableLiveData<UiState> uiStateData = this.validationState;
      UiState uiState = uiStateData.getValue();
      // This validity check always treats the CAN as required, so an empty CAN marks the page
      // invalid even when canRequired is false.
      uiStateData.setValue(UiState.copy(uiState == null ? new UiState() : uiState, this.isMrzFormatValid(true), 1));
   }

   /**
    * Each field is validated only when it is required or non-empty. A field's entered flag (its
    * text is being typed) lets a zero result replace an error already shown.
    */
   public final void updateMrzInput(String documentNumber, boolean documentNumberRequired, boolean documentNumberLengthErrorEnabled, boolean documentNumberEntered, String can, boolean canRequired, boolean canEntered, String dateOfBirth, boolean dateOfBirthRequired, boolean dateOfBirthLengthErrorEnabled, boolean dateOfBirthEntered, String dateOfExpiry, boolean dateOfExpiryRequired, boolean dateOfExpiryLengthErrorEnabled, boolean dateOfExpiryEntered) {
      this.inputValues = new ManualInputValues(documentNumber, can, dateOfBirth, dateOfExpiry);
      ReadIDDataRepository repository = this.dataRepository;
      InternalDocumentType documentType = repository.getInternalDocumentType();
      boolean isDrivingLicence = documentType == InternalDocumentType.EU_DRIVING_LICENCE || documentType == InternalDocumentType.DRIVING_LICENCE;
      // Starting from the format error means a CAN that fails the pattern below keeps it without
      // an explicit else branch.
      int canError = R.string.readid_manual_input_invalid_format_error;
      int mrzError;
      // The mrz value is only checked for driving licences; other document types always get 0
      // here.
      if (isDrivingLicence && (documentNumberRequired || this.inputValues.mrz.length() != 0)) {
         if (documentNumberRequired && this.inputValues.mrz.length() == 0) {
            mrzError = R.string.readid_manual_input_required_error;
         } else if ((!documentNumberLengthErrorEnabled || this.inputValues.mrz.length() == 30) && this.inputValues.mrz.length() <= 30) {
            if (Pattern.compile("^[A-Z0-9<]*$").matcher(this.inputValues.mrz).matches()) {
               mrzError = 0;
            } else {
               mrzError = R.string.readid_manual_input_invalid_format_error;
            }
         } else {
            mrzError = R.string.readid_manual_input_invalid_format_error;
         }
      } else {
         mrzError = 0;
      }

      // The CAN is only checked for non-driving-licence documents, the reverse of the mrz check
      // above.
      if (!isDrivingLicence && (canRequired || this.inputValues.can.length() != 0)) {
         if (canRequired && this.inputValues.can.length() == 0) {
            canError = R.string.readid_manual_input_required_error;
         } else if (!canRequired || this.inputValues.can.length() > 0) {
            if (Pattern.compile("^[A-Z0-9<]*$").matcher(this.inputValues.can).matches()) {
               canError = 0;
            }
         }
      } else {
         canError = 0;
      }

      // Same LiveData object as dateInputState; if it holds no state yet, every non-empty or
      // required date fails with the invalid date error.
      LiveData<MrzPageState> dateState = this.dateInputStateSource;
      int dateOfBirthError;
      if (!isDrivingLicence && (dateOfBirthRequired || this.inputValues.dateOfBirth.length() != 0)) {
         if (dateOfBirthRequired && this.inputValues.dateOfBirth.length() == 0) {
            dateOfBirthError = R.string.readid_manual_input_required_error;
         } else {
            // Dates can only be checked once the page state provides a date format
            MrzPageState state = dateState.getValue();
            boolean dateValid;
            if (state == null) {
               dateValid = false;
            } else {
               DateFormat dateFormat = state.dateFormat;
               // The per-field length flag is passed through unchanged, while the overall check
               // further down always passes true.
               dateValid = DateChecker.isDateValid(this.inputValues.dateOfBirth, dateFormat, dateOfBirthLengthErrorEnabled);
            }

            if (!dateValid) {
               dateOfBirthError = R.string.readid_manual_input_invalid_date_error;
            } else {
               dateOfBirthError = 0;
            }
         }
      } else {
         dateOfBirthError = 0;
      }

      int dateOfExpiryError;
      // Same rules as the date of birth, using the expiry's own required, length and entered
      // flags.
      if (!isDrivingLicence && (dateOfExpiryRequired || this.inputValues.dateOfExpiry.length() != 0)) {
         if (dateOfExpiryRequired && this.inputValues.dateOfExpiry.length() == 0) {
            dateOfExpiryError = R.string.readid_manual_input_required_error;
         } else {
            MrzPageState state = dateState.getValue();
            boolean dateValid;
            if (state == null) {
               dateValid = false;
            } else {
               DateFormat dateFormat = state.dateFormat;
               dateValid = DateChecker.isDateValid(this.inputValues.dateOfExpiry, dateFormat, dateOfExpiryLengthErrorEnabled);
            }

            if (!dateValid) {
               dateOfExpiryError = R.string.readid_manual_input_invalid_date_error;
            } else {
               dateOfExpiryError = 0;
            }
         }
      } else {
         dateOfExpiryError = 0;
      }

      MutableLiveData<MrzPageState> mrzStateData = this.dateInputState;
      MrzPageState currentState = mrzStateData.getValue();
      MrzPageState updatedState = null;
      // Creating the state here also makes it visible through dateInputStateSource, so the overall
      // check below has a date format even if the per-field date checks above had none.
      if (currentState == null) {
         Flow flow = repository.getFlow();
         if (flow != null) {
            InternalDocumentType internalDocumentType = repository.getInternalDocumentType();
            boolean drivingLicence = internalDocumentType == InternalDocumentType.EU_DRIVING_LICENCE || internalDocumentType == InternalDocumentType.DRIVING_LICENCE;
            MrzPageState it = new MrzPageState(flow.getUIResources(), flow.getDateFormat(), drivingLicence, 0, 0, 0, 0);
            mrzStateData.setValue(it);
            currentState = it;
         }
      }

      if (currentState != null) {
         // Without a new error, a field that is not being entered keeps the previously shown error
         int newMrzError = mrzError == 0 && !documentNumberEntered ? currentState.mrzError : mrzError;
         // The CAN result is stored in the state's documentNumberError slot.
         int newDocumentNumberError = canError == 0 && !canEntered ? currentState.documentNumberError : canError;
         int newDateOfBirthError = dateOfBirthError == 0 && !dateOfBirthEntered ? currentState.dateOfBirthError : dateOfBirthError;
         int newDateOfExpiryError = dateOfExpiryError == 0 && !dateOfExpiryEntered ? currentState.dateOfExpiryError : dateOfExpiryError;
         UIResources uiResources = currentState.uiResources;
         DateFormat dateFormat = currentState.dateFormat;
         // The driving-licence flag comes from the existing state rather than from the repository.
         boolean drivingLicence = currentState.showMrzFields;
         updatedState = new MrzPageState(uiResources, dateFormat, drivingLicence, newMrzError, newDocumentNumberError, newDateOfBirthError, newDateOfExpiryError);
      }

      if (updatedState != null) {
         mrzStateData.setValue(updatedState);
      }

      MutableLiveData<UiState> uiStateData = this.validationState;
      UiState uiState = uiStateData.getValue();
      if (uiState == null) {
         uiState = new UiState();
      }

      // Overall validity ignores the required and entered flags. For non-driving-licence documents it
      // needs a non-empty CAN matching the pattern and two valid dates, with length checking
      // forced on. For driving licences it needs mrz to be exactly 30 characters matching the
      // pattern.
      InternalDocumentType internalDocumentType = repository.getInternalDocumentType();
      boolean inputValid;
      if (internalDocumentType != InternalDocumentType.EU_DRIVING_LICENCE && internalDocumentType != InternalDocumentType.DRIVING_LICENCE) {
         if (this.inputValues.can.length() <= 0) {
            inputValid = false;
         } else if (!Pattern.compile("^[A-Z0-9<]*$").matcher(this.inputValues.can).matches()) {
            inputValid = false;
         } else {
            MrzPageState birthState = dateState.getValue();
            boolean dateOfBirthValid;
            if (birthState == null) {
               dateOfBirthValid = false;
            } else {
               dateOfBirthValid = DateChecker.isDateValid(this.inputValues.dateOfBirth, birthState.dateFormat, true);
            }

            if (!dateOfBirthValid) {
               inputValid = false;
            } else {
               MrzPageState expiryState = dateState.getValue();
               boolean dateOfExpiryValid;
               if (expiryState == null) {
                  dateOfExpiryValid = false;
               } else {
                  dateOfExpiryValid = DateChecker.isDateValid(this.inputValues.dateOfExpiry, expiryState.dateFormat, true);
               }

               inputValid = dateOfExpiryValid;
            }
         }
      } else if (this.inputValues.mrz.length() != 30 || this.inputValues.mrz.length() > 30) {
         inputValid = false;
      } else {
         inputValid = Pattern.compile("^[A-Z0-9<]*$").matcher(this.inputValues.mrz).matches();
      }

      // Overall validity is written on every call, even when no page state could be created.
      uiStateData.setValue(UiState.copy(uiState, inputValid, 1));
   }

   /**
    * Returns true when textInput's text holds only uppercase letters, digits and '<'. With
    * canRequired false an empty text also passes, because the pattern allows zero characters; with
    * it true an empty text returns false.
    */
   public final boolean isMrzFormatValid(boolean canRequired) {
      if (!canRequired || this.textInput.text.length() > 0) {
         String text = this.textInput.text;
         Pattern pattern = Pattern.compile("^[A-Z0-9<]*$");
         if (pattern.matcher(text).matches()) {
            return true;
         }
      }

      return false;
   }
}
