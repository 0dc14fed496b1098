// Stands in for CameraX camera-camera2-pipe's renamed request tags (not served): a is the key of
// the TagBundle a request carries.
package A;

public final class x1_2 {
    public static final Object a = "CAMERAX_TAG_BUNDLE";
}
