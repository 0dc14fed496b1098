/*
 * Parses a hand-built eDL DG5 and checks that its image format and image bytes come out of the
 * matching tags.
 */
package access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import lds.DG5File;

import org.junit.Test;

public class EdlSignatureDataGroupTest {

    @Test
    public void edlDg5ParsesToTheSignatureImage() throws Exception {
        // DG5: 0x67 { 0x89 format JPEG (3), 0x5F43 image bytes }
        byte[] dg5 = {0x67, 0x0A, (byte) 0x89, 0x01, 0x03, 0x5F, 0x43, 0x04, (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

        DG5File file = (DG5File) DocumentReader.parseDataGroup(2, 5, dg5);

        assertEquals(3, file.imageFormat);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}, file.imageData);
    }
}
