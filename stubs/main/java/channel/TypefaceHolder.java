// Stands in for the nfc_manager Flutter plugin's pigeon FlutterError (renamed, not served): code, message, details.
package channel;

public class TypefaceHolder extends Throwable {
    public TypefaceHolder(String code, String message, Object details) {
        super(message);
    }
}
