// Stands in for a renamed CameraX pending completer (not on Maven Central): called members only.
package A8;

public interface e_2 {
    void b();
}
