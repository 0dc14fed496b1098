// Stands in for Compose's DrawScope under a renamed name (not served here): its size (packed).
package app.drawing;

public interface FrameScope {
    long frameSize();
}
