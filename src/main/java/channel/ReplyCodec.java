package channel;

import messaging.MessageCodec;

/**
 * The camera library's pigeon codec. On the engine's messenger messages pass as objects, so it
 * encodes nothing: the registrar maps instances to identifiers. kind tells the merged codecs apart.
 */
public final class ReplyCodec implements MessageCodec {
    public final int kind;

    public ReplyCodec(int kind) {
        this.kind = kind;
    }
}
