// Stands in for the NFC screen's reading state (progress a, text resource b) under its renamed name; app.nfc.ReadingState plays the same part in NfcViewModel.
package B8;

public class F_2 implements N5.e0_2 {
    public final int a;
    public final int b;

    public F_2(int progress, int progressText) {
        this.a = progress;
        this.b = progressText;
    }
}
