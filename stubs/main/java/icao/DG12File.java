// Stands in for the renamed name of jmrtd's DG12: hands on to org.jmrtd.lds.icao.DG12File.
package icao;

import java.io.IOException;
import java.io.InputStream;

public class DG12File extends org.jmrtd.lds.icao.DG12File {
    /** tag is the data group's LDS tag (0x6C), which DG12File reads itself. */
    public DG12File(InputStream in, int tag) throws IOException {
        super(in);
    }
}
