/*
 * On class load, registers a single-level CaptureDeviceTechnologyCode type over ArgumentBox(1).
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class RootRegistrarAlpha implements CastHandler {
    public static final RootRegistrarAlpha instance = new RootRegistrarAlpha();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)));
    }

    @Override
    public final void accept(Object target, Object argument) {
        // A null target throws NullPointerException after the argument cast; any other target
        // throws ClassCastException.
        if (target == null) {
            CastArgument castArgument = (CastArgument) argument;
            throw null;
        }
        throw new ClassCastException();
    }
}
