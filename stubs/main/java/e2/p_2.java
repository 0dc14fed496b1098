// Stands in for a Compose UI text internal: TextGeometricTransform (inert; no text is drawn).
package e2;

public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
