// Stands in for AndroidX Fragment's internal SpecialEffectsController.Operation under its renamed
// name (not public in the served library); inert, called members only: a = its final state.
package androidx.fragment.app;

public class G0_2 {
    public int a;
}
