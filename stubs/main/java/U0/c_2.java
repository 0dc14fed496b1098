// Stands in for a renamed Kotlin (Result) -> Unit callback of the Flutter camera plugin.
package U0;

public interface c_2 {
    void a(Object result);
}
