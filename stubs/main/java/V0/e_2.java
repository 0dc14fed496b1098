// Stands in for a Compose foundation internal: the bring-into-view request queue (l = cancel and remove a request; inert).
package V0;

public class e_2 {
    public void l(F0.f_2 request) {
    }
}
