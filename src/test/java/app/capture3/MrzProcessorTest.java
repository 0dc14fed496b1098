/*
 * Checks MrzProcessor under Robolectric in four steps: building text blocks from an array of sums,
 * turning a bitmap and its layout rects by a quarter turn, processing a frame that holds no
 * document, and recognising a TD1 zone from prepared component boxes. The first two tests call
 * static methods with hand-built inputs. The last two build a processor for a 1920 x 1080 frame,
 * with RsObjects shadowing its RenderScript objects. Before calling the processor, they write
 * straight into its pipeline state, namely the preparer's stat array, and read the detector's
 * height.
 */
package app.capture3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.camera.NodeOwner;
import crop.CropResult;
import detect.DetectorBundle;
import mrz.layout.Edge;
import mrz.layout.FontStyle;
import mrz.layout.RectLayout;
import mrz.result.MrzResult;
import nl.galtatia.ocr.vizcapture.api.PageMetrics;
import rs.RsObjects;

@RunWith(RobolectricTestRunner.class)
public class MrzProcessorTest {

    @Test
    public void strongEdgesUnderEightyPercentOfThePeakAreDroppedAndTheRestGoLongestFirst() {
        // There are four peaks in 80 sums, topped by 200. The test expects 170 kept and 60 and 30
        // dropped, which a cut at 0.8 x 200 = 160 separates.
        int[] sums = new int[80];
        sums[10] = 60;
        sums[30] = 170;
        sums[50] = 200;
        sums[70] = 30;
        DetectorBundle bundle = MrzProcessor.buildTextBlocks(sums, FontStyle.TOP);
        assertEquals(2, bundle.edges.size());
        assertEquals(200, ((Edge) bundle.edges.get(0)).length);
        assertEquals(170, ((Edge) bundle.edges.get(1)).length);
        // Once strong edges are found, the test expects no payload.
        assertNull(bundle.payload);

        // No sum here reaches the strong case. The test expects findEdge to give nothing and the
        // payload to hold the larger sum, 45, as a single edge.
        int[] weakSums = new int[80];
        weakSums[20] = 40;
        weakSums[60] = 45;
        DetectorBundle weak = MrzProcessor.buildTextBlocks(weakSums, FontStyle.LEFT);
        assertNull(weak.findEdge(null));
        assertEquals(45, ((Edge) weak.payload).length);
    }

    @Test
    public void aFaceTurnedAQuarterTurnsTheBitmapAndItsRects() {
        // A 200 x 100 bitmap with one rect and rotation 90: width and height swap, so the turned
        // bitmap is 100 wide and the bounds become 100 x 200.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        RectLayout layout = new RectLayout(new Rect(10, 20, 50, 60), 90, Collections.emptyList(), Collections.emptyList(), null, null, 0);
        NodeOwner result = MrzProcessor.createTransformedResult(Collections.emptyList(), bitmap, null, layout, new Rect(0, 0, 200, 100), null);
        assertEquals(100, ((Bitmap) result.image).getWidth());
        // A quarter turn maps (x, y) to (100 - y, x). That gives left 100 - 60 = 40, top 10, right
        // 100 - 20 = 80 and bottom 50.
        assertEquals(new Rect(40, 10, 80, 50), ((RectLayout) result.rectLayout).firstRect);
        // Empty row lists give no rows.
        assertEquals(0, ((RectLayout) result.rectLayout).rowCount);
        assertEquals(new Rect(0, 0, 100, 200), result.documentBounds);
    }

    @Test
    @Config(shadows = RsObjects.class)
    public void aFrameWithoutDocumentBordersDrawsTheGuideAndReportsNoQuad() {
        // The processor is sized for a 1920 x 1080 frame, and the RsObjects shadow in @Config
        // serves the RenderScript objects it makes.
        MrzProcessor processor = new MrzProcessor(RuntimeEnvironment.getApplication(), 1920, 1080, 0, 0, 0, false, null, false, false, 0.5f);
        ArrayList<PageMetrics> metrics = new ArrayList<>();
        metrics.add(PageMetrics.ICAO_TD3);
        // Frame time 7 and the TD3 metric go in with no image. The test expects a FontResult back,
        // the same frame time, no tracker and no quad.
        SecurityProviders frame = processor.processFrame(7L, processor.pipeline, metrics, null, true, false, false);
        assertTrue(frame.processed instanceof FontResult);
        assertEquals(7L, frame.frameTime);
        assertNull(frame.tracker);
        assertTrue(!frame.frameData.hasQuad);
    }

    @Test
    @Config(shadows = RsObjects.class)
    public void aMarkBetweenTwoLinesDoesNotPullTheLinesTogether() {
        MrzProcessor processor = new MrzProcessor(RuntimeEnvironment.getApplication(), 1920, 1080, 0, 0, 0, false, null, false, false, 0.5f);
        // Three lines of 30 boxes 20x30 px, and last a 3x19 px mark across the gap under column 10.
        int[] boxes = processor.pipeline.rsPreparer.statArray;
        // Box i sits in row i / 30 and column i % 30. Columns are 27 px apart (20 wide, 7 px gap)
        // and rows are 45 px apart (30 high, 15 px gap), so row 0 ends at y 180 and row 1 starts
        // at 195.
        for (int i = 0; i < 90; i++) {
            int left = 30 + 27 * (i % 30), top = 150 + 45 * (i / 30);
            // Each box takes four ints (left, right, top, bottom), starting from index 4 of the
            // stat array.
            System.arraycopy(new int[]{left, left + 20, top, top + 30}, 0, boxes, 4 + 4 * i, 4);
        }
        // Column 10 spans x 300-320, so the mark at x 308-311 lies inside it. Its y range,
        // 178-197, reaches from row 0's bottom into row 1's top.
        System.arraycopy(new int[]{308, 311, 178, 197}, 0, boxes, 4 + 4 * 90, 4);
        // The crop sits 220 px below the detector's top, so the TD1 zone lies at y 140-310 there.
        int cropHeight = processor.pipeline.mrzDetector.getHeight() + 220;
        // The count of 91 components covers the 90 boxes plus the mark.
        MrzResult result = processor.recognizeMrz(PageMetrics.ICAO_TD1,
                new CropResult(856, cropHeight, null, new Rect(0, 0, 856, 540)), processor.pipeline, 91);

        // Past the mark each cell is its own box; a grown shared box would join boxes of two lines.
        for (int row = 0; row < 3; row++) {
            // Columns 11 to 29 lie right of the mark's column, so each of those boxes must come
            // back at exactly the rect the fill loop wrote.
            for (int col = 11; col < 30; col++) {
                int left = 30 + 27 * col, top = 150 + 45 * row;
                assertEquals(new Rect(left, top, left + 20, top + 30), ((List<?>) result.boxes.get(row)).get(col));
            }
        }
    }
}
