// Stands in for androidx.activity's edge-to-edge implementation (EdgeToEdgeImpl) under its renamed name.
package systembars;

public interface BarStyler {
    void applyStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, android.view.Window window, android.view.View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
