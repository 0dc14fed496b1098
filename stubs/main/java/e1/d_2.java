// Stands in for a Compose runtime internal: ComposableLambda. Invoking it runs the composable block it
// holds (a two- or three-argument function) directly.
package e1;

public class d_2 implements functions.Function2, slots.ContentSlot, W9.g_2 {
    private final Object block;

    public d_2(Object block) {
        this.block = block;
    }

    /** ComposableLambdaImpl(key, tracked, block): the key and tracking play no part here. */
    public d_2(int key, boolean tracked, Object block) {
        this(block);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
    }

    /** A four-argument block (a content that also takes a scope and a callback). */
    @Override
    public final Object j(Object scope, Object argument, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(scope, argument, composer, changed);
    }
}
