// Stands in for a Compose animation internal: MutatorMutex.mutate's scope block (runs the block; the
// stand-in mutex holds nothing, no two animations run at once here).
package z0;

public final class K_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final kotlin.jvm.functions.Function1<Object, Object> block;

    public K_2(Object mutex, kotlin.jvm.functions.Function1<Object, Object> block, Object continuation) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(continuation);
    }
}
