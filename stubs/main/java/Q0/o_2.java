// Stands in for a Compose material internal: ContentColorKt (a = LocalContentColor, default Black).
package Q0;

public final class o_2 {
    public static final U0.t_2 a = new U0.t_2(new r1.r_2(0xFF00000000000000L));

    private o_2() {
    }
}
