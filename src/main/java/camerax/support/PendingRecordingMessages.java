/*
 * Connects three named PendingRecording channels on a Flutter BinaryMessenger (withAudioEnabled,
 * asPersistentRecording, start) to one ApiHandler. Each channel is a CaptureCallbackHolder built
 * with a shared codec and the same fixed arguments, then given a PendingRecordingCallback over
 * that handler, distinguished by an integer, or a null handler when no ApiHandler is passed.
 */
package camerax.support;

import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageCodec;
import channel.ReplyCodec;
import callbacks.CaptureCallbackHolder;
import bridge.ApiHandler;
import bridge.PendingRecordingCallback;
import kotlin.jvm.internal.Intrinsics;

public abstract class PendingRecordingMessages {
    
    public static void setUpMessageHandlers(BinaryMessenger binaryMessenger, ApiHandler apiHandler) {
        // Throws before any channel is built if binaryMessenger is null.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // The ApiHandler's codec is used when present, otherwise a ReplyCodec(2); the three
        // channels share whichever instance is chosen here.
        MessageCodec codec = (apiHandler != null) ? apiHandler.handler.getCodec() : new ReplyCodec(2);
        
        // PendingRecording.withAudioEnabled API
        CaptureCallbackHolder channelAudio = new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.PendingRecording.withAudioEnabled", 
                codec, 
                null, 
                23, 
                false);
        
        if (apiHandler != null) {
            // Integers 0, 1 and 2 follow channel order and are the only thing separating the three
            // callbacks; keep them aligned with the channel names.
            channelAudio.setHandler(new PendingRecordingCallback(apiHandler, 0));
        } else {
            // A null ApiHandler leaves each channel with no handler, so calling again with null
            // undoes an earlier setup.
            channelAudio.setHandler(null);
        }
        
        // PendingRecording.asPersistentRecording API
        CaptureCallbackHolder channelPersistent = new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.PendingRecording.asPersistentRecording", 
                codec, 
                null, 
                23, 
                false);
        
        if (apiHandler != null) {
            channelPersistent.setHandler(new PendingRecordingCallback(apiHandler, 1));
        } else {
            channelPersistent.setHandler(null);
        }
        
        // PendingRecording.start API
        CaptureCallbackHolder channelStart = new CaptureCallbackHolder(
                binaryMessenger, 
                "dev.flutter.pigeon.camera_android_camerax.PendingRecording.start", 
                codec, 
                null, 
                23, 
                false);
        
        if (apiHandler != null) {
            channelStart.setHandler(new PendingRecordingCallback(apiHandler, 2));
        } else {
            channelStart.setHandler(null);
        }
    }
}
