// Stands in for Compose foundation's Arrangement.Vertical (renamed; h_2.g, spacedBy, gives one).
package I0;

public class g_2 {
}
