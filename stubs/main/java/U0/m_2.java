// Stands in for a Compose runtime internal: Composition (a = isDisposed, b = setContent, c = dispose).
package U0;

public interface m_2 {
    boolean a();

    void b(Object content);

    void c();
}
