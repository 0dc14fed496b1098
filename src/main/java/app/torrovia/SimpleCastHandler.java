/*
 * Singleton cast handler whose cast never returns normally; loading the class creates INSTANCE and
 * registers with TypeRegistry a CaptureDeviceTechnologyCode binding made of two nested bind calls
 * around an ArgumentBox(1).
 */
package app.torrovia;

import casting.CastHandler;
import app.encoding.HandlerContext;
import types.TypeRegistry;

public final class SimpleCastHandler implements CastHandler {
    public static final SimpleCastHandler INSTANCE;

    public SimpleCastHandler() {
    }

    static {
        SimpleCastHandler simpleCastHandler = new SimpleCastHandler();
        INSTANCE = simpleCastHandler;
        TypeRegistry.register(TypeRegistry.bind(CaptureDeviceTechnologyCode.class, TypeRegistry.nest(TypeRegistry.bind(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)), 2)));
    }

    @Override
    public final void cast(Object value, Object context) {
        // A non-null value raises ClassCastException; null reaches throw null, which raises
        // NullPointerException.
        if (value != null) {
            throw new ClassCastException();
        } else {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
    }
}
