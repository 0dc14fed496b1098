// Stand-in for CameraX's Observable.Observer (renamed).
package cameraimpl;

public interface ResultCallback {
    void onResult(Object value);

    void onError(Throwable error);
}
