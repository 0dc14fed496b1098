/*
 * Connects three named LiveData channels on a Flutter BinaryMessenger (observe, removeObservers,
 * getValue) to one LiveDataApi. Every channel is a CaptureCallbackHolder created with the same
 * codec and fixed arguments, and each receives its own LiveDataCallback over the shared API
 * object, told apart only by an integer. Calling again replaces the handlers on the same channel
 * names.
 */
package camerax.support;

import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageCodec;
import channel.ReplyCodec;
import callbacks.CaptureCallbackHolder;
import bridge.LiveDataApi;
import bridge.LiveDataCallback;
import kotlin.jvm.internal.Intrinsics;

/** Registers the handlers of the LiveData message channels. */
public abstract class LiveDataMessages {
    // Sets up the channels and binds them to apiInstance, or clears them when it is null
    public static void setUpMessageHandlers(BinaryMessenger binaryMessenger, LiveDataApi apiInstance) {
        // Throws before any channel is created when binaryMessenger is null.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // The codec comes from the API object's handler; with no API object a ReplyCodec(2) takes
        // its place, and all three channels share this one instance.
        MessageCodec codec = (apiInstance != null) ? apiInstance.handler.getCodec() : new ReplyCodec(2);
        
        // The channel name must match the name used on the Dart side of the messenger, or messages
        // for observe never reach this handler.
        CaptureCallbackHolder observeChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            // The integer argument is 0, 1 and 2 in channel order; it is the only difference
            // between the three callbacks, so changing it changes which behavior a channel gets.
            observeChannel.setHandler(new LiveDataCallback(apiInstance, 0));
        } else {
            observeChannel.setHandler(null);
        }
        
        // Channel for live data observer removal
        CaptureCallbackHolder removeObserversChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            removeObserversChannel.setHandler(new LiveDataCallback(apiInstance, 1));
        } else {
            removeObserversChannel.setHandler(null);
        }
        
        // Channel for live data value retrieval
        CaptureCallbackHolder getValueChannel = 
            new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", 
                codec, 
                null, 
                23, 
                false
            );
        
        if (apiInstance != null) {
            getValueChannel.setHandler(new LiveDataCallback(apiInstance, 2));
        } else {
            getValueChannel.setHandler(null);
        }
    }
}
