// Stands in for CameraX's AsyncFunction (renamed; CameraX is not served).
package futures;

public interface AsyncTransform {
    concurrent.FutureResult apply(Object input);
}
