/*
 * Checks how MrtdUtil turns chip face records into FaceImage models. The inputs are ISO 19794
 * blocks built by hand, both filled and empty, and a jmrtd FaceInfo. Each test asserts the chosen
 * MIME type, colour space, source type and size, so a change to any of these mappings shows up
 * here.
 */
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

import faceinfo.FaceInfoRecord;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.Image;

import net.sf.scuba.data.Gender;

import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.junit.Test;

public class MrtdUtilTest {

    /**
     * Wraps the two blocks, either of which may be null, in a representation carrying three bytes
     * of image data, and wraps that representation in an entry.
     */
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
        // JPEG2000 lossy should map to "image/jp2", 8-bit greyscale to GRAY8, and a static photo
        // scan to the STATIC_PHOTO_SCANNER source.
        information.dataFormat = ImageDataFormat.JPEG2000_LOSSY;
        information.colorSpace = ColorSpaceCode.GREYSCALE_8_BIT;
        information.size = new ImageSize();
        information.size.width = 480;
        information.size.height = 640;
        CaptureDeviceBlock device = new CaptureDeviceBlock();
        device.technology = CaptureDeviceTechnology.STATIC_PHOTO_SCAN;

        // Converts a single entry directly, without an enclosing information block.
        FaceImage image = MrtdUtil.toFaceImageFromAsn(entry(information, device));

        assertEquals("image/jp2", image.getMimeType());
        assertEquals(Image.ImageColorSpace.GRAY8, image.getImageColorSpace());
        assertEquals(FaceImage.SourceType.STATIC_PHOTO_SCANNER, image.getSourceType());
        assertEquals(480, image.getWidth());
        assertEquals(640, image.getHeight());
    }

    @Test
    public void missingInformationFallsBackToJpegUnspecifiedUnknownAndZeroSize() {
        // A raw list holding one entry with neither block set; it is placed in an information
        // block's entries and passed to extractFaceImagesFromLdsInfo.
        ArrayList entries = new ArrayList();
        entries.add(entry(null, null));
        ImageInformationBlock faceData = new ImageInformationBlock();
        faceData.entries = entries;

        // One image comes back per entry, and the first is the one built from the entry without
        // blocks.
        FaceImage image = (FaceImage) MrtdUtil.extractFaceImagesFromLdsInfo(faceData).get(0);

        assertEquals("image/jpeg", image.getMimeType());
        assertEquals(Image.ImageColorSpace.UNSPECIFIED, image.getImageColorSpace());
        assertEquals(FaceImage.SourceType.UNKNOWN, image.getSourceType());
        assertEquals(0, image.getWidth());
        // With no size block, width and height both come out as 0.
        assertEquals(0, image.getHeight());
    }

    @Test
    public void chipFaceInfoCodesSelectTheModelsTypeColourAndSource() throws Exception {
        byte[] bytes = {9, 8, 7};
        // Width 3 and height 2 come before the data stream; the stream and its length supply the
        // three image bytes, and JPEG2000 is the data type.
        FaceImageInfo info = new FaceImageInfo(Gender.UNSPECIFIED, FaceImageInfo.EyeColor.UNSPECIFIED, 0,
                FaceImageInfo.HAIR_COLOR_UNSPECIFIED, FaceImageInfo.EXPRESSION_UNSPECIFIED, new int[3], new int[3],
                FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL, FaceImageInfo.IMAGE_COLOR_SPACE_YUV422,
                FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_SCANNER, 0, 0, new FaceImageInfo.FeaturePoint[0],
                3, 2, new ByteArrayInputStream(bytes), bytes.length, FaceImageInfo.IMAGE_DATA_TYPE_JPEG2000);

        // The jmrtd FaceInfo goes in through a FaceInfoRecord wrapper.
        FaceImage image = (FaceImage) MrtdUtil.extractFaceImagesFromFaceInfo(
                new FaceInfoRecord(new FaceInfo(Arrays.asList(info)))).get(0);

        assertEquals("image/jp2", image.getMimeType());
        assertEquals(Image.ImageColorSpace.YUV422, image.getImageColorSpace());
        assertEquals(FaceImage.SourceType.STATIC_PHOTO_SCANNER, image.getSourceType());
        // The width comes from the constructor's width argument, 3.
        assertEquals(3, image.getWidth());
    }
}
