// Stand-in for CameraX's TakePictureManager (renamed): the requests in progress.
package processing;

import java.util.ArrayList;
import java.util.List;

public final class RequestRegistry {
    public final List<ProcessingState> activeStates = new ArrayList<>();
}
