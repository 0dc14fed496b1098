// Stands in for Compose animation's AnimationVector4D (a, b, c, d = v1..v4).
package z0;

public final class m_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public m_2(float v1, float v2, float v3, float v4) {
        this.a = v1;
        this.b = v2;
        this.c = v3;
        this.d = v4;
    }
}
