package system.memory;

import android.system.Os;
import android.system.OsConstants;

public abstract class MemoryPageSize {
    // System memory page size in KiB, or null if it could not be queried.
    public static final Integer pageSizeKb;

    static {
        Integer pageSize;
        try {
            pageSize = (int) Os.sysconf(OsConstants._SC_PAGESIZE);
        }
        catch (Throwable throwable) {
            pageSize = null;
        }
        // Integer division truncates: 4096 bytes gives 4 and 16384 gives 16, while a size under
        // 1024 gives 0.
        pageSizeKb = pageSize != null ? Integer.valueOf(pageSize / 1024) : null;
    }
}
