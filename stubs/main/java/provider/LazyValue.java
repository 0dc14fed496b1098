// Stands in for a renamed lazy holder (not served) that camera.capture.ObjectUtils.createTask
// returns: no member is called.
package provider;

public final class LazyValue {
    public final Object initializer;

    LazyValue(Object initializer) {
        this.initializer = initializer;
    }
}
