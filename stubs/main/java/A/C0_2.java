// Stands in for CameraX camera-camera2-pipe's renamed camera request control (not served): n hands
// out its request processor, whose calls each return a deferred result. Called members only.
package A;

import java.util.Map;

public class C0_2 {
    public Processor processor;

    public static Processor n(C0_2 owner) {
        return owner.processor;
    }

    public interface Processor {
        ha.E_2 a();

        ha.E_2 g(int index);

        ha.E_2 e(Map params, Q.U_2 config);
    }
}
