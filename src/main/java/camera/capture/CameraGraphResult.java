/*
 * Value holder pairing a camera configuration with its stream configuration map, with
 * field-by-field equality, hashing and a string form.
 */
package camera.capture;

import java.util.Map;

import graph.CameraConfig;
import checks.NullSafeEquals;

public final class CameraGraphResult {
    public final CameraConfig config;
    public final Map streamConfigMap;

    public CameraGraphResult(CameraConfig cameraConfig, Map map) {
        this.config = cameraConfig;
        this.streamConfigMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraGraphResult)) {
            return false;
        }
        CameraGraphResult cameraGraphResult = (CameraGraphResult) obj;
        if (!NullSafeEquals.areEqual(this.config, cameraGraphResult.config) || !NullSafeEquals.areEqual(this.streamConfigMap, cameraGraphResult.streamConfigMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the config hash times 31 plus the map hash. Both fields must be non-null
        // here, although equals compares them through NullSafeEquals.
        return this.streamConfigMap.hashCode() + (this.config.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is CameraGraphCreationResult rather than the class name, so log
        // searches must use that text.
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
    }
}
