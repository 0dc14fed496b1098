// Stands in for Compose UI graphics' GraphicsLayerScope (o = shape, f = clip).
package r1;

public interface I_2 {
    void o(Object shape);

    void f(boolean clip);
}
