// Stand-in for Flutter's MessageCodec under its renamed name: the type of the pigeon code's codecs.
// No codec runs on the engine stand-in (messages pass as objects), so it has no members.
package messaging;

public interface MessageCodec {
}
