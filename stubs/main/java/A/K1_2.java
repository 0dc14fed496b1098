// Stands in for CameraX camera-camera2-pipe's renamed request-options control (not served): h
// applies a config with tags. Called members only.
package A;

import java.util.Map;

public interface K1_2 {
    void h(a_2 config, Map tags);
}
