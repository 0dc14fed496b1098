package app.capture3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.camera.NodeOwner;
import detect.DetectorBundle;
import mrz.layout.Edge;
import mrz.layout.FontStyle;
import mrz.layout.RectLayout;
import nl.galtatia.ocr.vizcapture.api.PageMetrics;
import rs.RsObjects;

@RunWith(RobolectricTestRunner.class)
public class MrzProcessorTest {

    @Test
    public void strongEdgesUnderEightyPercentOfThePeakAreDroppedAndTheRestGoLongestFirst() {
        int[] sums = new int[80];
        sums[10] = 60;
        sums[30] = 170;
        sums[50] = 200;
        sums[70] = 30;
        DetectorBundle bundle = MrzProcessor.buildTextBlocks(sums, FontStyle.TOP);
        assertEquals(2, bundle.edges.size());
        assertEquals(200, ((Edge) bundle.edges.get(0)).length);
        assertEquals(170, ((Edge) bundle.edges.get(1)).length);
        assertNull(bundle.payload);

        int[] weakSums = new int[80];
        weakSums[20] = 40;
        weakSums[60] = 45;
        DetectorBundle weak = MrzProcessor.buildTextBlocks(weakSums, FontStyle.LEFT);
        assertNull(weak.findEdge(null));
        assertEquals(45, ((Edge) weak.payload).length);
    }

    @Test
    public void aFaceTurnedAQuarterTurnsTheBitmapAndItsRects() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        RectLayout layout = new RectLayout(new Rect(10, 20, 50, 60), 90, Collections.emptyList(), Collections.emptyList(), null, null, 0);
        NodeOwner result = MrzProcessor.createTransformedResult(Collections.emptyList(), bitmap, null, layout, new Rect(0, 0, 200, 100), null);
        assertEquals(100, ((Bitmap) result.image).getWidth());
        assertEquals(new Rect(40, 10, 80, 50), ((RectLayout) result.rectLayout).firstRect);
        assertEquals(0, ((RectLayout) result.rectLayout).rowCount);
        assertEquals(new Rect(0, 0, 100, 200), result.documentBounds);
    }

    @Test
    @Config(shadows = RsObjects.class)
    public void aFrameWithoutDocumentBordersDrawsTheGuideAndReportsNoQuad() {
        MrzProcessor processor = new MrzProcessor(RuntimeEnvironment.getApplication(), 1920, 1080, 0, 0, 0, false, null, false, false, 0.5f);
        ArrayList<PageMetrics> metrics = new ArrayList<>();
        metrics.add(PageMetrics.ICAO_TD3);
        SecurityProviders frame = processor.processFrame(7L, processor.pipeline, metrics, null, true, false, false);
        assertTrue(frame.processed instanceof FontResult);
        assertEquals(7L, frame.frameTime);
        assertNull(frame.tracker);
        assertTrue(!frame.frameData.hasQuad);
    }
}
