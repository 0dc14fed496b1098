// Stands in for Material's ButtonElevation (renamed; b pressed, c focused, d hovered elevation, in dp).
package Q0;

public final class e_2 {
    public final float b;
    public final float c;
    public final float d;

    public e_2(float pressed, float focused, float hovered) {
        this.b = pressed;
        this.c = focused;
        this.d = hovered;
    }
}
