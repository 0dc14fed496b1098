// Thin join over jmrtd's FaceImageInfo (org.jmrtd.lds.iso19794.FaceImageInfo) under a renamed name.
package faceinfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.jmrtd.lds.iso19794.FaceImageInfo;

public class FaceImageInfoRecord {
    public final int width;
    public final int height;
    public final int imageDataType;
    public final int colorSpace;
    public final int sourceType;
    private final FaceImageInfo info;

    public FaceImageInfoRecord(FaceImageInfo info) {
        this.info = info;
        width = info.getWidth();
        height = info.getHeight();
        imageDataType = info.getImageDataType();
        colorSpace = info.getColorSpace();
        sourceType = info.getSourceType();
    }

    public ByteArrayInputStream getImageStream() throws IOException {
        return new ByteArrayInputStream(info.getImageInputStream().readAllBytes());
    }
}
