// Stand-in for the video player's internals (renamed ExoPlayer/media3 player classes; the player module is not in the build): the player's analytics collector.
package analytics;

public abstract class EventCollector {
    public PeriodQueue periodQueue;

    public abstract EventStamp currentEventTime();

    public abstract EventStamp eventTimeFor(bridge.PeriodId period);

    public abstract void sendEvent(EventStamp time, int eventFlag, Object action);

    public static class PeriodQueue {
        public Object playingPeriod;
    }
}
