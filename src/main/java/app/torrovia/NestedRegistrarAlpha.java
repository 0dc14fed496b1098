/*
 * When the class loads, a two-level CaptureDeviceTechnologyCode type over ArgumentBox(1), with
 * depth 2, is registered. accept throws on every path: ClassCastException for non-null targets,
 * NullPointerException for null.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class NestedRegistrarAlpha implements CastHandler {
    public static final NestedRegistrarAlpha instance = new NestedRegistrarAlpha();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)));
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
