// Stands in for jmrtd's org.jmrtd.cbeff.StandardBiometricHeader under its renamed name.
package sbh;

import java.util.Map;

import org.jmrtd.cbeff.StandardBiometricHeader;

public class SbhBlock extends StandardBiometricHeader {
    public SbhBlock(Map<Integer, byte[]> elements) {
        super(elements);
    }
}
