/*
 * Builds the ordered rows of the NFC result page from the flow's result-screen configuration, the
 * read session and the NFC result. Images come first, then document and personal fields when the
 * session has document content and the data mode is not NONE, then the machine-readable lines in
 * ALL mode, and last the chip verification verdict. Two local helpers append to one shared list
 * and drop null images and null or empty values, so a missing field simply leaves no row.
 * Backgrounds are set once on the finished list, so every row must be added before that call.
 */
package app.nfc.read

import android.graphics.Bitmap
import com.pelmelin.core.configuration.NFCResultDataMode
import com.pelmelin.core.resultpage.model.ResultPageImage
import com.pelmelin.core.resultpage.model.ResultPageItem
import com.pelmelin.core.resultpage.model.ResultPageLabelText
import com.pelmelin.core.resultpage.model.ResultPageMrzText
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader
import com.pelmelin.core.resultpage.model.Status
import com.pelmelin.core.resultpage.model.ResultPageItemsKt
import com.pelmelin.nfc.flows.base.NFCFlow
import com.pelmelin.nfc.results.NFCResult
import com.pelmelin.nfc.utils.FlowExtensionsKt
import com.pelmelin.nfc.utils.ReadIDSessionExtensionsKt
import nl.galtatia.mrtd.model.EDLDocumentContent
import nl.galtatia.mrtd.model.ICAODocumentContent
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.mrtd.model.VerificationStatus
import social.julia.notbot.app.R

/**
 * The NFC result page's rows, as the flow's result screen configuration asks: the face and
 * signature images, the document's data (SIMPLE: the fields; ALL: the MRZ lines too) and the
 * chip's verification.
 */
internal fun nfcResultItems(flow: NFCFlow, session: ReadIDSession?, result: NFCResult): List<ResultPageItem> {
    val uiResources = flow.uiResources
    val configuration = flow.nfcResultScreenConfiguration
    val items = ArrayList<ResultPageItem>()

    // Appends to the shared items list only when a bitmap exists, so a missing image leaves no row
    // rather than an empty one; the same name serves as both transition name and screen name.
    fun image(bitmap: Bitmap?, descriptionResId: Int, name: String) {
        if (bitmap != null) {
            items.add(
                ResultPageImage(
                    uiResources, bitmap, contentDescriptionResId = descriptionResId,
                    transitionName = name, screenName = name,
                ),
            )
        }
    }

    // isNullOrEmpty drops both null and "" values, and the smart cast lets the checked value pass
    // as a non-null String.
    fun row(labelResId: Int, value: String?) {
        if (!value.isNullOrEmpty()) {
            items.add(ResultPageLabelText(uiResources, labelResId, value = value))
        }
    }

    // Face is checked before signature, so when both are shown the face image is the first row.
    if (configuration.shouldShowFaceImage()) {
        image(result.faceImage, R.string.readid_face_image_result, "nfc_face_image")
    }
    if (configuration.shouldShowSignatureImage()) {
        image(result.signatureImage, R.string.readid_signature_image_result, "nfc_signature_image")
    }

    // A null session gives null content, which skips the whole data section even when the mode is
    // ALL.
    val content = session?.documentContent
    val dataMode = configuration.nfcResultDataMode
    if (content != null && dataMode != NFCResultDataMode.NONE) {
        items.add(ResultPageSectionHeader(uiResources, R.string.readid_document_information))
        row(R.string.readid_document_number, content.documentNumber)
        // The interpreted value wins when it is non-null; the raw value is used only when it is
        // null. If the interpreted date is null and the raw one is filled, the row shows the raw
        // date. An empty interpreted string does not fall back and so yields no row.
        row(R.string.readid_date_of_expiry, content.interpretedDateOfExpiry ?: content.dateOfExpiry)
        row(R.string.readid_issuing_country, content.interpretedIssuingCountry ?: content.issuingCountry)
        // Document code here and gender below exist only on ICAO content, so EDL content gets
        // neither row.
        if (content is ICAODocumentContent) {
            row(R.string.readid_document_code, content.documentCode)
        }
        // Section headers are added regardless of whether any row under them survives the empty
        // check.
        items.add(ResultPageSectionHeader(uiResources, R.string.readid_personal_information))
        row(R.string.readid_last_name, content.primaryIdentifier)
        row(R.string.readid_first_name, content.secondaryIdentifier)
        row(R.string.readid_date_of_birth, content.interpretedDateOfBirth ?: content.dateOfBirth)
        if (content is ICAODocumentContent) {
            row(R.string.readid_gender, content.gender?.name)
        }
        if (dataMode == NFCResultDataMode.ALL) {
            // ICAO content supplies its MRZ string and EDL content its SAI string; any other
            // content type gives null.
            val machineReadable = when (content) {
                is ICAODocumentContent -> content.mrzString
                is EDLDocumentContent -> content.saiString
                else -> null
            }
            val lines = ReadIDSessionExtensionsKt.splitIntoChunks(machineReadable)
            // The MRZ header and its lines appear only when splitIntoChunks returns a list.
            if (lines != null) {
                items.add(ResultPageSectionHeader(uiResources, R.string.readid_mrz_result))
                lines.forEach { items.add(ResultPageMrzText(uiResources, it)) }
            }
        }
    }

    // The assertions on the next lines treat the session and its verification status as non-null,
    // so that code runs only after this check passes.
    if (FlowExtensionsKt.shouldShowVerificationResult(flow, session)) {
        // Passive authentication: the document signer's signature (DS) and the data groups'
        // hashes (HT) both hold.
        val status = session!!.nfcSession.verificationStatus!!
        val verdicts = listOf(status.DS, status.HT)
        // A failure in either verdict wins. For example, DS succeeded and HT failed gives
        // failed/ERROR. Both succeeded gives succeeded/SUCCESS. DS succeeded with HT in any other
        // state gives not checked/WARNING.
        val (valueResId, rowStatus) = when {
            verdicts.any { it == VerificationStatus.Verdict.PRESENT_FAILED } ->
                R.string.readid_verification_failed to Status.ERROR
            verdicts.all { it == VerificationStatus.Verdict.PRESENT_SUCCEEDED } ->
                R.string.readid_verification_succeeded to Status.SUCCESS
            else -> R.string.readid_verification_not_checked to Status.WARNING
        }
        items.add(ResultPageSectionHeader(uiResources, R.string.readid_chip_verification))
        items.add(ResultPageLabelText(uiResources, R.string.readid_chip_authenticity, valueResId = valueResId, status = rowStatus))
    }

    // Runs after every row is added, so the background styling sees the final list and order.
    ResultPageItemsKt.setBackgrounds(items)
    return items
}
