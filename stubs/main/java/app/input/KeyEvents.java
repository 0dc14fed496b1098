// Stands in for Compose UI's KeyEvent_androidKt under a renamed name: the key of an Android key
// event (its key code) and its type (1 KeyUp, 2 KeyDown, 0 Unknown).
package app.input;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static long keyOf(KeyEvent event) {
        return event.getKeyCode();
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
