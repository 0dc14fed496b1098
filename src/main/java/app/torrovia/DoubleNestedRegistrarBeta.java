/*
 * Registers a three-level CaptureDeviceTechnologyCode type, innermost over ArgumentBox(1), with
 * depths 2 and 3, when the class loads. Its accept never returns normally.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class DoubleNestedRegistrarBeta implements CastHandler {
    public static final DoubleNestedRegistrarBeta instance = new DoubleNestedRegistrarBeta();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class,
                TypeRegistry.withDepth(
                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class,
                                TypeRegistry.withDepth(
                                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)),
                        3)));
    }

    @Override
    public final void accept(Object object, Object arguments) {
        // A null target throws NullPointerException, unless casting the argument to CastArgument
        // fails first; a non-null target always gets ClassCastException.
        if (object == null) {
            CastArgument castArgument = (CastArgument) arguments;
            throw null;
        }
        throw new ClassCastException();
    }
}
