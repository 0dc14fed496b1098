// Stands in for a Compose foundation text internal: TextLinkScope (b = the text, a = its layout result state; c = the range clipped to the layout, inert: none).
package M0;

public class q_2 {
    public U0.g0_2 a;
    public U1.h_2 b;

    public static U1.f_2 c(U1.f_2 range, U1.Q_2 layout) {
        return null;
    }
}
