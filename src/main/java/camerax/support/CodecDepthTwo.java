/*
 * Exposes one shared CastHandler that always throws, and on class initialization registers a
 * two-level ChannelHandler binding with TypeRegistry.
 */
package camerax.support;

import casting.CastArgument;
import casting.CastHandler;
import types.TypeRegistry;

public final class CodecDepthTwo implements CastHandler {
    public static final CodecDepthTwo INSTANCE = new CodecDepthTwo();

    /**
     * Null handler: capture is cast to CastArgument, then NullPointerException; otherwise
     * ClassCastException.
     */
    @Override
    public final void handle(Object handler, Object capture) {
        if (handler == null) {
            CastArgument argument = (CastArgument) capture;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // ArgFilter(1) bound to ChannelHandler, wrapped by withIndex 2 and bound again.
        TypeRegistry.register(
            TypeRegistry.bind(
                ChannelHandler.class,
                TypeRegistry.withIndex(
                    TypeRegistry.bind(ChannelHandler.class, new ArgFilter(1)),
                    2)
            )
        );
    }
}
