// Stands in for Flutter's MethodChannel.Result under its renamed name (the SDK plugin's handlers
// answer through it); the MethodChannel stand-in's Result extends it.
package results;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
