// Stands in for jmrtd's MRZ check digit (org.jmrtd.lds.icao.MRZInfo.checkDigit) under its renamed
// name mrz.CheckDigitCalc; it hands on to jmrtd.
package mrz;

import org.jmrtd.lds.icao.MRZInfo;

public final class CheckDigitCalc {
    private CheckDigitCalc() {
    }

    public static char computeCheckDigit(String text) {
        return MRZInfo.checkDigit(text);
    }
}
