// Stands in for the renamed name of jmrtd's DG7 (displayed signature or usual mark): a
// files.DisplayedImage over org.jmrtd.lds.DisplayedImageDataGroup, as org.jmrtd.lds.icao.DG7File is.
package icao;

import java.io.IOException;
import java.io.InputStream;

import files.DisplayedImage;

public class DG7File extends DisplayedImage {
    /** tag is the file's LDS tag (0x67). */
    public DG7File(InputStream in, int tag) throws IOException {
        super(tag, in);
    }
}
