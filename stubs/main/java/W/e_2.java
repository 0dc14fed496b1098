// Stands in for a CameraX pair of configs (a = the extended config, b = the camera default config).
package W;

public class e_2 {
    public Object a;
    public Object b;
}
