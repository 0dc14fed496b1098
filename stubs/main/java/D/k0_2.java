// Stands in for CameraX camera-pipe's renamed RequestMetadata (not served): a is getOrDefault.
package D;

public interface k0_2 {
    Object a(Object key, Object defaultValue);
}
