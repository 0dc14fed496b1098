package transforms;

/**
 * Runs the wrapped transform on the value it is given; update hands it to the store in place of
 * the caller's transform.
 */
public final class TransformWrapper implements lambdas.Transform {
    public final lambdas.Transform transform;
    public final Object completion;

    public TransformWrapper(lambdas.Transform transform, Object completion) {
        this.transform = transform;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
