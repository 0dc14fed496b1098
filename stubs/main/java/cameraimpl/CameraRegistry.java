// Stand-in for CameraX's CameraRepository (renamed): the cameras in use and their pending release.
package cameraimpl;

import java.util.HashSet;
import java.util.Set;

import futures.Completer;

public final class CameraRegistry {
    public final Object lock = new Object();
    public final Set<Object> owners = new HashSet<>();
    public Completer releaseCompleter;
    public Object releaseFuture;
    }


}
