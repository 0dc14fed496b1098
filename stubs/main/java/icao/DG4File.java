// Stands in for the renamed name of jmrtd's DG4: hands on to org.jmrtd.lds.icao.DG4File.
package icao;

import java.io.IOException;
import java.io.InputStream;

public class DG4File extends org.jmrtd.lds.icao.DG4File {
    /** tag is the data group's LDS tag (0x76), which DG4File reads itself. */
    public DG4File(int tag, InputStream in) throws IOException {
        super(in);
    }
}
