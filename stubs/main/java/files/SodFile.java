// Stands in for the renamed name of jmrtd's EF.SOD (callers also name it lds.SodFile and
// mrtd.lds.SodFile): hands on to org.jmrtd.lds.SODFile.
package files;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;

import org.jmrtd.lds.SODFile;

public class SodFile extends SODFile {
    public final X509Certificate certificate;

    /** tag is the file's LDS tag (0x77), which SODFile reads itself. */
    public SodFile(InputStream in, int tag) throws IOException {
        super(in);
        certificate = getDocSigningCertificate();
    }
}
