package app.animation;

import android.view.View;

import com.pelmelin.mrz.utils.ManualInputExtensionsKt;

/**
 * kind 1 serves the header's back view (target: the state holding its callback), kind 4 serves the manual MRZ page and kind 5 the manual CAN page: a click on the page outside
 * its fields hides the soft keyboard.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The header's back view: runs the newest callback that ReadIDHeader stored.
                ((W9.a_2) ((U0.X_2) this.target).getValue()).b();
                return;
            case 4:
            case 5:
                ManualInputExtensionsKt.a(view);
                return;
            case 9:
                // The legacy chip-read screen's skip button.
                ((app.readid.NfcReadFragment) this.target).skipReading();
                return;
            default:
                return;
        }
    }
}
