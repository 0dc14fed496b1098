/*
 * Six nullable Long timestamps, each null until assigned.
 */
package app.torrovia;

public final class TimeWindow {
    public Long firstTimestamp;
    public Long secondTimestamp;
    public Long thirdTimestamp;
    public Long fourthTimestamp;
    public Long fifthTimestamp;
    public Long sixthTimestamp;
}
