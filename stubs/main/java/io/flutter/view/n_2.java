// Stands in for Flutter's AccessibilityBridge (renamed): a is the root view, e obtains an event
// for a virtual view, i sends it, h obtains and sends one.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public class n_2 {
    public final View a;

    public n_2(View a) {
        this.a = a;
    }

    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    public void i(AccessibilityEvent event) {
        ViewParent parent = a.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(a, event);
        }
    }

    public void h(int virtualViewId, int eventType) {
        i(e(virtualViewId, eventType));
    }
}
