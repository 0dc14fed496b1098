// Stands in for the renamed name of jmrtd's DG3: hands on to org.jmrtd.lds.icao.DG3File.
package icao;

import java.io.IOException;
import java.io.InputStream;

public class DG3File extends org.jmrtd.lds.icao.DG3File {
    /** tag is the data group's LDS tag (0x63), which DG3File reads itself. */
    public DG3File(int tag, InputStream in) throws IOException {
        super(in);
    }
}
