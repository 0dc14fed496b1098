// Stands in for Flutter's BinaryMessenger under its renamed name; the engine stand-in's messenger.
package channels;

public interface Messenger extends io.flutter.plugin.common.BinaryMessenger {
}
