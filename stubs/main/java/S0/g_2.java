// Stands in for a Compose foundation internal: the holder of the consumed insets (a = its state).
package S0;

public class g_2 {
    public U0.X_2 a;
}
