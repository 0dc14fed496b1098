// Stands in for Flutter's StandardMethodCodec under its renamed name: calls pass as objects in the
// engine stand-in, so the codec encodes nothing.
package channels;

public final class CallCodec {
    public static final CallCodec INSTANCE = new CallCodec();

    private CallCodec() {
    }
}
