// Stands in for Compose UI's KeyInputModifierNode under a renamed name.
package app.ui.input;

public interface KeyInputHandler {
    boolean handleKeyEvent(android.view.KeyEvent event);
}
