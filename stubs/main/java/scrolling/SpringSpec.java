// Stands in for a Compose scrolling predicate under a renamed name (not served here): whether the
// position reached is far enough.
package scrolling;

public interface SpringSpec {
    Object apply(float position);
}
