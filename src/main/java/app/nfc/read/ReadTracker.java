package app.nfc.read;

import android.content.DialogInterface;

/**
 * The buttons of the read screen's dialogs; id picks the action and the which argument is
 * ignored. Ids 1, 3 and 6 skip reading; 2, 4, 7 and 12 cancel; 0 and 8 read again; 5 reads
 * despite the chip support warning; 9 shows the tips and reads again; any other id (the wrong
 * document's OK) goes back to the document selection.
 */
public final class ReadTracker implements DialogInterface.OnClickListener {
    public final NfcReadFragment fragment;

    public final int id;

    public ReadTracker(NfcReadFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 1:
            case 3:
            case 6:
                this.fragment.skipReading();
                return;
            case 2:
            case 4:
            case 7:
            case 12:
                this.fragment.cancelReading();
                return;
            case 0:
            case 8:
                this.fragment.startReading();
                return;
            case 5:
                // Set before reading again, so the read skips the chip support check that warned.
                this.fragment.viewModel.getValue().setPreventChipSupportDialog(true);
                this.fragment.startReading();
                return;
            case 9:
                this.fragment.viewModel.getValue().setHelpDialogVisible(true);
                this.fragment.startReading();
                return;
            default:
                this.fragment.backToDocumentSelection();
                return;
        }
    }
}
