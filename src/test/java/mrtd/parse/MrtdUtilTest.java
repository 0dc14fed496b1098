package mrtd.parse;

import static org.junit.Assert.assertEquals;

import biometric.face.CaptureDeviceBlock;
import biometric.face.CaptureDeviceTechnology;
import biometric.face.ColorSpaceCode;
import biometric.face.FaceEntry;
import biometric.face.FaceImageRepresentation2DBlock;
import biometric.face.ImageDataFormat;
import biometric.face.ImageInformationBlock;
import biometric.face.ImageSize;

import java.util.ArrayList;

import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.Image;

import org.junit.Test;

public class MrtdUtilTest {

    private static FaceEntry entry(ImageInformationBlock information, CaptureDeviceBlock device) {
        FaceImageRepresentation2DBlock representation = new FaceImageRepresentation2DBlock();
        representation.representationData2DBytes = new byte[] {1, 2, 3};
        representation.imageInformation2DBlock = information;
        representation.captureDevice2DBlock = device;
        FaceEntry entry = new FaceEntry();
        entry.representation = representation;
        return entry;
    }

    @Test
    public void faceImageTakesFormatColourSourceAndSizeFromTheIsoBlocks() throws Exception {
        ImageInformationBlock information = new ImageInformationBlock();
        information.dataFormat = ImageDataFormat.JPEG2000_LOSSY;
        information.colorSpace = ColorSpaceCode.GREYSCALE_8_BIT;
        information.size = new ImageSize();
        information.size.width = 480;
        information.size.height = 640;
        CaptureDeviceBlock device = new CaptureDeviceBlock();
        device.technology = CaptureDeviceTechnology.STATIC_PHOTO_SCAN;

        FaceImage image = MrtdUtil.toFaceImageFromAsn(entry(information, device));

        assertEquals("image/jp2", image.getMimeType());
        assertEquals(Image.ImageColorSpace.GRAY8, image.getImageColorSpace());
        assertEquals(FaceImage.SourceType.STATIC_PHOTO_SCANNER, image.getSourceType());
        assertEquals(480, image.getWidth());
        assertEquals(640, image.getHeight());
    }

    @Test
    public void missingInformationFallsBackToJpegUnspecifiedUnknownAndZeroSize() {
        ArrayList entries = new ArrayList();
        entries.add(entry(null, null));
        ImageInformationBlock faceData = new ImageInformationBlock();
        faceData.entries = entries;

        FaceImage image = (FaceImage) MrtdUtil.extractFaceImagesFromLdsInfo(faceData).get(0);

        assertEquals("image/jpeg", image.getMimeType());
        assertEquals(Image.ImageColorSpace.UNSPECIFIED, image.getImageColorSpace());
        assertEquals(FaceImage.SourceType.UNKNOWN, image.getSourceType());
        assertEquals(0, image.getWidth());
        assertEquals(0, image.getHeight());
    }
}
