// Stands in for the renamed name of jmrtd's EF.COM (callers also name it mrtd.icao.IcaoComFile):
// hands on to org.jmrtd.lds.icao.COMFile.
package icao;

import java.io.IOException;
import java.io.InputStream;

import org.jmrtd.lds.icao.COMFile;

public class IcaoComFile extends COMFile {
    /** tag is the file's LDS tag (0x60), which COMFile reads itself. */
    public IcaoComFile(InputStream in, int tag) throws IOException {
        super(in);
    }
}
