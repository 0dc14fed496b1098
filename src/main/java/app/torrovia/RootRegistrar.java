/*
 * Registers a one-level CaptureDeviceTechnologyCode type over ArgumentBox(1) when the class
 * initializes, and supplies a cast handler whose accept always throws.
 */
package app.torrovia;

import types.TypeRegistry;
import casting.CastArgument;
import casting.CastHandler;

public final class RootRegistrar implements CastHandler {
    public static final RootRegistrar instance = new RootRegistrar();

    static {
        TypeRegistry.register(TypeRegistry.typeOf(CaptureDeviceTechnologyCode.class, new ArgumentBox(1)));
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
