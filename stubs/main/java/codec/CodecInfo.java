// Stands in for a renamed CameraX internal (not served): a stream's spec, whose descriptor names
// the class that consumes it (camera.sort.SwitchComparator kind 2 ranks by it). Called members only.
package codec;

public final class CodecInfo {
    public Descriptor descriptor;

    public static final class Descriptor {
        public Class codecClass;
    }
}
