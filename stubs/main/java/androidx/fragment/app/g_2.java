// Stands in for AndroidX Fragment's internal animator info of DefaultSpecialEffectsController under
// its renamed name (not public in the served library); inert, called members only: c.a.c(info)
// tells the controller that the animator ended.
package androidx.fragment.app;

public class g_2 {
    public Effect c;

    public static class Effect {
        public Controller a;
    }

    public static class Controller {
        public void c(g_2 info) {
        }
    }
}
