// Stands in for Compose UI's semantics Role values (renamed, c).
package R1;

public final class f_2 {
    public static final f_2 c = new f_2();

    private f_2() {
    }
}
