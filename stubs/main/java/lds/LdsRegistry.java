// Stands in for the renamed name of jmrtd's LDS file map: hands on to org.jmrtd.lds.LDSFileUtil.FID_TO_SFI.
// entries: the data group file identifiers' short file identifiers.
package lds;

import java.util.Map;

import org.jmrtd.lds.LDSFileUtil;

public final class LdsRegistry {
    public static final Map<Short, Byte> entries = LDSFileUtil.FID_TO_SFI;

    private LdsRegistry() {
    }
}
