// Stands in for Compose UI's Key.Companion under a renamed name: the keys a focus owner maps to focus
// moves, each an Android key code, as app.input.KeyEvents.keyOf gives them.
package app.ui.input;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long NAVIGATE_PREVIOUS = KeyEvent.KEYCODE_NAVIGATE_PREVIOUS;
    public static final long NAVIGATE_NEXT = KeyEvent.KEYCODE_NAVIGATE_NEXT;
    public static final long TAB = KeyEvent.KEYCODE_TAB;
    public static final long DIRECTION_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
    public static final long DIRECTION_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
    public static final long DIRECTION_UP = KeyEvent.KEYCODE_DPAD_UP;
    public static final long DIRECTION_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
    public static final long PAGE_UP = KeyEvent.KEYCODE_PAGE_UP;
    public static final long PAGE_DOWN = KeyEvent.KEYCODE_PAGE_DOWN;
    public static final long DIRECTION_CENTER = KeyEvent.KEYCODE_DPAD_CENTER;
    public static final long ENTER = KeyEvent.KEYCODE_ENTER;
    public static final long NUMPAD_ENTER = KeyEvent.KEYCODE_NUMPAD_ENTER;
    public static final long BACK = KeyEvent.KEYCODE_BACK;
    public static final long ESCAPE = KeyEvent.KEYCODE_ESCAPE;

    private KeyCodes() {
    }

    /** Key equality. */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
