// Stands in for Compose foundation: the class of Arrangement.Top (h_2.b), a vertical Arrangement; inert.
package I0;

public class f_2 extends g_2 {
}
