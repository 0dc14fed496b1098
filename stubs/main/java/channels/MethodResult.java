// Stands in for Flutter's MethodChannel.Result under its renamed name.
package channels;

public interface MethodResult {
}
