package app.nfc.read;

import android.content.DialogInterface;

/**
 * The NFC interrupted dialog is the one the user may dismiss: dismissing it reads again, as its
 * try-again button does.
 */
public final class SecurityProviders implements DialogInterface.OnCancelListener {
    public final NfcReadFragment fragment;

    public SecurityProviders(NfcReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.fragment.startReading();
    }
}
