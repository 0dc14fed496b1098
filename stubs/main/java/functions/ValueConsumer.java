// Stands in for androidx.core.util.Consumer under its renamed name; hands on to it.
package functions;

public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
