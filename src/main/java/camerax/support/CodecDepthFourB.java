/*
 * Exposes one shared CastHandler whose handle call always ends in an exception, and on class
 * initialization registers a four-level nested ChannelHandler binding with TypeRegistry.
 */
package camerax.support;

import casting.CastArgument;
import casting.CastHandler;
import types.TypeRegistry;

public final class CodecDepthFourB implements CastHandler {
    public static final CodecDepthFourB INSTANCE = new CodecDepthFourB();

    /**
     * With a null handler, capture is cast to CastArgument (ClassCastException for other types)
     * and throw null raises NullPointerException; a non-null handler gets ClassCastException.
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
        // Built inside out: ChannelHandler bound to ArgFilter(1), then wrapped by withIndex 2, 3
        // and 4, each rebound to ChannelHandler; runs after INSTANCE exists.
        TypeRegistry.register(
            TypeRegistry.bind(
                ChannelHandler.class,
                TypeRegistry.withIndex(
                    TypeRegistry.bind(
                        ChannelHandler.class,
                        TypeRegistry.withIndex(
                            TypeRegistry.bind(
                                ChannelHandler.class,
                                TypeRegistry.withIndex(
                                    TypeRegistry.bind(ChannelHandler.class, new ArgFilter(1)),
                                    2)),
                            3)),
                    4)
            )
        );
    }
}
