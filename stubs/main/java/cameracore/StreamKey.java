// Stand-in for a CameraX stream key (renamed): a stream known by its id.
package cameracore;

public final class StreamKey {
    public final String id;

    public StreamKey(String id) {
        this.id = id;
    }
}
