/*
 * Registers, once when the class initializes, CaptureDeviceTechnologyCode nested three levels deep
 * over ArgumentBox(1), with depths 2 and 3 going outward. The accept handler throws on every path.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class DoubleNestedRegistrar implements CastHandler {
    public static final DoubleNestedRegistrar instance = new DoubleNestedRegistrar();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object argument) {
        // A null target throws NullPointerException after the argument is cast to CastArgument;
        // any other target throws ClassCastException.
        if (target == null) {
            CastArgument castArgument = (CastArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
