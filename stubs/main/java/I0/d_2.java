// Stands in for Compose foundation's Arrangement.HorizontalOrVertical (renamed; h_2.g, spacedBy, gives one).
package I0;

public class d_2 extends g_2 {
}
