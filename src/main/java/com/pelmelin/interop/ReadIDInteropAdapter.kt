/*
 * Turns loosely typed property maps into configured flow objects, launches them through ReadIDUI
 * intents, and turns their results and failures back into maps. Enum-like settings cross the
 * boundary as names. Each names list and its values list are paired by position, so a name becomes
 * a value through indexOf on the names, and a value becomes a name through the reverse lookup.
 * Sessions are shared state: extractReadIDResult stores each returned session in sessions under
 * its sessionId, createReadIDIntent looks one up there when a flow's properties carry
 * readIDSession, and deleteReadIDSessionReference removes it. A session can therefore be continued
 * only after it has been extracted and before it is deleted. The three suspend queries build an
 * NFCOnlyFlow from the same map shape and wait for a callback from NFCInfoProvider, while a
 * missing required key, a value of the wrong type or an unknown flow name ends in an exception.
 */
package com.pelmelin.interop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import androidx.annotation.Keep
import com.pelmelin.core.ReadIDUI
import com.pelmelin.core.configuration.CANNFCAccessKey
import com.pelmelin.core.configuration.DocumentInfo
import com.pelmelin.core.configuration.EDLNFCAccessKey
import com.pelmelin.core.configuration.ICAONFCAccessKey
import com.pelmelin.core.configuration.NFCAccessKey
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.results.Failure
import com.pelmelin.interop.extensions.applyProperties
import com.pelmelin.interop.extensions.CaptureResultKt.captureResultToMap
import com.pelmelin.interop.extensions.DataGroupKt.dataGroupNames
import com.pelmelin.interop.extensions.DataGroupKt.dataGroups
import com.pelmelin.interop.extensions.DateFormatKt.dateFormatNames
import com.pelmelin.interop.extensions.DateFormatKt.dateFormats
import com.pelmelin.interop.extensions.DateSeparatorKt.dateSeparatorNames
import com.pelmelin.interop.extensions.DateSeparatorKt.dateSeparators
import com.pelmelin.interop.extensions.DeviceNFCLocationKt.deviceNfcLocationNames
import com.pelmelin.interop.extensions.DeviceNFCLocationKt.deviceNfcLocations
import com.pelmelin.interop.extensions.DocumentNFCLocationKt.documentNfcLocationNames
import com.pelmelin.interop.extensions.DocumentNFCLocationKt.documentNfcLocations
import com.pelmelin.interop.extensions.DocumentTypeKt.documentTypeNames
import com.pelmelin.interop.extensions.DocumentTypeKt.documentTypes
import com.pelmelin.interop.extensions.FailureReasonKt.failureReasonNames
import com.pelmelin.interop.extensions.FailureReasonKt.failureReasons
import com.pelmelin.interop.extensions.FeatureRequirementKt.requirementNames
import com.pelmelin.interop.extensions.FeatureRequirementKt.requirements
import com.pelmelin.interop.extensions.MRZValidationKt.validationNames
import com.pelmelin.interop.extensions.MRZValidationKt.validations
import com.pelmelin.interop.extensions.ManualInputModeKt.manualInputModeNames
import com.pelmelin.interop.extensions.ManualInputModeKt.manualInputModes
import com.pelmelin.interop.extensions.NFCChipSupportKt.chipSupportNames
import com.pelmelin.interop.extensions.NFCChipSupportKt.chipSupports
import com.pelmelin.interop.extensions.PageTypeKt.pageTypeNames
import com.pelmelin.interop.extensions.PageTypeKt.pageTypes
import com.pelmelin.interop.extensions.ReadIDSessionKt.toSessionMap
import com.pelmelin.interop.extensions.ScreenKt.screenNames
import com.pelmelin.interop.extensions.ScreenKt.screens
import com.pelmelin.interop.extensions.ScreenOrientationKt.orientationNames
import com.pelmelin.interop.extensions.ScreenOrientationKt.orientations
import com.pelmelin.mrz.flows.VIZOnlyOnePageFlow
import com.pelmelin.mrz.results.VIZResult
import com.pelmelin.nfc.flows.NFCOnlyFlow
import com.pelmelin.nfc.flows.NFCWithAccessControlFlow
import com.pelmelin.nfc.flows.NFCWithVIZBothSidesFlow
import com.pelmelin.nfc.flows.NFCWithVIZFlow
import com.pelmelin.nfc.results.NFCResult
import com.pelmelin.nfc.utils.NFCInfoProvider
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import nl.galtatia.mrtd.model.ReadIDSession

/**
 * Builds the NFCOnlyFlow used by the three suspend queries. The access key comes from the nested
 * nfcAccessKey map and, unlike the NFCOnlyFlow branch of createReadIDIntent, a document info from
 * the nested documentInfo map is required. If either part is missing or incomplete, the call ends
 * in error.
 */
private fun createNFCOnlyFlow(props: Map<String, Any?>): NFCOnlyFlow {
    // The cast throws if nfcAccessKey is absent or is not a map, so callers must always send it.
    val nfc = props["nfcAccessKey"] as Map<String, Any?>
    // mrz is checked before documentNumber, so a map holding both yields an EDLNFCAccessKey. For
    // example, {"mrz": "X", "documentNumber": "Y"} gives EDLNFCAccessKey("X"), and the number and
    // date keys are ignored.
    val nfcAccessKey: NFCAccessKey = if (nfc.containsKey("mrz")) {
        EDLNFCAccessKey(nfc["mrz"].toString())
    } else if (nfc.containsKey("documentNumber")) {
        // documentType arrives as a name and becomes the value at the same position in
        // documentTypes, so documentTypeNames and documentTypes must stay in the same order. The
        // other three fields are taken as their string forms.
        ICAONFCAccessKey(
            nfc["documentNumber"].toString(),
            nfc["dateOfBirth"].toString(),
            nfc["dateOfExpiry"].toString(),
            documentTypes[documentTypeNames.indexOf(
                nfc["documentType"].toString()
            )]
        )
    } else {
        // A map with neither mrz nor documentNumber, such as one holding only a can entry, is
        // rejected here.
        error("Invalid key")
    }

    // This is a safe cast: a missing or non-map documentInfo becomes null, every field read below
    // is then null, and the when that follows reaches its error branch.
    val documentInfo: Map<String?, Any?>? = props["documentInfo"] as? Map<String?, Any?>

    val docCode = documentInfo?.get("documentCode")
    val docCountry = documentInfo?.get("issuingCountry")
    val edlVersion = documentInfo?.get("edlVersion")
    val docExpiry = documentInfo?.get("dateOfExpiry")
    val docBirth = documentInfo?.get("dateOfBirth")

    // Driving licences are identified by their version, other documents by their dates.
    val documentInfoKey: DocumentInfo = when {
        // edlVersion is tested first, so when it is non-empty any dates sent are ignored.
        // documentCode and issuingCountry are cast to String and throw if absent. For example,
        // {documentCode: "D", issuingCountry: "AAA", edlVersion: "1"} takes this branch.
        edlVersion?.toString()?.isNotEmpty() == true -> DocumentInfo(
            docCode as String,
            docCountry as String,
            edlVersion as String
        )
        // This branch is reached only when edlVersion is empty or missing and dateOfExpiry is
        // non-empty. dateOfBirth is also cast to String, so it must be present even though only
        // the expiry is tested. If both edlVersion and dateOfExpiry are empty or missing, the next
        // branch throws.
        docExpiry?.toString()?.isNotEmpty() == true -> DocumentInfo(
            docCode as String,
            docCountry as String,
            docBirth as String,
            docExpiry as String
        )
        else -> error("Invalid document Info")
    }

    val flow = NFCOnlyFlow(nfcAccessKey, documentInfoKey)
    // This runs after construction because the access key and document info are constructor
    // arguments. The whole props map is passed on, including the two nested entries already read
    // above.
    flow.applyProperties(props)
    return flow
}

/**
 * Serialises a bitmap for the result maps: compress writes PNG bytes into an in-memory stream, and
 * those bytes are Base64-encoded into one string.
 */
fun encodeBitmapToBase64(image: Bitmap): String {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    image.compress(Bitmap.CompressFormat.PNG, 100, stream)
    // NO_WRAP leaves out the line breaks that Base64 would otherwise insert, so the result is a
    // single line.
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}

/**
 * Resolves the session named by props["sessionId"] among those stored by extractReadIDResult. An
 * id that was never stored, or was already removed by deleteReadIDSessionReference, ends in
 * error("No session"). The argument is the nested readIDSession map from a flow's properties, not
 * the flow properties themselves.
 */
internal fun findReadIDSession(props: Map<String, Any?>): ReadIDSession =
    sessions[props["sessionId"]] ?: error("No session")

@Keep
public fun Context.createReadIDIntent(flowName: String, flowProperties: Map<String, Any?>): Intent {
    // flowName must match one of the five branch names exactly. The matched branch yields the flow
    // that createIntent wraps, and any other name ends in error("Invalid flow").
    val flowEntity: Flow = when (flowName) {
        "NFCOnlyFlow" -> {
            // This follows the same access-key rules as createNFCOnlyFlow: mrz wins over
            // documentNumber, and a map with neither ends in error.
            val nfc = flowProperties["nfcAccessKey"] as Map<String, Any?>
            val nfcAccessKey: NFCAccessKey = if (nfc.containsKey("mrz")) {
                EDLNFCAccessKey(nfc["mrz"].toString())
            } else if (nfc.containsKey("documentNumber")) {
                ICAONFCAccessKey(
                    nfc["documentNumber"].toString(),
                    nfc["dateOfBirth"].toString(),
                    nfc["dateOfExpiry"].toString(),
                    documentTypes[documentTypeNames.indexOf(
                        nfc["documentType"].toString()
                    )]
                )
            } else {
                error("Invalid key")
            }
            // This branch reads no document info, so the flow is built with a null document info.
            val docInfo = null
            val retFlow = NFCOnlyFlow(nfcAccessKey, docInfo)
            // applyProperties then receives the full map, including the nfcAccessKey entry already
            // used above.
            retFlow.applyProperties(flowProperties)

            retFlow
        }
        "NFCWithVIZFlow" -> {
            // The flow starts from its own defaults, and each option below changes only when its
            // key is in flowProperties, so absent keys keep those defaults.
            val retFlow = NFCWithVIZFlow()

            // The map key is baseUrl while the property is baseURL; likewise oauthToken sets
            // oAuthToken. Callers must use the map spellings.
            if (flowProperties.containsKey("baseUrl")) retFlow.baseURL = flowProperties["baseUrl"].toString()
            if (flowProperties.containsKey("accessKey")) retFlow.accessKey = flowProperties["accessKey"].toString()
            // Boolean and Int options are cast directly rather than parsed. A value sent as the
            // string "true", or a Long where an Int is expected, therefore throws instead of being
            // converted.
            if (flowProperties.containsKey("preventSessionCommit")) retFlow.setPreventSessionCommit(
                flowProperties["preventSessionCommit"] as Boolean)
            // The nested readIDSession map only selects a stored session by its sessionId; the
            // session object itself comes from sessions. This needs an earlier extractReadIDResult
            // that stored that id.
            if (flowProperties.containsKey("readIDSession")) retFlow.readIDSession =
                findReadIDSession(flowProperties["readIDSession"] as Map<String, Any?>)
            if (flowProperties.containsKey("applicationLevelEncryptionPins")) retFlow.applicationLevelEncryptionPins =
                flowProperties["applicationLevelEncryptionPins"] as List<String>
            // The name is matched in dateFormatNames, and the value at the matching position in
            // dateFormats is assigned. The separators, orientations and every other enum-like
            // option below use the same name-to-value lookup.
            if (flowProperties.containsKey("dateFormat")) retFlow.dateFormat =
                dateFormats[dateFormatNames.indexOf(
                    flowProperties["dateFormat"].toString()
                )]
            if (flowProperties.containsKey("dateSeparator")) retFlow.dateSeparator =
                dateSeparators[dateSeparatorNames.indexOf(
                    flowProperties["dateSeparator"].toString()
                )]
            if (flowProperties.containsKey("isDebugEnabled")) retFlow.isDebugEnabled =
                flowProperties["isDebugEnabled"] as Boolean
            if (flowProperties.containsKey("language")) retFlow.language = flowProperties["language"].toString()
            if (flowProperties.containsKey("opaqueID")) retFlow.opaqueID = flowProperties["opaqueID"].toString()
            if (flowProperties.containsKey("screenOrientation")) retFlow.screenOrientation =
                orientations[orientationNames.indexOf(
                    flowProperties["screenOrientation"].toString()
                )]
            if (flowProperties.containsKey("shouldAllowScreenshots")) retFlow.setShouldAllowScreenshots(
                flowProperties["shouldAllowScreenshots"] as Boolean)
            if (flowProperties.containsKey("shouldMaskPersonalData")) retFlow.setShouldMaskPersonalData(
                flowProperties["shouldMaskPersonalData"] as Boolean)
            if (flowProperties.containsKey("shouldUsePinning")) retFlow.setShouldUsePinning(
                flowProperties["shouldUsePinning"] as Boolean)
            if (flowProperties.containsKey("tlsPins")) retFlow.tlsPins = flowProperties["tlsPins"] as List<String>
            if (flowProperties.containsKey("oauthToken")) retFlow.oAuthToken = flowProperties["oauthToken"].toString()
            if (flowProperties.containsKey("shouldOnlyShowInstructionsOnFirstUse")) retFlow.setShouldOnlyShowInstructionsOnFirstUse(
                flowProperties["shouldOnlyShowInstructionsOnFirstUse"] as Boolean)
            if (flowProperties.containsKey("instructionsPlayCount")) retFlow.instructionsPlayCount =
                flowProperties["instructionsPlayCount"] as Int

            if (flowProperties.containsKey("shouldShowVIZResult")) retFlow.setShouldShowVIZResult(
                flowProperties["shouldShowVIZResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowVIZConfirmation")) retFlow.setShouldShowVIZConfirmation(
                flowProperties["shouldShowVIZConfirmation"] as Boolean)
            if (flowProperties.containsKey("shouldShowNFCResult")) retFlow.setShouldShowNFCResult(
                flowProperties["shouldShowNFCResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowDocumentSelection")) retFlow.setShouldShowDocumentSelection(
                flowProperties["shouldShowDocumentSelection"] as Boolean)
            if (flowProperties.containsKey("shouldShowInstructionCarousel")) retFlow.setShouldShowInstructionCarousel(
                flowProperties["shouldShowInstructionCarousel"] as Boolean)
            // Each element is converted through its string form and looked up in order. For
            // example, ["A", "B"] becomes the two matching documentTypes in that order, and an
            // empty list assigns an empty list.
            if (flowProperties.containsKey("allowedDocumentTypes")) retFlow.allowedDocumentTypes =
                (flowProperties["allowedDocumentTypes"] as List<*>).map {
                    documentTypes[documentTypeNames.indexOf(
                        it.toString()
                    )]
                }
            if (flowProperties.containsKey("shouldCommitSessionWithoutNFC")) retFlow.setShouldCommitSessionWithoutNFC(
                flowProperties["shouldCommitSessionWithoutNFC"] as Boolean)

            retFlow
        }
        "NFCWithAccessControlFlow" -> {
            // This branch reads the same common and display keys as NFCWithVIZFlow. It also reads
            // manualInputMode, allowSkipReadingAfterAttempts, allowedDataGroupsToRead and the
            // shutter sound, image reading, personal number and torch button options further down.
            val retFlow = NFCWithAccessControlFlow()

            if (flowProperties.containsKey("baseUrl")) retFlow.baseURL = flowProperties["baseUrl"].toString()
            if (flowProperties.containsKey("accessKey")) retFlow.accessKey = flowProperties["accessKey"].toString()
            if (flowProperties.containsKey("preventSessionCommit")) retFlow.setPreventSessionCommit(
                flowProperties["preventSessionCommit"] as Boolean)
            if (flowProperties.containsKey("readIDSession")) retFlow.readIDSession =
                findReadIDSession(flowProperties["readIDSession"] as Map<String, Any?>)
            if (flowProperties.containsKey("applicationLevelEncryptionPins")) retFlow.applicationLevelEncryptionPins =
                flowProperties["applicationLevelEncryptionPins"] as List<String>
            if (flowProperties.containsKey("dateFormat")) retFlow.dateFormat =
                dateFormats[dateFormatNames.indexOf(
                    flowProperties["dateFormat"].toString()
                )]
            if (flowProperties.containsKey("dateSeparator")) retFlow.dateSeparator =
                dateSeparators[dateSeparatorNames.indexOf(
                    flowProperties["dateSeparator"].toString()
                )]
            if (flowProperties.containsKey("isDebugEnabled")) retFlow.isDebugEnabled =
                flowProperties["isDebugEnabled"] as Boolean
            if (flowProperties.containsKey("language")) retFlow.language = flowProperties["language"].toString()
            if (flowProperties.containsKey("opaqueID")) retFlow.opaqueID = flowProperties["opaqueID"].toString()
            if (flowProperties.containsKey("screenOrientation")) retFlow.screenOrientation =
                orientations[orientationNames.indexOf(
                    flowProperties["screenOrientation"].toString()
                )]
            if (flowProperties.containsKey("shouldAllowScreenshots")) retFlow.setShouldAllowScreenshots(
                flowProperties["shouldAllowScreenshots"] as Boolean)
            if (flowProperties.containsKey("shouldMaskPersonalData")) retFlow.setShouldMaskPersonalData(
                flowProperties["shouldMaskPersonalData"] as Boolean)
            if (flowProperties.containsKey("shouldUsePinning")) retFlow.setShouldUsePinning(
                flowProperties["shouldUsePinning"] as Boolean)
            if (flowProperties.containsKey("tlsPins")) retFlow.tlsPins = flowProperties["tlsPins"] as List<String>
            if (flowProperties.containsKey("oauthToken")) retFlow.oAuthToken = flowProperties["oauthToken"].toString()
            if (flowProperties.containsKey("shouldOnlyShowInstructionsOnFirstUse")) retFlow.setShouldOnlyShowInstructionsOnFirstUse(
                flowProperties["shouldOnlyShowInstructionsOnFirstUse"] as Boolean)
            if (flowProperties.containsKey("instructionsPlayCount")) retFlow.instructionsPlayCount =
                flowProperties["instructionsPlayCount"] as Int
            if (flowProperties.containsKey("shouldShowVIZResult")) retFlow.setShouldShowVIZResult(
                flowProperties["shouldShowVIZResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowVIZConfirmation")) retFlow.setShouldShowVIZConfirmation(
                flowProperties["shouldShowVIZConfirmation"] as Boolean)
            if (flowProperties.containsKey("shouldShowNFCResult")) retFlow.setShouldShowNFCResult(
                flowProperties["shouldShowNFCResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowDocumentSelection")) retFlow.setShouldShowDocumentSelection(
                flowProperties["shouldShowDocumentSelection"] as Boolean)
            if (flowProperties.containsKey("shouldShowInstructionCarousel")) retFlow.setShouldShowInstructionCarousel(
                flowProperties["shouldShowInstructionCarousel"] as Boolean)
            if (flowProperties.containsKey("allowedDocumentTypes")) retFlow.allowedDocumentTypes =
                (flowProperties["allowedDocumentTypes"] as List<Any>).map {
                    documentTypes[documentTypeNames.indexOf(
                        it.toString()
                    )]
                }
            // manualInputMode is a single name, looked up in manualInputModeNames and mapped to
            // the value at the same position.
            if (flowProperties.containsKey("manualInputMode")) retFlow.manualInputMode =
                manualInputModes[manualInputModeNames.indexOf(
                    flowProperties["manualInputMode"].toString()
                )]
            if (flowProperties.containsKey("shouldCommitSessionWithoutNFC")) retFlow.setShouldCommitSessionWithoutNFC(
                flowProperties["shouldCommitSessionWithoutNFC"] as Boolean)
            if (flowProperties.containsKey("allowSkipReadingAfterAttempts")) retFlow.setAllowSkipReadingAfterAttempts(
                flowProperties["allowSkipReadingAfterAttempts"] as Int)
            // Data groups use the same positional lookup, from dataGroupNames to dataGroups, one
            // element at a time and in list order.
            if (flowProperties.containsKey("allowedDataGroupsToRead")) retFlow.allowedDataGroupsToRead =
                (flowProperties["allowedDataGroupsToRead"] as List<Any>).map {
                    dataGroups[dataGroupNames.indexOf(
                        it.toString()
                    )]
                }
            if (flowProperties.containsKey("shouldPlayShutterSound")) retFlow.setShouldPlayShutterSound(
                flowProperties["shouldPlayShutterSound"] as Boolean)
            if (flowProperties.containsKey("shouldReadImages")) retFlow.setShouldReadImages(
                flowProperties["shouldReadImages"] as Boolean)
            if (flowProperties.containsKey("shouldRequirePersonalNumber")) retFlow.setShouldRequirePersonalNumber(
                flowProperties["shouldRequirePersonalNumber"] as Boolean)
            if (flowProperties.containsKey("shouldShowTorchButton")) retFlow.setShouldShowTorchButton(
                flowProperties["shouldShowTorchButton"] as Boolean)

            retFlow
        }
        "NFCWithVIZBothSidesFlow" -> {
            // This branch reads exactly the same keys as the NFCWithVIZFlow branch; only the flow
            // class differs.
            val retFlow = NFCWithVIZBothSidesFlow()

            if (flowProperties.containsKey("baseUrl")) retFlow.baseURL = flowProperties["baseUrl"].toString()
            if (flowProperties.containsKey("accessKey")) retFlow.accessKey = flowProperties["accessKey"].toString()
            if (flowProperties.containsKey("preventSessionCommit")) retFlow.setPreventSessionCommit(
                flowProperties["preventSessionCommit"] as Boolean)
            if (flowProperties.containsKey("readIDSession")) retFlow.readIDSession =
                findReadIDSession(flowProperties["readIDSession"] as Map<String, Any?>)
            if (flowProperties.containsKey("applicationLevelEncryptionPins")) retFlow.applicationLevelEncryptionPins =
                flowProperties["applicationLevelEncryptionPins"] as List<String>
            if (flowProperties.containsKey("dateFormat")) retFlow.dateFormat =
                dateFormats[dateFormatNames.indexOf(
                    flowProperties["dateFormat"].toString()
                )]
            if (flowProperties.containsKey("dateSeparator")) retFlow.dateSeparator =
                dateSeparators[dateSeparatorNames.indexOf(
                    flowProperties["dateSeparator"].toString()
                )]
            if (flowProperties.containsKey("isDebugEnabled")) retFlow.isDebugEnabled =
                flowProperties["isDebugEnabled"] as Boolean
            if (flowProperties.containsKey("language")) retFlow.language = flowProperties["language"].toString()
            if (flowProperties.containsKey("opaqueID")) retFlow.opaqueID = flowProperties["opaqueID"].toString()
            if (flowProperties.containsKey("screenOrientation")) retFlow.screenOrientation =
                orientations[orientationNames.indexOf(
                    flowProperties["screenOrientation"].toString()
                )]
            if (flowProperties.containsKey("shouldAllowScreenshots")) retFlow.setShouldAllowScreenshots(
                flowProperties["shouldAllowScreenshots"] as Boolean)
            if (flowProperties.containsKey("shouldMaskPersonalData")) retFlow.setShouldMaskPersonalData(
                flowProperties["shouldMaskPersonalData"] as Boolean)
            if (flowProperties.containsKey("shouldUsePinning")) retFlow.setShouldUsePinning(
                flowProperties["shouldUsePinning"] as Boolean)
            if (flowProperties.containsKey("tlsPins")) retFlow.tlsPins = flowProperties["tlsPins"] as List<String>
            if (flowProperties.containsKey("oauthToken")) retFlow.oAuthToken = flowProperties["oauthToken"].toString()
            if (flowProperties.containsKey("shouldOnlyShowInstructionsOnFirstUse")) retFlow.setShouldOnlyShowInstructionsOnFirstUse(
                flowProperties["shouldOnlyShowInstructionsOnFirstUse"] as Boolean)
            if (flowProperties.containsKey("instructionsPlayCount")) retFlow.instructionsPlayCount =
                flowProperties["instructionsPlayCount"] as Int

            if (flowProperties.containsKey("shouldShowVIZResult")) retFlow.setShouldShowVIZResult(
                flowProperties["shouldShowVIZResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowVIZConfirmation")) retFlow.setShouldShowVIZConfirmation(
                flowProperties["shouldShowVIZConfirmation"] as Boolean)
            if (flowProperties.containsKey("shouldShowNFCResult")) retFlow.setShouldShowNFCResult(
                flowProperties["shouldShowNFCResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowDocumentSelection")) retFlow.setShouldShowDocumentSelection(
                flowProperties["shouldShowDocumentSelection"] as Boolean)
            if (flowProperties.containsKey("shouldShowInstructionCarousel")) retFlow.setShouldShowInstructionCarousel(
                flowProperties["shouldShowInstructionCarousel"] as Boolean)
            if (flowProperties.containsKey("allowedDocumentTypes")) retFlow.allowedDocumentTypes =
                (flowProperties["allowedDocumentTypes"] as List<Any>).map {
                    documentTypes[documentTypeNames.indexOf(
                        it.toString()
                    )]
                }
            if (flowProperties.containsKey("shouldCommitSessionWithoutNFC")) retFlow.setShouldCommitSessionWithoutNFC(
                flowProperties["shouldCommitSessionWithoutNFC"] as Boolean)

            retFlow
        }
        "VIZOnlyOnePageFlow" -> {
            // This branch shares the common keys up to instructionsPlayCount and the VIZ result
            // and confirmation keys. It has no NFC result, instruction carousel, allowed document
            // types or commit-without-NFC options. Instead it adds page types, MRZ validation,
            // feature requirements and image quality options.
            val retFlow = VIZOnlyOnePageFlow()

            if (flowProperties.containsKey("baseUrl")) retFlow.baseURL = flowProperties["baseUrl"].toString()
            if (flowProperties.containsKey("accessKey")) retFlow.accessKey = flowProperties["accessKey"].toString()
            if (flowProperties.containsKey("preventSessionCommit")) retFlow.setPreventSessionCommit(
                flowProperties["preventSessionCommit"] as Boolean)
            if (flowProperties.containsKey("readIDSession")) retFlow.readIDSession =
                findReadIDSession(flowProperties["readIDSession"] as Map<String, Any?>)
            if (flowProperties.containsKey("applicationLevelEncryptionPins")) retFlow.applicationLevelEncryptionPins =
                flowProperties["applicationLevelEncryptionPins"] as List<String>
            if (flowProperties.containsKey("dateFormat")) retFlow.dateFormat =
                dateFormats[dateFormatNames.indexOf(
                    flowProperties["dateFormat"].toString()
                )]
            if (flowProperties.containsKey("dateSeparator")) retFlow.dateSeparator =
                dateSeparators[dateSeparatorNames.indexOf(
                    flowProperties["dateSeparator"].toString()
                )]
            if (flowProperties.containsKey("isDebugEnabled")) retFlow.isDebugEnabled =
                flowProperties["isDebugEnabled"] as Boolean
            if (flowProperties.containsKey("language")) retFlow.language = flowProperties["language"].toString()
            if (flowProperties.containsKey("opaqueID")) retFlow.opaqueID = flowProperties["opaqueID"].toString()
            if (flowProperties.containsKey("screenOrientation")) retFlow.screenOrientation =
                orientations[orientationNames.indexOf(
                    flowProperties["screenOrientation"].toString()
                )]
            if (flowProperties.containsKey("shouldAllowScreenshots")) retFlow.setShouldAllowScreenshots(
                flowProperties["shouldAllowScreenshots"] as Boolean)
            if (flowProperties.containsKey("shouldMaskPersonalData")) retFlow.setShouldMaskPersonalData(
                flowProperties["shouldMaskPersonalData"] as Boolean)
            if (flowProperties.containsKey("shouldUsePinning")) retFlow.setShouldUsePinning(
                flowProperties["shouldUsePinning"] as Boolean)
            if (flowProperties.containsKey("tlsPins")) retFlow.tlsPins = flowProperties["tlsPins"] as List<String>
            if (flowProperties.containsKey("oauthToken")) retFlow.oAuthToken = flowProperties["oauthToken"].toString()
            if (flowProperties.containsKey("shouldOnlyShowInstructionsOnFirstUse")) retFlow.setShouldOnlyShowInstructionsOnFirstUse(
                flowProperties["shouldOnlyShowInstructionsOnFirstUse"] as Boolean)
            if (flowProperties.containsKey("instructionsPlayCount")) retFlow.instructionsPlayCount =
                flowProperties["instructionsPlayCount"] as Int

            if (flowProperties.containsKey("shouldShowVIZResult")) retFlow.setShouldShowVIZResult(
                flowProperties["shouldShowVIZResult"] as Boolean)
            if (flowProperties.containsKey("shouldShowVIZConfirmation")) retFlow.setShouldShowVIZConfirmation(
                flowProperties["shouldShowVIZConfirmation"] as Boolean)
            // Page types are matched the same way, from pageTypeNames to pageTypes, preserving
            // list order.
            if (flowProperties.containsKey("allowedPageTypes")) retFlow.allowedPageTypes =
                (flowProperties["allowedPageTypes"] as List<Any>).map {
                    pageTypes[pageTypeNames.indexOf(it.toString())]
                }
            // mrzValidation is a single name, looked up in validationNames and passed to the
            // setter rather than assigned.
            if (flowProperties.containsKey("mrzValidation")) retFlow.setMrzValidation(
                validations[validationNames.indexOf(
                    flowProperties["mrzValidation"].toString()
                )])
            // The qrCode, faceImage and mrz feature requirements all index the same requirements
            // list, so each accepts the same set of names.
            if (flowProperties.containsKey("qrCodeFeatureRequirement")) retFlow.setQrCodeFeatureRequirement(
                requirements[requirementNames.indexOf(
                    flowProperties["qrCodeFeatureRequirement"].toString()
                )])
            if (flowProperties.containsKey("shouldRequireNoGlareOnDocument")) retFlow.shouldRequireNoGlareOnDocument =
                flowProperties["shouldRequireNoGlareOnDocument"] as Boolean
            // The value is sent as an Int and widened to the Long the setter takes; for example,
            // 5000 becomes 5000L.
            if (flowProperties.containsKey("allowManualCaptureAfterTimeout")) retFlow.setAllowManualCaptureAfterTimeout(
                (flowProperties["allowManualCaptureAfterTimeout"] as Int).toLong())
            if (flowProperties.containsKey("faceImageFeatureRequirement")) retFlow.faceImageFeatureRequirement =
                requirements[requirementNames.indexOf(
                    flowProperties["faceImageFeatureRequirement"].toString()
                )]
            if (flowProperties.containsKey("fastCaptureMode")) retFlow.fastCaptureMode =
                flowProperties["fastCaptureMode"] as Boolean
            if (flowProperties.containsKey("mrzFeatureRequirement")) retFlow.setMrzFeatureRequirement(
                requirements[requirementNames.indexOf(
                    flowProperties["mrzFeatureRequirement"].toString()
                )])
            if (flowProperties.containsKey("shouldAllowLoweringQualityRequirements")) retFlow.shouldAllowLoweringQualityRequirements =
                flowProperties["shouldAllowLoweringQualityRequirements"] as Boolean
            if (flowProperties.containsKey("shouldRequireNoFingerOnDocument")) retFlow.shouldRequireNoFingerOnDocument =
                flowProperties["shouldRequireNoFingerOnDocument"] as Boolean
            if (flowProperties.containsKey("shouldRequireSharpImage")) retFlow.shouldRequireSharpImage =
                flowProperties["shouldRequireSharpImage"] as Boolean
            if (flowProperties.containsKey("shouldPlayShutterSound")) retFlow.setShouldPlayShutterSound(
                flowProperties["shouldPlayShutterSound"] as Boolean)
            if (flowProperties.containsKey("shouldShowDocumentSelection")) retFlow.setShouldShowDocumentSelection(
                flowProperties["shouldShowDocumentSelection"] as Boolean)
            if (flowProperties.containsKey("shouldShowTorchButton")) retFlow.setShouldShowTorchButton(
                flowProperties["shouldShowTorchButton"] as Boolean)

            retFlow
        }
        else -> error("Invalid flow")
    }
    // this is the receiving Context. The returned intent carries the configured flow and is not
    // started here.
    return ReadIDUI.createIntent(this, flowEntity)
}

@Keep
public fun deleteReadIDSessionReference(sessionId: String): Boolean {
    // sessions.remove yields the removed session or null. run maps a session to true and ?: maps
    // null to false, so true means an entry for sessionId existed. After removal,
    // createReadIDIntent can no longer find that id.
    return sessions.remove(sessionId)?.run { true } ?: false
}

/**
 * Reads the flow results carried by a returned intent and builds a ReadIDResult from two maps,
 * either of which is null when that result type is absent. As a side effect, it stores the
 * returned session so that later flows can refer to it.
 */
@Keep
public fun extractReadIDResult(intent: Intent): ReadIDResult {
    val nfcResult = ReadIDUI.getResult(NFCResult::class.java, intent)

    // The NFC result's session is preferred. The VIZ result's session is used only when there is
    // no NFC result or that result carries no session.
    var _readIDSession = nfcResult?.readIDSession
    if (_readIDSession == null) {
        val vizResult = ReadIDUI.getResult(VIZResult::class.java, intent)
        _readIDSession = vizResult?.readIDSession
    }

    // Remember the session so that a later flow can continue it.
    if (_readIDSession != null) {
        val sessionId = _readIDSession.sessionId
        if (sessionId != null) {
            // A session with an id that is already stored replaces the earlier entry. A session
            // without an id is not stored, so it cannot be selected later.
            sessions[sessionId] = _readIDSession
        }
    }

    // The documentInfo map and the mrz and ICAO access-key maps use the key names that
    // createNFCOnlyFlow reads, so those parts can be sent back as input.
    val readIDVIZResult = ReadIDUI.getResult(VIZResult::class.java, intent)?.let {
        mapOf(
            "readIDSession" to it.readIDSession?.let { toSessionMap(it) },
            "nfcAccessKey" to when (val accessKey = it.nfcAccessKey) {
                // Each handled access-key subtype becomes a map whose documentType is turned back
                // into its name by position. A subtype other than the three handled ends in
                // error("Unexpected subtype").
                null -> null
                is CANNFCAccessKey -> mapOf(
                    "documentType" to documentTypeNames[documentTypes.indexOf(
                        accessKey.documentType
                    )],
                    "can" to accessKey.can
                )
                is EDLNFCAccessKey -> mapOf(
                    "documentType" to documentTypeNames[documentTypes.indexOf(
                        accessKey.documentType
                    )],
                    "mrz" to accessKey.mrz
                )
                is ICAONFCAccessKey -> mapOf(
                    "documentType" to documentTypeNames[documentTypes.indexOf(
                        accessKey.documentType
                    )],
                    "documentNumber" to accessKey.documentNumber,
                    "dateOfBirth" to accessKey.dateOfBirth,
                    "dateOfExpiry" to accessKey.dateOfExpiry
                )
                else -> error("Unexpected subtype")
            },
            "documentInfo" to it.documentInfo?.let { info ->
                mapOf(
                    "documentCode" to info.documentCode,
                    "issuingCountry" to info.issuingCountry,
                    "dateOfBirth" to info.dateOfBirth,
                    "dateOfExpiry" to info.dateOfExpiry,
                    "edlVersion" to info.edlVersion
                )
            },
            "frontCaptureResult" to it.frontCaptureResult?.let { result ->
                captureResultToMap(result)
            },
            "backCaptureResult" to it.backCaptureResult?.let { result ->
                captureResultToMap(result)
            },
            "nfcChipSupport" to it.nfcChipSupport?.let { chipSupport ->
                chipSupportNames[chipSupports.indexOf(
                    chipSupport
                )]
            },
            "deviceNFCLocation" to deviceNfcLocationNames[deviceNfcLocations.indexOf(
                it.deviceNFCLocation
            )]
        )
    }

    // Images become Base64 PNG strings through encodeBitmapToBase64. A missing image maps to null
    // and keeps its key rather than being left out.
    val nfcReadIDResult = ReadIDUI.getResult(NFCResult::class.java, intent)?.let {
        mapOf(
            "readIDSession" to it.readIDSession?.let { toSessionMap(it) },
            "faceImage" to it.faceImage?.let(::encodeBitmapToBase64),
            "signatureImage" to it.signatureImage?.let(::encodeBitmapToBase64),
        )
    }

    // ReadIDResult receives the VIZ map first and the NFC map second.
    return ReadIDResult(readIDVIZResult, nfcReadIDResult)
}

/**
 * Suspends until NFCInfoProvider reports a device NFC location for a flow built from props, then
 * returns that location's name under the key deviceNFCLocation. Only the NFCOnlyFlow name is
 * accepted, and props must hold both nfcAccessKey and documentInfo because createNFCOnlyFlow
 * requires them.
 */
@Keep
@Suppress("UNCHECKED_CAST")
public suspend fun getDeviceNFCLocation(
    context: Context,
    flow: String,
    props: Map<String, Any?>
): Map<String, Any?> {
    if (flow != "NFCOnlyFlow")
        error("Invalid flow - Flow should be NFCOnlyFlow")

    val flowEntity: NFCOnlyFlow = createNFCOnlyFlow(props)

    // suspendCoroutine turns the callback into a return value: the caller stays suspended until
    // the callback runs, and the continuation can be resumed only once.
    return suspendCoroutine { continuation ->
        try {
            // The callback resumes the caller with the location's name. An exception thrown by the
            // call itself is passed to the caller instead.
            NFCInfoProvider.getDeviceNFCLocation(
                context,
                flowEntity
            ) { continuation.resume(mapOf("deviceNFCLocation" to deviceNfcLocationNames[deviceNfcLocations.indexOf(it)])) }
        } catch (exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}

/**
 * Follows the same pattern as getDeviceNFCLocation but asks for the document's NFC location,
 * returned as a name under documentNFCLocation.
 */
@Keep
@Suppress("UNCHECKED_CAST")
public suspend fun getDocumentNFCLocation(
    context: Context,
    flow: String,
    props: Map<String, Any?>
): Map<String, Any?> {
    if (flow != "NFCOnlyFlow")
        error("Invalid flow - Flow should be NFCOnlyFlow")

    val flowEntity: NFCOnlyFlow = createNFCOnlyFlow(props)

    return suspendCoroutine { continuation ->
        try {
            NFCInfoProvider.getDocumentNFCLocation(
                context,
                flowEntity
            ) {
                // The reported location becomes its name through its position in
                // documentNfcLocations.
                continuation.resume(mapOf("documentNFCLocation" to documentNfcLocationNames[documentNfcLocations.indexOf(it)]))
            }
        } catch (exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}

/**
 * Follows the same pattern again and returns the chip support name under chipSupport.
 * extractReadIDResult reports the same kind of value under nfcChipSupport instead.
 */
@Keep
@Suppress("UNCHECKED_CAST")
public suspend fun getNFCChipSupport(
    context: Context,
    flow: String,
    props: Map<String, Any?>
): Map<String, Any?> {
    if (flow != "NFCOnlyFlow")
        error("Invalid flow - Flow should be NFCOnlyFlow")

    val flowEntity: NFCOnlyFlow = createNFCOnlyFlow(props)

    return suspendCoroutine { continuation ->
        try {
            NFCInfoProvider.getNFCChipSupport(
                context,
                flowEntity
            ) { continuation.resume(mapOf("chipSupport" to chipSupportNames[chipSupports.indexOf(it)])) }
        } catch (exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}

/**
 * Flattens a Failure for the caller. failureReason and screen become names through their positions
 * in the paired lists, and the session becomes a map through toSessionMap. didUserSkip is called
 * once and its result is stored. failureReason is always looked up, while a null screen or session
 * stays null.
 */
@Keep
public fun Failure.toPrimitive(): Map<String, Any?> = mapOf(
    "readIDSession" to readIDSession?.let { toSessionMap(it) },
    "failureReason" to failureReasonNames[failureReasons.indexOf(failureReason)],
    "screen" to screen?.let { screenNames[screens.indexOf(it)] },
    "didUserSkip" to didUserSkip(),
    "timeOnScreen" to timeOnScreen,
    "nfcAttempts" to nfcAttempts,
)
