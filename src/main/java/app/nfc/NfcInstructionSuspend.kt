package app.nfc

import nl.galtatia.mrtd.model.ReadIDSession

/**
 * The two instruction lookups nfcReadCoroutine runs side by side for [session]: [kind] 0 the
 * device's NFC antenna location, any other kind the document's NFC read instruction. Callers
 * cast the result to the type they expect.
 */
internal suspend fun NfcInstructionSuspend(viewModel: NfcViewModel, session: ReadIDSession, kind: Int): Any? =
    if (kind == 0) {
        viewModel.nfcInfoRepository.getDeviceNFCLocation(session)
    } else {
        viewModel.nfcInfoRepository.getDocNfcReadInstruction(session, viewModel.dataRepository.documentInfo)
    }
