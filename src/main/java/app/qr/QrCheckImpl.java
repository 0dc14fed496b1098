package app.qr;

import checksum.ChecksumWeights;

/**
 * The QR rules picked by kind: 0, a Dutch BSN (nine digits passing the eleven test); 1, any text
 * (no validation).
 */
public final class QrCheckImpl implements QrCheck {
    public final int kind;

    public QrCheckImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean check(String value) {
        if (kind != 0) {
            return true;
        }
        if (value.length() != 9) {
            return false;
        }
        int checksum = 0;
        for (int position = 0; position < 9; position++) {
            char c = value.charAt(position);
            if (!Character.isDigit(c)) {
                return false;
            }
            checksum += Character.getNumericValue(c) * ChecksumWeights.WEIGHTS[position];
        }
        return checksum % 11 == 0;
    }
}
