// Stand-in for the video player's internals (renamed ExoPlayer/media3 classes, not served): publishes a decoder event to the player's listener set. No player runs
// here, so the event goes nowhere.
package document.metadata;

public class CaptureSetup {
    public static void publish(Object listenerSet, player.DecoderEvent event) {
    }
}
