// Stands in for a Compose foundation text internal: a link's state (b = its interaction state).
package M0;

public class l_2 {
    public U0.d0_2 b;
}
