// Stands in for a Compose UI internal: a handle that a node holds and releases (b).
package D1;

public interface b_2 {
    void b();
}
