// Stands in for a renamed multi-kind Compose dispose lambda (kind 0: removes the insets listener; inert).
package I0;

public class o0_2 {
    public o0_2(int kind, Object first, Object second) {
    }
}
