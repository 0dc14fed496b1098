// Stands in for a Compose foundation shape internal: a corner-based Shape (an inert value; nothing is
// drawn). shapes.Modifier2 and shapes.RoundedShape are it under other renamed names.
package L0;

public class e_2 implements r1.H_2, r1.L_2 {
    public e_2() {
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    public e_2(c_2 topStart, c_2 topEnd, c_2 bottomEnd, c_2 bottomStart) {
    }
}
