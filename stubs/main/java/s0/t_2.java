// Stands in for CameraX's renamed TextureViewImplementation (not on Maven Central): called fields only.
package s0;

public class t_2 {
    public A8.e_2 l;
    public j2.k_2 g;
    public K.L0_2 h;
}
