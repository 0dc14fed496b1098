// Stands in for a Compose foundation internal: an object the overscroll factory touches (a).
package E0;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
