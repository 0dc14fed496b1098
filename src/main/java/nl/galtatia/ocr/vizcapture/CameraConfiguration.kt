/*
 * Bundles a camera Mode with a file and an optional completion callback. Instances come only from
 * the companion's factory methods because the constructor is private, and the file and callback
 * are internal to the module.
 */
package nl.galtatia.ocr.vizcapture

import callback.OnFinishedCallback

import androidx.annotation.Keep

import java.io.File

@Keep
class CameraConfiguration private constructor(
        val mode: Mode,
        internal val file: File,
        internal val onFinished: OnFinishedCallback?
) {

    @Keep
    companion object {
        /**
         * Passthrough needs no real file, so File(".") fills the non-null field; neither
         * passthrough nor record passes a callback.
         */
        fun passthrough() = CameraConfiguration(Mode.PASSTHROUGH, File("."), null)

        fun record(file: File) = CameraConfiguration(Mode.RECORDING, file, null)

        fun replay(file: File, onFinished: OnFinishedCallback?) =
                CameraConfiguration(Mode.REPLAYING, file, onFinished)

        fun replayForTest(file: File, onFinished: OnFinishedCallback?) =
                CameraConfiguration(Mode.REPLAYING_FOR_TEST, file, onFinished)

        fun replaySingleImage(file: File, onFinished: OnFinishedCallback?) =
            CameraConfiguration(Mode.REPLAYING_SINGLE_IMAGE, file, onFinished)
    }

    @Keep
    enum class Mode {
        PASSTHROUGH,
        RECORDING,
        REPLAYING,
        REPLAYING_FOR_TEST,
        REPLAYING_SINGLE_IMAGE
    }
}
