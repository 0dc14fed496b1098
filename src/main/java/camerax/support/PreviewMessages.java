/*
 * Connects six named Preview channels on a Flutter BinaryMessenger to one FlutterResult: default
 * construction, setting and releasing the surface provider, resolution info, target rotation, and
 * whether the surface producer handles crop and rotation. All channels share one codec and the
 * same fixed builder arguments. Each gets its own PreviewCallback over the same FlutterResult,
 * told apart by an integer from 0 to 5 in the order the channels are built. Channel names must
 * match those used on the Dart side, since the messenger routes messages by name.
 */
package camerax.support;

import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageCodec;
import channel.ReplyCodec;
import callbacks.CaptureCallbackHolder;
import results.FlutterResult;
import providers.ProviderSource;
import bridge.PreviewCallback;
import kotlin.jvm.internal.Intrinsics;

/** Registers the handlers of the Preview message channels. */
public abstract class PreviewMessages {
    // Sets up the channels and binds them to apiInstance, or clears them when it is null
    public static void setUpMessageHandlers(BinaryMessenger binaryMessenger, FlutterResult apiInstance) {
        // Throws before any channel is created when binaryMessenger is null, so a missing
        // messenger never leaves only some channels set up.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // The codec is taken from the FlutterResult's provider, which must be a ProviderSource or
        // the cast throws ClassCastException before any channel is made; with no FlutterResult a
        // ReplyCodec(2) is used instead.
        MessageCodec codec = (apiInstance != null) ? ((ProviderSource) apiInstance.provider).getCodec() : new ReplyCodec(2);
        
        // Channel for the default Preview constructor call
        CaptureCallbackHolder defaultConstructorChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.Preview.pigeon_defaultConstructor",
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // Index 0 marks the default constructor callback; indexes rise by one per channel
            // below, up to 5 for the crop-and-rotation query.
            defaultConstructorChannel.setHandler(new PreviewCallback(apiInstance, 0));
        } else {
            defaultConstructorChannel.setHandler(null);
        }
        
        // Channel for setting the surface provider
        CaptureCallbackHolder setSurfaceProviderChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.Preview.setSurfaceProvider", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // Index 1; setting and releasing the surface provider (index 2) use separate channels
            // and separate callbacks over the same FlutterResult.
            setSurfaceProviderChannel.setHandler(new PreviewCallback(apiInstance, 1));
        } else {
            setSurfaceProviderChannel.setHandler(null);
        }
        
        // Channel for releasing the surface provider
        CaptureCallbackHolder releaseSurfaceProviderChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.Preview.releaseSurfaceProvider", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // Index 2, the counterpart of setSurfaceProvider's index 1.
            releaseSurfaceProviderChannel.setHandler(new PreviewCallback(apiInstance, 2));
        } else {
            releaseSurfaceProviderChannel.setHandler(null);
        }
        
        // Channel for getting resolution info
        CaptureCallbackHolder getResolutionInfoChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.Preview.getResolutionInfo", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // Index 3. A different integer passed here would change which behavior this channel's
            // PreviewCallback has.
            getResolutionInfoChannel.setHandler(new PreviewCallback(apiInstance, 3));
        } else {
            getResolutionInfoChannel.setHandler(null);
        }
        
        // Channel for setting the target rotation
        CaptureCallbackHolder setTargetRotationChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.Preview.setTargetRotation", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // Index 4 for the rotation channel.
            setTargetRotationChannel.setHandler(new PreviewCallback(apiInstance, 4));
        } else {
            setTargetRotationChannel.setHandler(null);
        }
        
        // Channel for checking if the surface producer handles crop and rotation
        CaptureCallbackHolder surfaceProducerChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.Preview.surfaceProducerHandlesCropAndRotation", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // Index 5, the last of the six; a new Preview channel would take the next integer.
            surfaceProducerChannel.setHandler(new PreviewCallback(apiInstance, 5));
        } else {
            // With a null FlutterResult every channel ends with a null handler, so calling again
            // with null clears all six.
            surfaceProducerChannel.setHandler(null);
        }
    }
}
