// Stands in for the renamed name of jmrtd's LDS file lookups: hands on to org.jmrtd.lds.LDSFileUtil.
// tagTable: the ICAO data groups' file identifiers by data group number (1 to 16).
package files;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jmrtd.lds.LDSFileUtil;

public final class TagToDataGroup {
    public static final Map<Integer, Short> tagTable;

    static {
        HashMap<Integer, Short> table = new HashMap<>();
        for (int dgNumber = 1; dgNumber <= 16; dgNumber++) {
            table.put(dgNumber, LDSFileUtil.lookupFIDByDataGroupNumber(dgNumber));
        }
        tagTable = Collections.unmodifiableMap(table);
    }

    private TagToDataGroup() {
    }

    public static int toDataGroupNumber(int tag) {
        return LDSFileUtil.lookupDataGroupNumberByTag(tag);
    }
}
