// Stands in for Flutter's MethodCall under its renamed name: a method name and its arguments.
package channels;

public final class IncomingCall {
    public final String method;
    public final Object arguments;

    public IncomingCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
