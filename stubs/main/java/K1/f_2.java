// Stands in for a Compose UI node internal: ComposeUiNode.Companion's constructor (b) and setters
// (c modifier, d locals, e measure policy, f key hash, g key-hash update); inert values.
package K1;

public final class f_2 {
    public static final y_2 b = new y_2() {
    };
    public static final e_2 c = new e_2() {
    };
    public static final e_2 d = new e_2() {
    };
    public static final e_2 e = new e_2() {
    };
    public static final e_2 f = new e_2() {
    };
    public static final d_2 g = new d_2() {
    };

    f_2() {
    }
}
