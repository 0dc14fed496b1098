// Stands in for AndroidX CallbackToFutureAdapter.Resolver under its renamed name.
package resolve;

public interface FutureResolver {
    Object attach(FutureCompleter completer);
}
