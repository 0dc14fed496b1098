/*
 * Registers a four-level nesting of CaptureDeviceTechnologyCode, innermost over ArgumentBox(1),
 * with depths 2, 3 and 4 going outward, once when the class loads. The handler's accept has no
 * normal return.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class TripleNestedRegistrar implements CastHandler {
    public static final TripleNestedRegistrar instance = new TripleNestedRegistrar();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class,
                TypeRegistry.withDepth(
                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class,
                                TypeRegistry.withDepth(
                                        TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class,
                                                TypeRegistry.withDepth(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)),
                                                        2)),
                                        3)),
                        4)));
    }

    @Override
    public final void accept(Object object, Object arguments) {
        // A null target first casts the argument, so a non-CastArgument argument gives
        // ClassCastException; otherwise NullPointerException follows. Non-null targets always get
        // ClassCastException.
        if (object == null) {
            CastArgument castArgument = (CastArgument) arguments;
            throw null;
        }
        throw new ClassCastException();
    }
}
