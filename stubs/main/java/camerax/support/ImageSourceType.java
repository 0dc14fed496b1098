// Stands in for ML Kit's renamed logged image sources (not served).
package camerax.support;

public enum ImageSourceType {
    BITMAP, BYTEARRAY, BYTEBUFFER, FILEPATH, ANDROID_MEDIA_IMAGE
}
