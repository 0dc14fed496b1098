/*
 * Routes one invoke entry point to seventeen tagged actions plus a fallback, picking the action by
 * the integer tag fixed at construction and casting the stored target and the incoming argument to
 * whatever that action expects. Tag 0 builds an analytics NFC-verified event from a chip
 * verification status. Tags 4 and 7 restyle the manual-input pages through updateMrzPage and
 * updateCanPage and report changed errors to accessibility services. Tag 14 settles a future
 * completer, tag 15 loads a model through loadModel, and most other tags make a single call on the
 * target. A tag outside 0–16 returns a new NodeCallback wrapping the target, and a tag paired with
 * the wrong target or input type fails with ClassCastException at the cast.
 */
package app.nfc.session

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import animation.AnimatedEntry
import animation.ContentNode
import animation.Converters
import app.capture.ui.CanPageState
import app.capture.ui.LoadingState
import app.capture.ui.MrzPageState
import app.compose.NodeCallback
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import app.drawing.FrameScope
import app.events.EventsListenerStub
import app.fonts.MetadataCallback
import app.fonts.cache.TypefaceCache
import app.manualinput.ErrorState
import app.manualinput.ManualInputCanFragment
import app.manualinput.ManualInputMrzFragment
import app.manualinput.MrzField
import app.manualinput.VizConfirmationFragment
import app.manualinput.VizDataResultFragment
import app.manualinput.VizPerformanceResultFragment
import app.manualinput.VizPhotosResultFragment
import app.ml.TfliteModel
import app.ml.config.CropResult
import app.nfc.read.ActionProvider
import app.nfc.read.ImageProvider
import runtime.ComposeScreenState as ValueHolder
import app.tasks.TaskHandle
import app.tasks.TaskRequest
import app.verification.MrtdParsing
import com.pelmelin.core.configuration.DateFormat
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.mrz.utils.d
import com.pelmelin.mrz.utils.e
import com.pelmelin.mrz.utils.getErrorText
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import nl.galtatia.analytics.AnalyticsManager
import nl.galtatia.analytics.models.ActiveAuthenticationConfiguration
import nl.galtatia.analytics.models.EacCaResult
import nl.galtatia.analytics.models.NfcVerifiedData
import nl.galtatia.analytics.models.NfcVerifiedDataNfc
import nl.galtatia.analytics.models.NfcVerifiedEvent
import nl.galtatia.analytics.utils.AnalyticsUtils
import nl.galtatia.mrtd.model.VerificationStatus
import rendering.Renderer
import social.julia.notbot.app.R

// One callback class shared by several call sites; the tag selects which action runs on the target.
@Suppress("UNCHECKED_CAST")
class SwitchingCallback(
    val tag: Int, val target: Any?
) : W9.c_2 {

    /**
     * Secondary constructor fixes the tag at 10 and makes the handle the target, so invoke later
     * completes that handle with null.
     */
    constructor(handle: TaskHandle, request: TaskRequest) : this(10, handle)

    /**
     * Interface entry point that delegates straight to invoke, so both names share one dispatch.
     */
    override fun a(p1: Any?): Any? = invoke(p1)

    override fun invoke(input: Any?): Any? {
        // Tags 0, 1, 2 and the fallback return a real value; every other tag returns Unit.
        return when (tag) {
            0 -> {
                // Tag 0: target is the chip's VerificationStatus and input is the session data.
                // Each check (AA, CS, DS, EAC-CA, HT) is mapped to a reason and a verdict, then
                // packed with its optional details into one NfcVerifiedEvent.
                val status = target as VerificationStatus
                val data = input as AnalyticsManager.SessionEventData
                val aaReason = MrtdParsing.toChipVerificationReason(status.AAReason)
                val aaResult = status.AAResult
                // Active authentication details stay null when the status has no AA result.
                // Inside, each byte field is Base64-encoded only when present, so a missing
                // challenge gives a null challengeText.
                val activeAuthenticationResult = if (aaResult != null) {
                    val aaConfig = aaResult.aaConfig
                    // A missing AA configuration yields a null configuration while challenge and
                    // response are still carried.
                    val configuration = if (aaConfig != null) {
                        val digestAlgorithm = aaConfig.digestAlgorithm
                        // When the public key has no encoded form, publicKey is null rather than
                        // an encoded empty value.
                        val encoded = aaConfig.publicKey.getEncoded()
                        val publicKey = if (encoded != null) AnalyticsUtils.toBase64String(encoded) else null
                        val signatureAlgorithm = aaConfig.signatureAlgorithm
                        ActiveAuthenticationConfiguration(digestAlgorithm, publicKey, signatureAlgorithm)
                    } else {
                        null
                    }
                    val challenge = aaResult.getChallenge()
                    val challengeText = if (challenge != null) AnalyticsUtils.toBase64String(challenge) else null
                    val response = aaResult.getResponse()
                    val responseText = if (response != null) AnalyticsUtils.toBase64String(response) else null
                    nl.galtatia.analytics.models.ActiveAuthenticationResult(configuration, challengeText, responseText)
                } else {
                    null
                }
                val aaVerdict = MrtdParsing.toChipVerificationVerdict(status.AA)
                val certificateChain = status.certificateChain
                // Entries that are not X509Certificate are dropped, so the list can be shorter
                // than the chain. For example, a chain of three with one other certificate type
                // yields two analytics certificates. A null chain gives an empty list, not null.
                val certificates: List<nl.galtatia.analytics.models.Certificate> = if (certificateChain != null) {
                    val list = ArrayList<nl.galtatia.analytics.models.Certificate>()
                    for (certificate in certificateChain) {
                        val converted = if (certificate is X509Certificate) {
                            // Validity bounds become epoch milliseconds via getTime, and issuer
                            // and subject use the principal's string form.
                            val notAfter = certificate.getNotAfter().getTime()
                            val serialNumber = certificate.getSerialNumber().toString()
                            val issuer = certificate.getIssuerDN().toString()
                            val version = certificate.getVersion()
                            val notBefore = certificate.getNotBefore().getTime()
                            val sigAlgName = certificate.getSigAlgName()
                            val subject = certificate.getSubjectDN().toString()
                            nl.galtatia.analytics.models.Certificate(
                                issuer, notAfter, notBefore, serialNumber, sigAlgName, subject, version
                            )
                        } else {
                            null
                        }
                        if (converted != null) {
                            list.add(converted)
                        }
                    }
                    list
                } else {
                    emptyList()
                }
                val csReason = MrtdParsing.toChipVerificationReason(status.CSReason)
                val csVerdict = MrtdParsing.toChipVerificationVerdict(status.CS)
                val dsReason = MrtdParsing.toChipVerificationReason(status.DSReason)
                val dsVerdict = MrtdParsing.toChipVerificationVerdict(status.DS)
                val eacCaReason = MrtdParsing.toChipVerificationReason(status.EACCAReason)
                val caResult = status.EACCAResult
                // The EAC-CA key id is stringified only when present, and the whole result is null
                // when the status has none.
                val eacCaResult = if (caResult != null) {
                    val keyId = caResult.keyId
                    EacCaResult(keyId?.toString(), caResult.oid)
                } else {
                    null
                }
                val eacCaVerdict = MrtdParsing.toChipVerificationVerdict(status.EACCA)
                val htReason = MrtdParsing.toChipVerificationReason(status.HTReason)
                val htVerdict = MrtdParsing.toChipVerificationVerdict(status.HT)
                // Arguments are positional, and several share the same type, so swapping two
                // reasons or two verdicts would still compile. Keep this order aligned with the
                // model's constructor.
                val verificationStatus = nl.galtatia.analytics.models.VerificationStatus(
                    aaReason, activeAuthenticationResult, aaVerdict, certificates,
                    csReason, csVerdict, dsReason, dsVerdict,
                    eacCaReason, eacCaResult, eacCaVerdict, htReason, htVerdict
                )
                // The status is wrapped as NFC data, then as event data, before being attached to
                // the session data.
                NfcVerifiedEvent(data, NfcVerifiedData(NfcVerifiedDataNfc(verificationStatus)))
            }

            1 -> (target as EventsListenerStub).current()

            // Tag 2 reads the held value without changing it.
            2 -> (target as ValueHolder).value

            3 -> {
                val callback = target as MetadataCallback
                // Tag 3 holds the callback's lock for the whole read, create, register and update
                // sequence. This way two concurrent calls cannot both see a null cache and
                // register two caches for the same style.
                synchronized(callback.lock) {
                    // Both the style and its density must be set. A null in either throws
                    // NullPointerException inside the block, and synchronized still releases the
                    // lock.
                    val fontStyle = callback.fontStyle!!
                    val density = fontStyle.density!!
                    val size = fontStyle.size
                    var cache = fontStyle.cache
                    // The cache is created lazily once per style and registered under the density
                    // before its first use.
                    if (cache == null) {
                        cache = TypefaceCache()
                        fontStyle.cache = cache
                        fontStyle.registry.register(density, cache)
                    }
                    fontStyle.update(input, size, density, cache)
                }
                Unit
            }

            4 -> {
                // Tags 4 and 7 hand the page state to the matching page updater below.
                updateMrzPage(target as ManualInputMrzFragment, input as MrzPageState)
                Unit
            }

            // Tags 5, 6, 9, 12 and 13 pass the list straight to setResultData. Generic element
            // types are erased, so the cast checks only that the input is a List.
            5 -> {
                (target as VizPerformanceResultFragment).setResultData(input as List<Nothing>)
                Unit
            }

            6 -> {
                (target as VizPhotosResultFragment).setResultData(input as List<Nothing>)
                Unit
            }

            7 -> {
                updateCanPage(target as ManualInputCanFragment, input as CanPageState)
                Unit
            }

            // Tag 8 drives the confirmation screen's progress indicator from the loading flag.
            8 -> {
                (target as VizConfirmationFragment).showProgress((input as LoadingState).isLoading)
                Unit
            }

            9 -> {
                (target as VizDataResultFragment).setResultData(input as List<Nothing>)
                Unit
            }

            // Tag 10 ignores its input and completes the handle with null; the secondary
            // constructor builds this case.
            10 -> {
                (target as TaskHandle).complete(null)
                Unit
            }

            11 -> {
                // Tag 11: target is a two-argument function called with the frame scope and that
                // scope's frame size.
                val onFrame = target as (FrameScope, Any?) -> Any?
                val scope = input as FrameScope
                @Suppress("UNUSED_VARIABLE")
                val instructionWidth = com.pelmelin.nfc.composables.NFCAnimationInstructionKt.PHONE_SIZE_DP
                onFrame(scope, scope.frameSize())
                Unit
            }

            12 -> {
                (target as ImageProvider).setResultData(input as List<Nothing>)
                Unit
            }

            13 -> {
                (target as ActionProvider).setResultData(input as List<Nothing>)
                Unit
            }

            // Tag 14 maps a finish signal onto the completer. A null input means success with a
            // null value, a CancellationException cancels the future, and any other throwable
            // fails it.
            14 -> {
                val completer = target as FutureCompleter<Any?>
                val exception = input as Throwable?
                if (exception != null) {
                    if (exception is CancellationException)
                        completer.setCancelled()
                    else
                        completer.setException(exception)
                } else {
                    completer.set(null)
                }
                Unit
            }

            15 -> {
                // Tag 15 ignores its input and only loads the model held by the target.
                loadModel(target as TfliteModel)
                Unit
            }

            16 -> {
                // Tag 16 renders the entry's current state together with its raw value mapped
                // through the default converter.
                val renderer = target as Renderer
                val converter = Converters.DEFAULT
                val entry = input as AnimatedEntry
                renderer.render(entry.state.value, converter.mapper.map(entry.rawValue))
                Unit
            }

            else -> NodeCallback(2, target as ContentNode)
        }
    }

    /**
     * Reads the raw model resource fully into a direct buffer in native byte order and builds the
     * interpreter from it with mode-2 options. The model is marked ready only when that call
     * returns normally.
     */
    private fun loadModel(state: TfliteModel) {
        val options = CropResult(0, false)
        options.mode = 2
        // The use block closes the stream even if reading throws. Reading errors are not caught
        // here and reach invoke's caller.
        val stream = (state.context as Context).resources.openRawResource(state.resId)
        val bytes = stream.use { it.readBytes() }
        // The direct buffer is sized exactly to the resource's byte count, and its order is set
        // before the bytes are copied in.
        val buffer = ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes)
        try {
            state.interpreter = com.google.android.gms.tflite.c_2.a(buffer, options)
            // isReady is set only after the interpreter assignment succeeds, so a failed build
            // leaves the flag as it was.
            state.isReady = true
        } catch (exception: IllegalStateException) {
            Log.e("TfLite model", "Failed to initialize interpreter, Library on system is not available", exception)
        } catch (exception: IllegalArgumentException) {
            Log.e("TfLite model", "Failed to initialize interpreter, ByteBuffer is invalid", exception)
        }
    }

    /**
     * Restyles the CAN entry page from the state's colours and texts. It then reports a new error
     * to accessibility services when the error differs from the one shown before.
     */
    private fun updateCanPage(message: ManualInputCanFragment, canPageState: CanPageState) {
        val context: Context = message.requireContext()
        val uiResources: UIResources = canPageState.uiResources
        val textColor: Int = uiResources.get(context, UIResources.ReadIDColor.TEXT_COLOR)
        val placeholderTextColor: Int =
            uiResources.get(context, UIResources.ReadIDColor.PLACEHOLDER_TEXT_COLOR)
        val errorColor: Int = uiResources.get(context, UIResources.ReadIDColor.ERROR_COLOR)

        (message.binding.labelView as TextView).setTextColor(textColor)
        val inputView: TextView = message.binding.editText as EditText
        inputView.setTextColor(textColor)
        inputView.setHintTextColor(placeholderTextColor)
        // Any non-zero canError counts as an error for the input's styling.
        val canError: Int = canPageState.canError
        (message.binding.editText as EditText).d(uiResources, canError != 0)
        (message.binding.errorView as TextView).setTextColor(errorColor)
        (message.binding.aboutText as TextView).setTextColor(textColor)

        // The error text is resolved from the field name id and the error code, with dates as
        // day-month-year; null means there is no error.
        val errorText: String? = message.requireContext().getErrorText(
            canPageState.errorFieldNameId,
            canError,
            DateFormat.DDMMYY
        )
        (message.binding.labelView as TextView).setText(canPageState.canLabelTextId)
        (message.binding.aboutText as TextView).setText(canPageState.aboutTextId)

        (message.binding.errorView as TextView).e(uiResources, errorText)
        message.updateHint(canPageState)
        // The previous error state is read before being replaced, so the next call compares
        // against this one.
        val oldErrorState: ErrorState? = message.stateListener
        message.stateListener = ErrorState(errorText)
        // Reporting needs a previous state, a current error and a changed message. So the first
        // render, a cleared error, and a repeat of the same message all stay silent.
        if (oldErrorState != null && errorText != null && errorText != oldErrorState.message) {
            val announcedView: View = message.binding.editText as EditText
            val manager: AccessibilityManager =
                announcedView.getContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Nothing is sent while accessibility is disabled.
            if (manager.isEnabled) {
                // On API 30 (R) and later, an event marked as an error content change is sent from
                // the input. Older versions speak the text directly, but only when it is not
                // blank.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val event: AccessibilityEvent = io.flutter.plugin.platform.y_2.h()
                    event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_ERROR)
                    announcedView.sendAccessibilityEventUnchecked(event)
                } else if (!errorText.isBlank()) announcedView.announceForAccessibility(
                    errorText
                )
            }
        }
    }

    /**
     * Restyles the MRZ entry page. Four field groups get text, hint and error colours, error texts
     * are built once and shown, and showMrzFields picks which input group is visible. Fields whose
     * error changed are then reported to accessibility services.
     */
    private fun updateMrzPage(message: ManualInputMrzFragment, mrzPageState: MrzPageState) {
        val ctx: Context = message.requireContext()
        val showMrzFields: Boolean = mrzPageState.showMrzFields
        val dateFormat: DateFormat = mrzPageState.dateFormat
        val uiResources: UIResources = mrzPageState.uiResources
        val textColor: Int = uiResources.get(ctx, UIResources.ReadIDColor.TEXT_COLOR)
        val placeholderTextColor: Int =
            uiResources.get(ctx, UIResources.ReadIDColor.PLACEHOLDER_TEXT_COLOR)
        val errorColor: Int = uiResources.get(ctx, UIResources.ReadIDColor.ERROR_COLOR)

        // The view binding must exist, so this must run while the fragment's view is alive,
        // otherwise it throws.
        val binding = message.binding!!
        binding.tvDocumentNumber.setTextColor(textColor)

        binding.documentNumber.setTextColor(textColor)
        binding.documentNumber.setHintTextColor(placeholderTextColor)
        // Each field's error styling flag is its error code compared with zero, as on the CAN
        // page.
        binding.documentNumber.d(uiResources, mrzPageState.documentNumberError != 0)
        binding.tvDocumentNumberError.setTextColor(errorColor)

        binding.tvDateOfBirth.setTextColor(textColor)
        binding.dateOfBirth.setTextColor(textColor)
        binding.dateOfBirth.setHintTextColor(placeholderTextColor)
        binding.dateOfBirth.d(uiResources, mrzPageState.dateOfBirthError != 0)
        binding.tvDateOfBirthError.setTextColor(errorColor)

        binding.tvDateOfExpiry.setTextColor(textColor)
        binding.dateOfExpiry.setTextColor(textColor)
        binding.dateOfExpiry.setHintTextColor(placeholderTextColor)
        binding.dateOfExpiry.d(uiResources, mrzPageState.dateOfExpiryError != 0)
        binding.tvDateOfExpiryError.setTextColor(errorColor)

        binding.tvMRZ.setTextColor(textColor)
        binding.mrz.setTextColor(textColor)
        binding.mrz.setHintTextColor(placeholderTextColor)
        binding.mrz.d(uiResources, mrzPageState.mrzError != 0)
        binding.tvMRZError.setTextColor(errorColor)

        // Error texts are computed once, shown below, and then stored on the fragment as the
        // baseline for the next call.
        val errorTexts = ManualInputMrzFragment.createErrorTexts(mrzPageState, message.requireContext())
        val dateOfExpiryErrorText: String? = errorTexts.dateOfExpiry
        val dateOfBirthErrorText: String? = errorTexts.dateOfBirth
        val documentNumberErrorText: String? = errorTexts.documentNumber
        val mrzErrorText: String? = errorTexts.mrz
        binding.tvMRZError.e(uiResources, mrzErrorText)
        binding.tvDocumentNumberError.e(uiResources, documentNumberErrorText)
        // The date labels take the date format's enum constant name as their format argument.
        binding.tvDateOfBirth.setText(message.getString(R.string.readid_date_of_birth_input, dateFormat.name))
        binding.tvDateOfBirthError.e(uiResources, dateOfBirthErrorText)
        binding.tvDateOfExpiry.setText(message.getString(R.string.readid_date_of_expiry_input, dateFormat.name))
        binding.tvDateOfExpiryError.e(uiResources, dateOfExpiryErrorText)

        message.showHints(mrzPageState)

        // Exactly one group is visible: true shows the single MRZ field, false shows the
        // document-number and date fields.
        binding.rlBACFields.setVisibility(if (showMrzFields) View.GONE else View.VISIBLE)
        binding.rlMRZFields.setVisibility(if (showMrzFields) View.VISIBLE else View.GONE)

        // Old texts are read before being replaced. With no previous texts, changedFields is null
        // and nothing is reported.
        val oldErrorTexts = message.errorTexts
        message.errorTexts = errorTexts
        // Only fields whose error text changed since the previous state get announced.
        val changedFields: List<MrzField>? =
            if (oldErrorTexts != null) listOfNotNull(
                if (mrzErrorText == null || mrzErrorText == oldErrorTexts.mrz) null else MrzField.MRZ,
                if (documentNumberErrorText == null || documentNumberErrorText == oldErrorTexts.documentNumber) null else MrzField.DOCUMENT_NUMBER,
                if (dateOfBirthErrorText == null || dateOfBirthErrorText == oldErrorTexts.dateOfBirth) null else MrzField.DATE_OF_BIRTH,
                if (dateOfExpiryErrorText == null || dateOfExpiryErrorText == oldErrorTexts.dateOfExpiry) null else MrzField.DATE_OF_EXPIRY
            ) else null
        // Changed fields come in MRZ, document number, birth, expiry order. For example, if birth
        // and MRZ errors both change, two reports go out with MRZ first.
        for (changedField in changedFields ?: emptyList()) {
            val focusCandidate: View = when (changedField) {
                MrzField.MRZ -> binding.mrz
                MrzField.DOCUMENT_NUMBER -> binding.documentNumber
                MrzField.DATE_OF_BIRTH -> binding.dateOfBirth
                MrzField.DATE_OF_EXPIRY -> binding.dateOfExpiry
            }

            // The spoken text is read back from the error view after the display calls above,
            // rather than taken from errorTexts.
            val errorText: CharSequence? = when (changedField) {
                MrzField.MRZ -> binding.tvMRZError.text
                MrzField.DOCUMENT_NUMBER -> binding.tvDocumentNumberError.text
                MrzField.DATE_OF_BIRTH -> binding.tvDateOfBirthError.text
                MrzField.DATE_OF_EXPIRY -> binding.tvDateOfExpiryError.text
            }

            val manager: AccessibilityManager =
                focusCandidate.getContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (!manager.isEnabled) {
                continue
            }
            // On API 30 and later the error event replaces the spoken announcement. Older versions
            // speak only non-null, non-blank text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val event: AccessibilityEvent = io.flutter.plugin.platform.y_2.h()
                event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_ERROR)
                focusCandidate.sendAccessibilityEventUnchecked(event)
                continue
            }
            if (errorText != null && !errorText.isBlank()) focusCandidate.announceForAccessibility(
                errorText
            )
        }
    }
}
