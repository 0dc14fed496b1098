// Stands in for a renamed Flutter MethodChannel.Result holder (Flutter is not served): called members only.
package F7;

public class h_2 {
    public Object b;

    public void error(String errorCode, String errorMessage, Object errorDetails) {
    }
}
