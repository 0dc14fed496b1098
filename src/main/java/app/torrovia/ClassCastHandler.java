/*
 * Singleton cast handler whose cast never returns normally; loading the class creates INSTANCE and
 * registers with TypeRegistry a CaptureDeviceTechnologyCode binding made of three nested bind
 * calls around an ArgumentBox(1).
 */
package app.torrovia;

import casting.CastHandler;
import app.encoding.HandlerContext;
import types.TypeRegistry;

public final class ClassCastHandler implements CastHandler {

    public static final ClassCastHandler INSTANCE;

    public ClassCastHandler() {
    }

    static {
        ClassCastHandler classCastHandler = new ClassCastHandler();
        INSTANCE = classCastHandler;
        TypeRegistry.register(TypeRegistry.bind(CaptureDeviceTechnologyCode.class, TypeRegistry.nest(TypeRegistry.bind(CaptureDeviceTechnologyCode.class, TypeRegistry.nest(TypeRegistry.bind(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)), 3)));
    }

    @Override
    public final void cast(Object value, Object context) {
        // A null value reaches throw null, which raises NullPointerException; any other value
        // raises ClassCastException.
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
