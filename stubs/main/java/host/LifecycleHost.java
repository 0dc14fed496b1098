// Stands in for a renamed lifecycle owner (a v_2) that registers an observer on itself.
package host;

public interface LifecycleHost extends androidx.lifecycle.v_2 {
}
