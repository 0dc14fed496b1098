/*
 * Maps a ReadUiState to a new one for one fixed stage of the NFC chip reading screen, chosen when
 * the mapper is built. Each stage reads live values from the shared NfcViewModel, such as its read
 * instruction, attempt count and instruction flags. It then returns ReadUiState.copy of the input
 * with a fresh waiting or reading state. The waiting text depends on where the document's chip
 * sits, taken from the view model's current read instruction.
 */
package app.nfc;

import app.torrovia.ProcessState;

import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

import social.julia.notbot.app.R;

public final class ReadIdUiStateMapper implements functions.EventMapper {
    /**
     * Selects the branch of invoke: 0 to 3 pick a waiting-state variant, any other value the
     * reading-in-progress branch.
     */
    public final int stage;
    /**
     * Shared view model read on every invoke, so results follow its state at call time, not at
     * construction.
     */
    public final NfcViewModel viewModel;

    public ReadIdUiStateMapper(NfcViewModel nfcViewModel, int stage) {
        this.stage = stage;
        this.viewModel = nfcViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int stage = this.stage;
        // The argument must be a ReadUiState; any other type throws ClassCastException here.
        ReadUiState readUiState = (ReadUiState) obj;
        // Each case picks the last-page chip text only when the read instruction's location is
        // PASSPORT_INNER_BACK_MIDDLE; missing view data or a missing instruction yields a null
        // location and the generic chip text.
        switch (stage) {
            case 0:
                NfcViewModel nfcViewModel = this.viewModel;
                // Stage 0 starts from the view model's fresh waiting state and replaces only its
                // text, leaving the read step null.
                WaitingState waitingState = nfcViewModel.createWaitingState();
                NfcAnimationViewData nfcAnimationViewData =
                        (NfcAnimationViewData) nfcViewModel.readInstructionState.getValue();

                DocNfcReadInstruction readInstruction =
                        nfcAnimationViewData == null ? null : nfcAnimationViewData.readInstruction;

                DocNFCLocation location = (readInstruction != null ? readInstruction.getLocation() : null);

                return ReadUiState.copy(
                        readUiState,
                        null,
                        WaitingState.copy(
                                waitingState,
                                location == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE ?
                                        R.string.readid_waiting_for_chip_passport_last_page
                                        : R.string.readid_waiting_for_chip, false, false, 14),
                        false, false, false, false, false, null, null, null, 0, false, 4085);
            case 1:
                ReadNfcStep readNfcStep;
                // getClass only forces a NullPointerException on a null input before any view
                // model state is read.
                readUiState.getClass();
                NfcViewModel viewModel = this.viewModel;
                // With instructions enabled the step becomes ANIMATION, else NFC_READ goes
                // straight to reading; the waiting state also takes the carousel flag and whether
                // skipping is allowed at the current attempt count.
                if (viewModel.showNfcInstructions) {
                    readNfcStep = ReadNfcStep.ANIMATION;
                } else {
                    readNfcStep = ReadNfcStep.NFC_READ;
                }
                NfcAnimationViewData animationViewData =
                        (NfcAnimationViewData) viewModel.readInstructionState.getValue();
                DocNFCLocation location1 = (animationViewData == null ? null :
                        (animationViewData.readInstruction == null ? null :
                                animationViewData.readInstruction.getLocation()));
                return ReadUiState.copy(
                        readUiState, readNfcStep, new WaitingState(location1 == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE
                        ? R.string.readid_waiting_for_chip_passport_last_page : R.string.readid_waiting_for_chip,
                        viewModel.showInstructionCarousel, viewModel.allowSkipReading(viewModel.attemptCount), false),
                        false, false, false, false, false, null, null, null, 0, false, 4092);
            case 2:
                readUiState.getClass();
                // Stage 2 always shows the animation, whatever showNfcInstructions holds, and is
                // the only stage that sets the help button text.
                ReadNfcStep readNfcStep2 = ReadNfcStep.ANIMATION;
                NfcViewModel viewModel2 = this.viewModel;
                NfcAnimationViewData animationViewData2 =
                        (NfcAnimationViewData) viewModel2.readInstructionState.getValue();
                DocNFCLocation location2 = (animationViewData2 == null ? null :
                        (animationViewData2.readInstruction == null ? null :
                                animationViewData2.readInstruction.getLocation()));

                // The help button uses the first-attempt wording while attemptCount is 0 or 1;
                // e.g. 1 gives readid_nfc_help_button_first_attempt and 2 gives
                // readid_nfc_help_button.
                return ReadUiState.copy(
                        readUiState,
                        readNfcStep2,
                        new WaitingState(location2 == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE
                                ? R.string.readid_waiting_for_chip_passport_last_page
                                : R.string.readid_waiting_for_chip,
                                viewModel2.showInstructionCarousel, viewModel2.allowSkipReading(viewModel2.attemptCount), false),
                                false, false, false, false, false, null, null, null, viewModel2.attemptCount <= 1
                                ? R.string.readid_nfc_help_button_first_attempt
                                : R.string.readid_nfc_help_button, false, 3068);

            case 3:
                readUiState.getClass();
                // Stage 3 builds the same waiting state as stage 1 but leaves the read step null.
                NfcViewModel viewModel3 = this.viewModel;
                NfcAnimationViewData animationViewData3 =
                        (NfcAnimationViewData) viewModel3.readInstructionState.getValue();
                DocNFCLocation location3 = (animationViewData3 == null ? null :
                        (animationViewData3.readInstruction == null ? null :
                                animationViewData3.readInstruction.getLocation()));

                return ReadUiState.copy(
                        readUiState,
                        null, // nfcStep
                        new WaitingState(
                                location3 == DocNFCLocation.PASSPORT_INNER_BACK_MIDDLE
                                        ? R.string.readid_waiting_for_chip_passport_last_page
                                        : R.string.readid_waiting_for_chip,
                                viewModel3.showInstructionCarousel,
                                viewModel3.allowSkipReading(viewModel3.attemptCount),
                                false
                        ),
                        false, false, false, false, false,
                        null, null, null,
                        0,
                        false,
                        4093
                );
            default:
                readUiState.getClass();
                // Reads the process state from the view model's current UI state rather than the
                // argument, so progress text already on screen survives the switch to reading.
                ProcessState processState = ((ReadUiState) this.viewModel.uiStateFlow.getValue()).processState;
                ReadingState readingState;
                // Only a ReadingState carries progressText; any other state, or none, falls back
                // to the generic reading-in-progress string.
                if (processState instanceof ReadingState) {
                    readingState = (ReadingState) processState;
                } else {
                    readingState = null;
                }
                return ReadUiState.copy(
                        readUiState, null,
                        new ReadingState(-1,
                        readingState != null ? readingState.progressText
                        : R.string.readid_nfc_reading_in_progress), false, false, false, false,
                false, null, null, null, 0, false, 4093);
        }
    }
}
