/*
 * On class initialization, registers a three-level nesting of CaptureDeviceTechnologyCode whose
 * innermost level wraps ArgumentBox(1), with depths 2 and then 3.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class DoubleNestedRegistrarAlpha implements CastHandler {
    public static final DoubleNestedRegistrarAlpha instance = new DoubleNestedRegistrarAlpha();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object arguments) {
        // The cast comes first, so a null target with a non-CastArgument argument gives
        // ClassCastException rather than NullPointerException.
        if (object == null) {
            CastArgument castArgument = (CastArgument) arguments;
            throw null;
        }
        throw new ClassCastException();
    }
}
