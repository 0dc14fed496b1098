// Stands in for ML Kit's renamed logged image formats (not served): the one camera.image.InputImage logs.
package camerax.support;

public enum ImageFormatType {
    NV21
}
