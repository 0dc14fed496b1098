package app.nfc.read;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The read screen's start-reading button: kind 0 marks the button clicked and starts reading.
 */
public final class OnfidoCallback implements Function0<Unit> {
    public final NfcReadFragment fragment;

    public final int kind;

    public OnfidoCallback(NfcReadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.fragment.onStartReadingClicked();
        return Unit.INSTANCE;
    }
}
