// Stands in for a Compose UI text internal: TextGeometricTransform (inert; no text is drawn).
package e2;

public final class p_2 {
    public p_2(float scaleX, float skewX) {
    }
}
