// Stands in for Compose animation's AnimationVector1D (a = its value).
package z0;

public final class j {
    public final float a;

    public j(float value) {
        this.a = value;
    }

    /** newInstance: a vector of the same shape, at zero. */
    public j newInstance() {
        return new j(0.0F);
    }
}
