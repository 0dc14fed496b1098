/*
 * Runs one of fifteen single-argument behaviours chosen by caseId: reordering and pruning a queue
 * of camera open and close requests, dropping held presses when an overlay turns inactive, routing
 * camera events, decoding image streams into bitmaps, and applying state to document-selection,
 * manual-input, scan and NFC read screens. Every path goes through invoke, which a forwards to,
 * and each branch casts p1 and boundReceiver to its own types. The screen-state branches mostly
 * follow one pattern. They take a one-shot field from the emitted state, act on it, and store a
 * copy of the view model's current state with that field cleared. That way the same request is not
 * acted on again from later states.
 */
package app.camera

import P5.S3_2
import P5.o4_2
import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import app.callbacks.RequestCallback
import app.camera.overlay.KeyPressJob
import app.camera.overlay.OverlayController
import app.camera.overlay.PressJob
import app.cameraids.CameraKey
import app.capture.ui.DocumentSelectionViewModel.Buttons as DocumentSelectionState
import app.capture.ui.ScanAction
import app.capture.ui.ReadTracker as ScanViewState
import app.capture.ui.UiState
import app.capture.ui.CaptureViewModel as VizScanViewModel
import app.layout.LayoutNodeRef as CarouselBinding
import app.controller.CameraController
import app.controller.CameraEvent
import app.controller.ClosedEvent
import app.controller.OpenedEvent
import app.controller.OpenedEventJob
import app.views.VizBinding as ScanBinding
import app.documents.DocumentSelection as DocumentOption
import app.imaging.ApiResult
import app.imaging.PassportImageDecoder
import app.touch.TouchPointLocator as InstructionBinding
import app.interaction.PressEvent
import app.manualinput.DocumentSelectionClickListener as DocumentButtonClickListener
import app.manualinput.DocumentSelectionFragment
import app.manualinput.ScanProgressRunnable
import app.manualinput.VizManualInputFragment
import app.manualinput.VizScanFragment
import app.nfc.NfcAnimationViewData
import app.nfc3.AccessControlErrorDialog as AccessControlError
import app.nfc3.NfcErrorDialog as InterruptedError
import app.nfc3.NfcReadViewModel
import app.nfc3.NoChipState as NoChipWarning
import app.nfc3.MrtdReadCollector as ReadDocumentTask
import app.nfc3.ReadUiState
import app.nfc3.WrongDocumentTypeDialog as WrongDocumentError
import app.readid.DialogClickListener
import app.readid.NfcReadFragment
import app.runnables.IndexedRunnable
import app.tasks.IndexedTask
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.fragments.ScreenFragment
import com.pelmelin.core.utils.ColorUtils
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.mrz.components.ProgressTextView
import com.pelmelin.mrz.components.VerticalTextView
import com.pelmelin.nfc.animations.InstructionViewNFC
import com.pelmelin.nfc.legacy.components.InstructionCarousel
import document.metadata.CaptureSetup
import ha.f0_2
import java.io.InputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import nl.galtatia.mrtd.model.ReadIDSession
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView
import social.julia.notbot.app.R

/**
 * One callable whose behaviour is picked by caseId. Each branch casts both the argument and the
 * inherited receiver boundReceiver to the types that branch expects. A caseId paired with the wrong argument
 * or receiver fails with a ClassCastException.
 */
class SwitchCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
    val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), W9.c_2 {

    /**
     * Forwards to invoke, so both entry points share one dispatch.
     */
    override fun a(p1: Any?): Any? = invoke(p1)

    /**
     * Side-effect branches return Unit and cases 3 to 7 return the decoded image. Any caseId
     * outside 0 to 13, negative ones included, falls to the NFC read-state branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> return run {
                // The list is edited in place, so the caller sees the reordered and pruned queue;
                // the branch itself returns only Unit.
                val requests = p1 as MutableList<DeviceRequest>

                // Move prioritized requests to the front, keeping their order
                val prioritized = ArrayList<DeviceRequest>()
                // Priority requests are collected first and moved afterwards, because the list
                // cannot be changed while it is being iterated.
                for (request in requests) {
                    if (request is PriorityCameraRequest) {
                        prioritized.add(request)
                    }
                }
                requests.removeAll(prioritized)
                // Inserting the reversed priority list one by one at index 0 keeps their relative
                // order: for [A, P1, B, P2] the list becomes [P1, P2, A, B].
                for (request in prioritized.reversed()) {
                    requests.add(0, request)
                }

                // Everything before the last close-all request is dropped
                val closeAllIndex = requests.indexOfLast { it is RequestCloseAll }
                // An index of 0 means the close-all is already at the head, and -1 means there is
                // none, so neither case trims anything. For index 3, the loop takes the three head
                // entries off one at a time with removeAt(0).
                if (closeAllIndex > 0) {
                    val closeAll = requests[closeAllIndex] as RequestCloseAll
                    for (i in 0 until closeAllIndex) {
                        val request = requests.removeAt(0)
                        // Only close and close-all requests carry a deferred here. Each one is
                        // wrapped in a RequestCallback and passed to l on the surviving
                        // close-all's deferred.
                        val deferred = when (request) {
                            is CloseCameraRequest -> request.deferred
                            is RequestCloseAll -> request.deferred
                            else -> null
                        }
                        if (deferred != null) {
                            closeAll.deferred.l(RequestCallback(4, deferred))
                        }
                        // An open request trimmed here has left the queue, so its camera is
                        // released on the spot.
                        if (request is OpenCameraRequest) {
                            request.camera.release(null)
                        }
                    }
                }

                // Find requests that are superseded by a later request
                val prunedIndices = LinkedHashSet<Int>()
                var index = 0
                for (request in requests) {
                    val nextIndex = index + 1
                    var pruningIndex: Int? = null
                    if (request is OpenCameraRequest) {
                        val cameraId = request.camera.cameraId
                        // A request's camera set is its own id plus its shared ids. toSet makes
                        // the comparison below ignore order and duplicates.
                        val cameraIds = (request.sharedCameraIds + CameraKey(cameraId)).toSet()
                        for (j in nextIndex until requests.size) {
                            val other = requests[j]
                            // An open is pruned by a later close of any camera in its set, or by a
                            // later open of the same camera or with a different set. For example,
                            // an open of 1 sharing {2} is pruned by a later open of 3 alone, since
                            // {1,2} differs from {3}. It is kept if the later open is 2 sharing
                            // {1}, because the ids differ and the sets match.
                            val prunes = if (other is CloseCameraRequest) {
                                cameraIds.contains(CameraKey(other.cameraId))
                            } else if (other is OpenCameraRequest) {
                                val otherCameraId = other.camera.cameraId
                                val otherCameraIds = (other.sharedCameraIds + CameraKey(otherCameraId)).toSet()
                                cameraId == otherCameraId || cameraIds != otherCameraIds
                            } else {
                                false
                            }
                            // Only the first later request that matches counts, hence the break.
                            if (prunes) {
                                pruningIndex = j
                                break
                            }
                        }
                    } else if (request is CloseCameraRequest) {
                        // A close is pruned only by a later close of the same camera; no other
                        // request kind can prune it.
                        for (j in nextIndex until requests.size) {
                            val other = requests[j]
                            if (other is CloseCameraRequest && other.cameraId == request.cameraId) {
                                pruningIndex = j
                                break
                            }
                        }
                    }
                    if (pruningIndex != null) {
                        val pruningRequest = requests[pruningIndex]
                        Log.d("CXCP", "$request is pruned by $pruningRequest")
                        prunedIndices.add(index)
                        // When one close replaces another, the earlier request is wrapped in a
                        // RequestCallback and passed to l on the later close's deferred. Pruned
                        // opens get no such handoff and are released below instead.
                        if (request is CloseCameraRequest && pruningRequest is CloseCameraRequest) {
                            pruningRequest.deferred.l(RequestCallback(5, request))
                        }
                    }
                    index = nextIndex
                }

                val pruned = ArrayList<DeviceRequest>()
                // Indices are sorted ascending, and each removal shifts later items left by one,
                // so the offset equals the number already removed. For indices {1, 3}, position 1
                // is removed, then position 3 - 1 = 2.
                for (prunedIndex in prunedIndices.sorted()) {
                    pruned.add(requests.removeAt(prunedIndex - pruned.size))
                }
                // Cameras of pruned open requests are released, the same way as those trimmed by a
                // close-all.
                for (request in pruned) {
                    if (request is OpenCameraRequest) {
                        request.camera.release(null)
                    }
                }
                Unit
            }

            1 -> return run {
                // True only calls onActivated. False launches jobs for held presses, clears them
                // and then calls onDeactivated.
                val active = p1 as Boolean
                val controller = boundReceiver as OverlayController
                val pressedKeys = controller.pressedKeys

                if (active) {
                    controller.onActivated()
                } else {
                    // Jobs are launched only when an interaction source exists, but the held keys
                    // and current press are cleared below in either case.
                    if (controller.interactionSource != null) {
                        // Walk the occupied slots of the set and cancel each held key press
                        val elements = pressedKeys.elements
                        val metadata = pressedKeys.metadata
                        // lastIndex is metadata.size - 2, so the final word of metadata is never
                        // read, and with fewer than two words nothing is scanned. Each word read
                        // covers eight slots, one byte per slot.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Words that fail this mask test are skipped whole; only the
                                // others are scanned slot by slot.
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For words before lastIndex, i - lastIndex is negative, its
                                    // inverse is non-negative and the shift gives 0, so count is
                                    // 8. At i == lastIndex the inverse of 0 is -1, the shift gives
                                    // 1, and count is 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Slot bytes are read from the low end, and the word
                                        // shifts right by 8 after each one. A byte below 128
                                        // selects element i * 8 + j, and a KeyPressJob for that
                                        // press is launched in the node scope.
                                        if ((slot and 0xffL) < 128L) {
                                            val press = elements[(i shl 3) + j] as PressEvent
                                            controller.nodeScope().launch(block = KeyPressJob(controller, press, null))
                                        }
                                        slot = slot shr 8
                                    }
                                    // count is below 8 only at lastIndex, so this ends the walk
                                    // after the last word that is scanned.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        // The single current press gets a PressJob rather than a KeyPressJob.
                        val press = controller.currentPress
                        if (press != null) {
                            controller.nodeScope().launch(block = PressJob(controller, press, null))
                        }
                    }

                    // Both are cleared before onDeactivated runs, so that hook sees no held
                    // presses.
                    pressedKeys.clear()
                    controller.currentPress = null

                    controller.onDeactivated()
                }
                Unit
            }

            2 -> return run {
                val events = p1 as List<CameraEvent>
                val controller = boundReceiver as CameraController

                // Events are handled in list order. ClosedEvent payloads go to handle
                // synchronously, and event types other than the two checked here are ignored.
                for (event in events) {
                    if (event is ClosedEvent) {
                        controller.handle(event.payload)
                        continue
                    }
                    if (event is OpenedEvent) {
                        // UNDISPATCHED runs OpenedEventJob on the calling thread until its first
                        // suspension, so its opening steps happen before the next event in the
                        // list is processed.
                        controller.scope.launch(start = CoroutineStart.UNDISPATCHED, block = OpenedEventJob(event, null))
                    }
                }
                Unit
            }

            3 -> return run {
                val stream = p1 as InputStream

                // The decoder's source picks the decoder. MIME types are compared without regard
                // to case, so "IMAGE/JP2" also takes the JPEG 2000 path.
                val mimeType = ApiResult.mimeType((boundReceiver as PassportImageDecoder).source, false)
                if ("image/jp2".equals(mimeType, ignoreCase = true)) {
                    PassportImageDecoder.decodeJpeg2000(stream)
                } else if ("image/jpeg2000".equals(mimeType, ignoreCase = true)) {
                    PassportImageDecoder.decodeJpeg2000(stream)
                } else {
                    // Every other type goes to BitmapFactory, which returns null when the stream
                    // cannot be decoded.
                    BitmapFactory.decodeStream(stream)
                }
            }

            4 -> return run {
                val stream = p1 as InputStream

                // Same as case 6: the stream goes to BitmapFactory with no format check.
                BitmapFactory.decodeStream(stream)
            }

            5 -> return run {
                val stream = p1 as InputStream

                // The stream is always treated as JPEG 2000, with none of the MIME check that case
                // 3 makes.
                PassportImageDecoder.decodeJpeg2000(stream)
            }

            6 -> return run {
                val stream = p1 as InputStream

                BitmapFactory.decodeStream(stream)
            }

            7 -> return run {
                val stream = p1 as InputStream

                CaptureSetup.decodeImage(stream)
            }

            8 -> return run {
                val error = p1 as Throwable
                (boundReceiver as f0_2).k(error)
                Unit
            }

            9 -> return run {
                val state = p1 as DocumentSelectionState
                val fragment = boundReceiver as DocumentSelectionFragment
                (fragment.binding.content as LinearLayout).removeAllViews()

                for (item in state.selections) {
                    val option = item as DocumentOption
                    val uiResources = state.uiResources
                    val container: ViewGroup = fragment.binding.content as LinearLayout
                    val context = fragment.requireContext()
                    // The view is inflated with attachToRoot false, so the container supplies its
                    // layout params; it is added explicitly at the end of each pass.
                    val view = fragment.layoutInflater.inflate(R.layout.readid_button_document_selection, container, false)
                    val group = view as ViewGroup
                    // The inflated root must be a ViewGroup whose first child is a Button, or
                    // these casts and first() throw.
                    val button = group.children.first() as Button
                    // The option's id becomes the button's view id, so two options with the same
                    // id give two buttons with the same id.
                    button.id = option.id
                    button.setText(option.title)
                    button.setOnClickListener(DocumentButtonClickListener(fragment, option))
                    // Background, border and text colours each come as a normal, pressed and
                    // disabled triple from the state's uiResources.
                    val buttonBackground = ColorUtils.getButtonBackground(
                        context,
                        ColorUtils.getColorStateList(
                            context, uiResources,
                            UIResources.ReadIDColor.PRIMARY_BUTTON_COLOR,
                            UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_COLOR,
                            UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_COLOR
                        ),
                        ColorUtils.getColorStateList(
                            context, uiResources,
                            UIResources.ReadIDColor.PRIMARY_BUTTON_BORDER_COLOR,
                            UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_BORDER_COLOR,
                            UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_BORDER_COLOR
                        )
                    )
                    val colorStateList = ColorUtils.getColorStateList(
                        context, uiResources,
                        UIResources.ReadIDColor.PRIMARY_BUTTON_TEXT_COLOR,
                        UIResources.ReadIDColor.PRIMARY_BUTTON_PRESSED_TEXT_COLOR,
                        UIResources.ReadIDColor.PRIMARY_BUTTON_DISABLED_TEXT_COLOR
                    )
                    button.background = buttonBackground
                    button.setTextColor(colorStateList)
                    // The all-caps setting is read from the same uiResources as the colours.
                    button.setAllCaps(uiResources.get(context, UIResources.ReadIDBoolean.BUTTON_ALL_CAPS))
                    container.addView(group)
                }
                Unit
            }

            10 -> return run {
                val state = p1 as UiState
                val fragment: ScreenFragment = boundReceiver as VizManualInputFragment
                // The loading flag drives the progress indicator and isButtonEnabled drives the
                // primary button; no state is reset in this branch.
                fragment.showProgress(state.isLoading)
                fragment.setPrimaryButtonEnabled(state.isButtonEnabled)
                Unit
            }

            11 -> return run {
                val state = p1 as ScanViewState
                val fragment = boundReceiver as VizScanFragment
                val viewModel = fragment.viewModel

                val instructionTextRes = state.instructionTextRes
                // A null resource leaves the current instruction text as it is. The horizontal
                // flag picks the normal TextView or the vertical one.
                if (instructionTextRes != null) {
                    val instructionBinding = fragment.instructionBinding
                    val horizontal = instructionBinding.horizontal
                    val views = instructionBinding.views as ScanBinding
                    (if (horizontal) views.instructionText as TextView else views.verticalInstructionText as VerticalTextView)
                        .setText(instructionTextRes)
                }
                fragment.showProgress(state.showProgress)

                // The flag is cleared first and acted on afterwards. Each reset copies
                // model.currentState() rather than the received state, so resets made earlier in
                // this pass are kept by later ones.
                if (state.requestCameraPermission) {
                    val model = viewModel.value as VizScanViewModel
                    val resetState = model.currentState().copy(requestCameraPermission = false)
                    model.uiState.publish(resetState)

                    val context = fragment.context
                    // With no context the flag is already cleared, so the request is dropped.
                    if (context != null) {
                        // When this check returns nonzero, a needed rationale shows the permission
                        // error; otherwise cameraPermissionAsked is set and the launcher runs. A
                        // zero result starts capture right away.
                        if (S3_2.a(context, "android.permission.CAMERA") != 0) {
                            if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                                fragment.showCameraPermissionError()
                            } else {
                                fragment.cameraPermissionAsked = true
                                fragment.permissionLauncher.launch("android.permission.CAMERA", null)
                                LogUtils.i("viz_scan", "Requesting camera permission...")
                            }
                        } else {
                            (viewModel.value as VizScanViewModel).startCapture()
                        }
                    }
                }

                if (state.stopCapture) {
                    // Here capture is stopped before the flag is cleared, the reverse of the order
                    // used for the permission request.
                    fragment.stopCapture()

                    val model = viewModel.value as VizScanViewModel
                    val resetState = model.currentState().copy(stopCapture = false)
                    model.uiState.publish(resetState)
                }

                val noChipError = state.noChipError
                if (noChipError != null) {
                    // The error is shown first and then cleared from the state.
                    fragment.showNoChipError(noChipError)

                    val model = viewModel.value as VizScanViewModel
                    val resetState = model.currentState().copy(noChipError = null)
                    model.uiState.publish(resetState)
                }

                val capture = state.captureRequest
                if (capture != null) {
                    // captureRequest is a five-part tuple read by position as flow, session, page
                    // configuration, page list and request configuration. Any other order fails on
                    // these casts.
                    val flow = capture.first as Flow
                    val readIDSession = capture.second as ReadIDSession
                    val pageCaptureConfiguration = capture.third as PageCaptureConfiguration
                    val pages = capture.fourth as ArrayList<*>
                    val captureRequestConfiguration = capture.fifth as CaptureRequestConfiguration

                    (fragment.binding.captureView as VIZCaptureView).visibility = View.VISIBLE
                    (fragment.binding.captureView as VIZCaptureView).capturePage(
                        pageCaptureConfiguration,
                        pages,
                        captureRequestConfiguration,
                        readIDSession,
                        fragment
                    )

                    LogUtils.i("viz_scan", "VIZ capture started")

                    // resetCapture runs only after capturePage has been called on the now visible
                    // capture view.
                    fragment.resetCapture(flow)

                    val model = viewModel.value as VizScanViewModel
                    val resetState = model.currentState().copy(captureRequest = null)
                    // The request is cleared last, after the capture has been started.
                    model.uiState.publish(resetState)
                }
                Unit
            }

            12 -> return run {
                val action = p1 as ScanAction
                val fragment = boundReceiver as VizScanFragment

                val context = fragment.context
                // Nothing happens when the fragment has no context or the view model has no flow.
                if (context != null) {
                    val flow = (fragment.viewModel.value as VizScanViewModel).flow
                    if (flow != null) {
                        val progressTextView = fragment.binding.progressText as ProgressTextView
                        when (action) {
                            is ScanAction.Success -> {
                                // Success sets the bar to 100 percent and adds a checkmark tinted
                                // with the flow's status text colour. It then gives haptic
                                // feedback and posts a ScanProgressRunnable built with 2.
                                fragment.interruptAccessibilityServices()
                                progressTextView.visibility = View.VISIBLE
                                progressTextView.setProgressPercentage(100)
                                val progressBinding = progressTextView.a
                                val filter = o4_2.a(
                                    flow.uiResources.get(
                                        context,
                                        UIResources.ReadIDColor.STATUS_TEXT_COLOR
                                    )
                                )
                                (progressBinding.content as TextView)
                                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.readid_checkmark_success, 0, 0, 0)
                                (progressBinding.content as TextView).compoundDrawables[0].setColorFilter(filter)
                                progressTextView.performHapticFeedback(16)
                                progressTextView.post(ScanProgressRunnable(fragment, 2))
                            }

                            is ScanAction.Progress -> {
                                // Accessibility services are interrupted only when the bar is
                                // still at 0, that is, on the first progress update after a reset,
                                // not on every change.
                                if (progressTextView.getProgressPercentage() == 0) {
                                    fragment.interruptAccessibilityServices()
                                }
                                progressTextView.visibility = View.VISIBLE
                                progressTextView.setProgressPercentage(action.percentage)
                                (progressTextView.a.content as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                progressTextView.post(ScanProgressRunnable(fragment, 3))
                            }

                            is ScanAction.Hidden -> {
                                progressTextView.visibility = View.GONE
                                // Hidden also clears the text, so a later Reset or Progress starts
                                // from an empty label.
                                progressTextView.setText(null)
                            }

                            is ScanAction.Reset -> {
                                progressTextView.visibility = View.VISIBLE
                                progressTextView.setProgressPercentage(0)
                                (progressTextView.a.content as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                // Reset posts an IndexedRunnable built with 23 that carries the
                                // action itself.
                                progressTextView.post(IndexedRunnable(23, fragment, action))
                            }

                            else -> {}
                        }
                    }
                }
                Unit
            }

            13 -> return run {
                val data = p1 as NfcAnimationViewData?
                val fragment = boundReceiver as NfcReadFragment

                // A null value skips the data update, but both animations are still switched on.
                if (data != null) {
                    ((fragment.binding.instructionContainer as InstructionBinding).view as InstructionViewNFC)
                        .setAnimationViewData(data)
                    ((fragment.binding.carouselContainer as CarouselBinding).view as InstructionCarousel).a(data)
                }
                fragment.setInstructionAnimated(true)
                fragment.setCarouselAnimated(true)
                Unit
            }

            else -> return run {
                val state = p1 as ReadUiState
                val error = state.error
                val readRequest = state.readRequest
                val chipWarning = state.chipWarning
                val fragment = boundReceiver as NfcReadFragment
                val viewModel = fragment.viewModel

                // Progress and status are applied for every state. showStep runs only when the
                // step index differs from currentStep, so repeated states do not repeat the step
                // change.
                fragment.showProgress(state.progressVisible)
                val stepIndex = state.step.index
                if (stepIndex != fragment.currentStep) {
                    fragment.showStep(stepIndex, true)
                }
                fragment.updateStatus(state.status)

                if (chipWarning != null) {
                    // The warning is cleared through setState before the dialog is built. Both
                    // animations are switched off, and NoChipWarning gets its own strings while
                    // any other warning uses the not-supported ones.
                    val model = viewModel.value as NfcReadViewModel
                    model.setState(model.currentState().copy(chipWarning = null))
                    fragment.setInstructionAnimated(false)
                    fragment.setCarouselAnimated(false)
                    val titleRes: Int
                    val messageRes: Int
                    if (chipWarning is NoChipWarning) {
                        LogUtils.w("nfc_read", "No chip warning")
                        titleRes = R.string.readid_no_chip_warning_title
                        messageRes = R.string.readid_no_chip_warning_message
                    } else {
                        LogUtils.w("nfc_read", "Not supported document warning")
                        titleRes = R.string.readid_not_supported_chip_warning_title
                        messageRes = R.string.readid_not_supported_chip_warning_message
                    }
                    val negativeListener: DialogClickListener
                    val negativeText: Int
                    // canSkip chooses between skip and cancel for the negative button. The
                    // positive button always uses DialogClickListener built with 7.
                    if (chipWarning.canSkip) {
                        negativeListener = DialogClickListener(fragment, 0)
                        negativeText = R.string.readid_skip_reading
                    } else {
                        negativeListener = DialogClickListener(fragment, 6)
                        negativeText = R.string.readid_cancel
                    }
                    fragment.showDialog(
                        fragment.getString(titleRes), fragment.getString(messageRes),
                        R.string.readid_try_anyway, DialogClickListener(fragment, 7), 0, null,
                        negativeText, negativeListener, false
                    )
                }

                if (readRequest != null) {
                    val model = viewModel.value as NfcReadViewModel
                    // The request is cleared before the activity check, so without an activity it
                    // is dropped.
                    model.setState(model.currentState().copy(readRequest = null))
                    val activity = fragment.activity
                    if (activity != null) {
                        val readModel = viewModel.value as NfcReadViewModel
                        val repository = readModel.repository
                        // readAttempts is counted before flow and session are checked, so an
                        // attempt that finds either one missing still counts.
                        readModel.readAttempts++
                        val flow = repository.flow
                        if (flow != null) {
                            val readIDSession = repository.readIDSession
                            if (readIDSession != null) {
                                readModel.stopped = false
                                // A timeout job is started and logged only when none exists, so
                                // repeated read requests share one running timeout.
                                if (readModel.timeoutJob == null) {
                                    readModel.eventLogger.logNFCTimeouts(readModel.timeoutCount, false)
                                    readModel.timeoutJob = readModel.viewModelScope.launch(
                                        readModel.timeoutContext,
                                        block = IndexedTask(readModel, null, 1)
                                    )
                                }
                                // The status switches to the reading text before the read job
                                // launches. readJob then holds only the newest job.
                                readModel.setState(
                                    readModel.currentState().copy(status = NfcReadViewModel.readingStatus(readModel))
                                )
                                readModel.readJob = readModel.viewModelScope.launch(
                                    readModel.readContext,
                                    block = ReadDocumentTask(readModel, activity, readRequest, flow, readIDSession, null)
                                )
                            }
                        }
                    }
                }

                if (error != null) {
                    val model = viewModel.value as NfcReadViewModel
                    model.setState(model.currentState().copy(error = null))
                    // The error is cleared before the type check, so types other than the three
                    // below are dropped without a dialog.
                    when (error) {
                        is WrongDocumentError -> {
                            LogUtils.w("nfc_read", "Show wrong document type error")
                            fragment.showDialog(
                                fragment.getString(R.string.readid_wrong_document_selected_error_title),
                                fragment.getString(R.string.readid_wrong_document_selected_error_message),
                                R.string.readid_ok, DialogClickListener(fragment, 3), 0, null,
                                R.string.readid_cancel, DialogClickListener(fragment, 4), false
                            )
                        }

                        is AccessControlError -> {
                            LogUtils.w("nfc_read", "Show access control error")
                            // When canSkip is false, the skip slot gets 0 instead of a string
                            // resource.
                            val skipText = if (error.canSkip) R.string.readid_skip_reading else 0
                            fragment.showDialog(
                                fragment.getString(R.string.readid_access_control_error_title),
                                fragment.getString(R.string.readid_access_control_error_message),
                                R.string.readid_repeat_scan, DialogClickListener(fragment, 14),
                                skipText, DialogClickListener(fragment, 1),
                                R.string.readid_cancel, DialogClickListener(fragment, 2), false
                            )
                        }

                        is InterruptedError -> {
                            LogUtils.w("nfc_read", "Show NFC interrupted error")
                            val messageRes: Int
                            val tipsText: Int
                            // showTips picks the message variant and adds a tips button; without
                            // tips that slot's text is 0. The final argument is true here but
                            // false for the other dialogs in this branch.
                            if (error.showTips) {
                                messageRes = R.string.readid_nfc_interrupt_error_message_with_tips
                                tipsText = R.string.readid_view_tips
                            } else {
                                messageRes = R.string.readid_nfc_interrupt_error_message
                                tipsText = 0
                            }
                            val negativeListener: DialogClickListener
                            val negativeText: Int
                            if (error.canSkip) {
                                negativeListener = DialogClickListener(fragment, 8)
                                negativeText = R.string.readid_skip_reading
                            } else {
                                negativeListener = DialogClickListener(fragment, 9)
                                negativeText = R.string.readid_cancel
                            }
                            fragment.showDialog(
                                fragment.getString(R.string.readid_nfc_interrupt_error_title),
                                fragment.getString(messageRes), R.string.readid_try_again,
                                DialogClickListener(fragment, 10), tipsText, DialogClickListener(fragment, 11),
                                negativeText, negativeListener, true
                            )
                        }
                    }
                }
                Unit
            }
        }
    }
}
