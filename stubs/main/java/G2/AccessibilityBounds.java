// Stands in for AndroidX's AccessibilityNodeInfoCompat under its renamed name: the wrapped node
// info, renamed a (private in the served class, so not extended).
package G2;

public final class AccessibilityBounds {
    public final android.view.accessibility.AccessibilityNodeInfo a;

    public AccessibilityBounds(android.view.accessibility.AccessibilityNodeInfo a) {
        this.a = a;
    }
}
