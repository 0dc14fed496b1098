// Stands in for Compose UI's AndroidView (a: factory, modifier, onReset, onRelease, update): the view
// is made once by the factory from LocalContext (L1.M_2.b) and remembered; update runs on every pass.
// Nothing is laid out, and the view is never reused or released here.
package i2;

public final class j {
    private j() {
    }

    public static void a(W9.c_2 factory, k1.l_2 modifier, W9.c_2 onReset, W9.c_2 onRelease, W9.c_2 update, U0.k_2 composer, int changed) {
        U0.G_2 composerImpl = (U0.G_2) composer;
        Object view = composerImpl.L();
        if (view == U0.j.a) {
            view = factory.a(composerImpl.a(L1.M_2.b));
            composerImpl.f0(view);
        }
        update.a(view);
    }
}
