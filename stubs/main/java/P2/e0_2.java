// Stands in for DataStore's Message.Update (renamed; DataStore is not served): b = its ack.
package P2;

public final class e0_2 {
    public final kotlinx.coroutines.CompletableDeferred<Object> b;

    public e0_2(kotlinx.coroutines.CompletableDeferred<Object> ack) {
        this.b = ack;
    }
}
