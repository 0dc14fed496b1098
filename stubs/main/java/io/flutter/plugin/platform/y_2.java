// Stands in for Flutter's (renamed) API-30 helper class io.flutter.plugin.platform.y_2 (Flutter is
// not served): h() makes an AccessibilityEvent with the public constructor of API 30 and later.
package io.flutter.plugin.platform;

import android.view.accessibility.AccessibilityEvent;

public final class y_2 {
    private y_2() {
    }

    public static AccessibilityEvent h() {
        return new AccessibilityEvent();
    }
}
