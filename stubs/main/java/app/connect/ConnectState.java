// Stands in for kotlinx.coroutines' buffered channel under a renamed name (internal there): value is
// its undelivered-element handler.
package app.connect;

public class ConnectState {
    public final kotlin.jvm.functions.Function1 value;

    public ConnectState(kotlin.jvm.functions.Function1 value) {
        this.value = value;
    }
}
