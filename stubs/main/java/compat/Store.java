// Stands in for AndroidX ViewCompat.setAccessibilityDelegate under its renamed name; hands on to it.
package compat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class Store {
    private Store() {
    }

    public static void attach(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
