// Stands in for a Compose UI draw internal under its renamed name: the draw lambda that hands the draw
// scope on to a draw block (selector 18 of a merged lambda class).
package app.lambda;

public final class IdleStep implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.functions.Function1 block;

    public IdleStep(int selector, kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object drawScope) {
        return block.invoke(drawScope);
    }
}
