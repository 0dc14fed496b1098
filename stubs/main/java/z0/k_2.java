// Stands in for Compose animation's AnimationVector2D (a = v1, b = v2).
package z0;

public final class k_2 {
    public final float a;
    public final float b;

    public k_2(float v1, float v2) {
        this.a = v1;
        this.b = v2;
    }
}
