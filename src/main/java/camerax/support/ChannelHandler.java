package camerax.support;

/** The type that the codec classes' registered descriptions name; nothing calls its members. */
public interface ChannelHandler {
}
