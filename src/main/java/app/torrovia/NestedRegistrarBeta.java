/*
 * Registers a two-level CaptureDeviceTechnologyCode type, inner level over ArgumentBox(1), outer
 * at depth 2, during class initialization. The cast handler always throws, with
 * NullPointerException reserved for a null target.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class NestedRegistrarBeta implements CastHandler {
    public static final NestedRegistrarBeta instance = new NestedRegistrarBeta();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class,
                TypeRegistry.withDepth(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object argument) {
        if (target == null) {
            CastArgument castArgument = (CastArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
