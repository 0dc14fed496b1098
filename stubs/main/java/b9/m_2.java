// Stands in for Flutter's MethodCall under its renamed name (the SDK plugin's handlers take it):
// a(key) is argument(key). The MethodCall stand-in implements it.
package b9;

public interface m_2 {
    <T> T a(String key);
}
