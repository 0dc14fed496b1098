// Stands in for a Compose UI graphics internal: ColorSpace. The stand-in colours are all sRGB, so
// there is one space (a).
package s1;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
