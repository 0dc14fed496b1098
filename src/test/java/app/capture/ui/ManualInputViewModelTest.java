/*
 * Drives ManualInputViewModel through the MRZ page's updateMrzInput call and reads its validation
 * and date-input state. One test uses a full, valid entry; the other uses an empty document number
 * and an impossible birth date.
 */
package app.capture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.ServiceLocator;
import com.pelmelin.nfc.flows.NFCWithAccessControlFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import social.julia.notbot.app.R;

@RunWith(RobolectricTestRunner.class)
public class ManualInputViewModelTest {

    private ManualInputViewModel viewModel() {
        // The read flow and the service locator are both set before the view model is built, so it
        // is constructed with both in place.
        ReadIDData.INSTANCE.setFlow(new NFCWithAccessControlFlow());
        ServiceLocator.INSTANCE.init$ui_core(RuntimeEnvironment.getApplication(), true);
        return new ManualInputViewModel();
    }

    // The MRZ page passes its MRZ text first and the document number in the second text slot.
    private static void type(ManualInputViewModel viewModel, String documentNumber, String dateOfBirth, String dateOfExpiry) {
        // Every flag after the three typed fields is passed as true, so each field counts as fully
        // entered and its value is checked in full.
        viewModel.updateMrzInput("", false, false, false, documentNumber, true, true,
                dateOfBirth, true, true, true, dateOfExpiry, true, true, true);
    }

    @Test
    public void typedDocumentNumberAndDatesEnableTheButton() {
        ManualInputViewModel viewModel = viewModel();
        type(viewModel, "NL1234567", "900101", "300101");
        assertTrue(viewModel.validationState.getValue().isButtonEnabled);
        // An error value of 0 means no error resource is set for the birth date.
        assertEquals(0, viewModel.dateInputState.getValue().dateOfBirthError);
    }

    @Test
    public void aWrongDateOrAnEmptyFieldShowsItsErrorAndKeepsTheButtonOff() {
        ManualInputViewModel viewModel = viewModel();
        // "901301" is no date in either digit order: as YYMMDD the month is 13, and as DDMMYY the
        // day is 90.
        type(viewModel, "", "901301", "300101");
        MrzPageState state = viewModel.dateInputState.getValue();
        assertFalse(viewModel.validationState.getValue().isButtonEnabled);
        assertEquals(R.string.readid_manual_input_invalid_date_error, state.dateOfBirthError);
        // Both errors are reported at once, so one bad field does not hide the check on another.
        assertEquals(R.string.readid_manual_input_required_error, state.documentNumberError);
    }
}
