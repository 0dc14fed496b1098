/*
 * Registers, once at class initialization, CaptureDeviceTechnologyCode nested five levels deep
 * over ArgumentBox(1), with depths 2, 3, 4 and 5 going outward. accept always throws.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class QuadNestedRegistrar implements CastHandler {
    public static final QuadNestedRegistrar instance = new QuadNestedRegistrar();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                                TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(
                                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object object, Object arguments) {
        // A null target throws NullPointerException, but only after the argument is cast to
        // CastArgument, which throws ClassCastException first for another type; every non-null
        // target gets ClassCastException.
        if (object == null) {
            CastArgument args = (CastArgument) arguments;
            throw null;
        }
        throw new ClassCastException();
    }
}
