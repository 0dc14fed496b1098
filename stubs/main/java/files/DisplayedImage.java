// Stands in for the renamed name of jmrtd's displayed-image data group (DG5/DG6/DG7): hands on to
// org.jmrtd.lds.DisplayedImageDataGroup. images is the group's image list; format is the
// displayed-image tag its images' kind gives (0x5F40 portrait, 0x5F43 signature or usual mark).
package files;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.jmrtd.lds.DisplayedImageDataGroup;
import org.jmrtd.lds.DisplayedImageInfo;
import org.jmrtd.lds.ImageInfo;

public abstract class DisplayedImage extends DisplayedImageDataGroup {
    public static final Logger LOGGER = Logger.getLogger("org.jmrtd");
    public ArrayList images;
    public int format;

    protected DisplayedImage(int tag, InputStream in) throws IOException {
        super(tag, in);
        images = new ArrayList<>(getImages());
        format = images.isEmpty() ? 0 : ((DisplayedImageInfo) images.get(0)).getType() == ImageInfo.TYPE_PORTRAIT
                ? DisplayedImageInfo.DISPLAYED_PORTRAIT_TAG : DisplayedImageInfo.DISPLAYED_SIGNATURE_OR_MARK_TAG;
    }
}
