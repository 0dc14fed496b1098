// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): publishes a decoder event to the player's listener set. No player runs
// here, so the event goes nowhere.
// Also the generated view binding of ProgressTextView's layout (kind 13: its progress bar and status text;
// view binding is build tooling, not served): called members only.
// Also the view binding of the VIZ confirmation screen (kind 12: its root and recycler view).
// Also an image decoder's decodeImage: a stream to a bitmap through BitmapFactory.
package document.metadata;

public class CaptureSetup {
    public final Object progressBar;
    public final Object statusText;
    public final Object root;
    public final Object recycler;
    /** Kind 13's status text, under the name the scan screen's observer reads. */
    public final Object content;

    public CaptureSetup(int kind, Object progressBar, Object statusText) {
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.root = progressBar;
        this.recycler = statusText;
        this.content = statusText;
    }

    public static android.graphics.Bitmap decodeImage(java.io.InputStream stream) {
        return android.graphics.BitmapFactory.decodeStream(stream);
    }

    public static void publish(Object listenerSet, player.DecoderEvent event) {
    }
}
