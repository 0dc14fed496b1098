// Stands in for Compose UI graphics' GraphicsLayerScope (o = shape, f = clip, r = transformOrigin, j/k = scaleX/Y, g/i =
// rotationX/Y, e = cameraDistance).
package r1;

public interface I_2 {
    void o(Object shape);

    void f(boolean clip);

    void r(long transformOrigin);

    void j(float scaleX);

    void k(float scaleY);

    void g(float rotationX);

    void i(float rotationY);

    void e(float cameraDistance);
}
