// Stands in for Flutter's renamed KeyEventChannel response handler (not on Maven Central).
package D2;

public interface g_2 {
    /** Whether the framework handled the key event. */
    void n(boolean handled);
}
