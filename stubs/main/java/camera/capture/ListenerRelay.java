// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): holds the video output whose size listener is told of a new size.
package camera.capture;

public class ListenerRelay {
    public Object listener;
}
