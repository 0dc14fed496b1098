// Stands in for AndroidX CallbackToFutureAdapter.Completer under its renamed name.
package resolve;

public final class FutureCompleter {
}
