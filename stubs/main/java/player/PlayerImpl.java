// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the player, its listeners, video size and format, analytics collector.
package player;

public class PlayerImpl {
    public Object listenerSet;
    public Listeners listeners;
    public media.format.VideoDimensions videoSize;
    public media.format.TrackFormat videoFormat;
    public analytics.EventCollector analytics;

    public interface Listeners {
        void sendEvent(int eventFlag, Object event);
    }
}
