// Stands in for a Compose foundation internal: ScrollScope (a = scrollBy with a source and a packed Offset).
package F0;

public interface O0_2 {
    long a(int source, long delta);
}
