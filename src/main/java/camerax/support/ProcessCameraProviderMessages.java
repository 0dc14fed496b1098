/*
 * Connects six named ProcessCameraProvider channels on a Flutter BinaryMessenger to one
 * ApiHandler: getInstance, getAvailableCameraInfos, bindToLifecycle, isBound, unbind and
 * unbindAll. Each channel is a CaptureCallbackHolder sharing one codec and the same fixed
 * arguments. When an ApiHandler is given, each channel receives a ProcessCameraCallback over it,
 * distinguished by an integer from 0 to 5 that follows the order the channels are built; when it
 * is null, every handler is set to null.
 */
package camerax.support;

import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageCodec;
import channel.ReplyCodec;
import callbacks.CaptureCallbackHolder;
import bridge.ApiHandler;
import bridge.ProcessCameraCallback;
import kotlin.jvm.internal.Intrinsics;

/** Registers the handlers of the ProcessCameraProvider message channels. */
public abstract class ProcessCameraProviderMessages {
    // Sets up the channels and binds them to apiInstance, or clears them when it is null
    public static void setUpMessageHandlers(BinaryMessenger binaryMessenger, ApiHandler apiInstance) {
        // Throws before any channel exists if binaryMessenger is null.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // Uses the ApiHandler's codec when there is one, else a ReplyCodec(2); the six channels
        // all share this instance.
        MessageCodec codec = (apiInstance != null) ? apiInstance.handler.getCodec() : new ReplyCodec(2);
        
        // The name must match the Dart side's channel name, because the messenger routes each
        // message by it.
        CaptureCallbackHolder getInstanceChannel = new CaptureCallbackHolder(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance", codec, null, 23, false);
        if (apiInstance != null) {
            // Index 0; each later channel takes the next integer, so the integer and the channel
            // name must stay paired.
            getInstanceChannel.setHandler(new ProcessCameraCallback(apiInstance, 0));
        } else {
            getInstanceChannel.setHandler(null);
        }

        CaptureCallbackHolder getAvailableCameraInfosChannel = new CaptureCallbackHolder(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getAvailableCameraInfos", codec, null, 23, false);
        if (apiInstance != null) {
            // Index 1 for the camera infos query.
            getAvailableCameraInfosChannel.setHandler(new ProcessCameraCallback(apiInstance, 1));
        } else {
            getAvailableCameraInfosChannel.setHandler(null);
        }

        CaptureCallbackHolder bindToLifecycleChannel = new CaptureCallbackHolder(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.bindToLifecycle", codec, null, 23, false);
        if (apiInstance != null) {
            // Index 2 for binding to a lifecycle.
            bindToLifecycleChannel.setHandler(new ProcessCameraCallback(apiInstance, 2));
        } else {
            bindToLifecycleChannel.setHandler(null);
        }

        CaptureCallbackHolder isBoundChannel = new CaptureCallbackHolder(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.isBound", codec, null, 23, false);
        if (apiInstance != null) {
            // Index 3 for the bound check.
            isBoundChannel.setHandler(new ProcessCameraCallback(apiInstance, 3));
        } else {
            isBoundChannel.setHandler(null);
        }

        CaptureCallbackHolder unbindChannel = new CaptureCallbackHolder(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbind", codec, null, 23, false);
        if (apiInstance != null) {
            // Index 4, unbinding; unbindAll uses a separate channel and callback at index 5.
            unbindChannel.setHandler(new ProcessCameraCallback(apiInstance, 4));
        } else {
            unbindChannel.setHandler(null);
        }

        CaptureCallbackHolder unbindAllChannel = new CaptureCallbackHolder(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.unbindAll", codec, null, 23, false);
        if (apiInstance != null) {
            // Index 5, the last; a new channel here would take the next integer.
            unbindAllChannel.setHandler(new ProcessCameraCallback(apiInstance, 5));
        } else {
            unbindAllChannel.setHandler(null);
        }
    }
}
