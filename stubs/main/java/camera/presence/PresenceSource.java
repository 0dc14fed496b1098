// Stand-in for CameraX's camera-pipe internals (renamed, not served): the source of camera presence, collecting camera ids in a job.
package camera.presence;

import java.util.concurrent.atomic.AtomicBoolean;

public class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public async.JobHandle collectJob;
}
