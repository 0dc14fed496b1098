// Stands in for Compose runtime-saveable's RememberSaveableKt (b = rememberSaveable, a = autoSaver).
// Nothing is saved across hosts here: the value is remembered in the composer's slot.
package h1;

public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }

    public static Object b(Object[] inputs, Object saver, W9.a_2 init, U0.k_2 composer, int changed) {
        U0.G_2 impl = (U0.G_2) composer;
        Object value = impl.L();
        if (value == U0.j.a) {
            value = init.b();
            impl.f0(value);
        }
        return value;
    }
}
