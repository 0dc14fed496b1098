// Stands in for Compose runtime's MutableState under another renamed name, as a screen receives its
// ScreenFragmentState holder (app.compose.ComposeScreenState hands on to the fragment's state).
package runtime;

public interface LayoutScope extends U0.MutableState<Object> {
}
