// Stands in for jmrtd's org.jmrtd.cbeff.BiometricDataBlock, whose getStandardBiometricHeader is renamed getSbh.
package sbh;

import org.jmrtd.cbeff.BiometricDataBlock;
import org.jmrtd.cbeff.StandardBiometricHeader;

public interface SbhHolder extends BiometricDataBlock {
    SbhBlock getSbh();

    @Override
    default StandardBiometricHeader getStandardBiometricHeader() {
        return getSbh();
    }
}
