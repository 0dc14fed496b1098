/*
 * Registers, at class initialization, CaptureDeviceTechnologyCode wrapped around itself once with
 * depth 2 over ArgumentBox(1). The handler's accept throws NullPointerException for a null target
 * and ClassCastException otherwise.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class NestedRegistrar implements CastHandler {
    public static final NestedRegistrar instance = new NestedRegistrar();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, TypeRegistry.withDepth(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object argument) {
        if (target == null) {
            CastArgument args = (CastArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
