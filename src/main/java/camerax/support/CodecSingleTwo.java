/*
 * Exposes one shared CastHandler that always throws, and on class initialization registers
 * ChannelHandler bound directly to ArgFilter(1).
 */
package camerax.support;

import casting.CastArgument;
import casting.CastHandler;
import types.TypeRegistry;

public final class CodecSingleTwo implements CastHandler {
    public static final CodecSingleTwo INSTANCE = new CodecSingleTwo();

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
        TypeRegistry.register(
            TypeRegistry.bind(
                ChannelHandler.class,
                new ArgFilter(1)
            )
        );
    }
}
