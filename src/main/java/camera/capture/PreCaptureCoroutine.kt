package camera.capture

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Runs the pre-capture stage through [pipeline], waits for all of its results and then completes [controller].
 */
class PreCaptureCoroutine(
    val controller: CallbackToFutureAdapter.Completer<Void>,
    val pipeline: CapturePipeline,
    val imageCount: Int,
    val flags: Int,
) {
    suspend fun run() {
        val actions: List<CaptureStage> = listOf(CaptureStage.PRE_CAPTURE)
        // One PRE_CAPTURE stage is submitted; the controller is set only after all its results
        // arrive.
        val result = pipeline.submitStages(actions, imageCount, flags, 1, null)
        ha.B_2.u(result)
        // If waiting throws, the controller is not completed here.
        controller.set(null)
    }
}
