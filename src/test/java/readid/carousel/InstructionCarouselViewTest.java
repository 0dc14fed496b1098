/*
 * Checks the instruction carousel's wrap-around paging for a passport. The view is bound with
 * passport NFC animation data inside a Robolectric activity, then driven by D-pad key events sent
 * straight to its key listener. After each step the main looper is advanced so that queued page
 * changes and animations settle. The test then inspects the ViewPager2, the row of dots and the
 * page views.
 */
package readid.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.carousel.InstructionCarouselItem;
import app.nfc.NfcAnimationViewData;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.DeviceNFCLocation;

import java.time.Duration;

import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionCarouselViewTest {
    @Test
    public void passportPagesWrapAroundAndOnlyTheSelectedPageIsShownAndReplayed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InstructionCarouselView carousel = new InstructionCarouselView(activity);
        activity.setContentView(carousel);
        carousel.bindInstructions(new NfcAnimationViewData(new UIResources(), -1, InternalDocumentType.PASSPORT,
                DeviceNFCLocation.BACK_TOP_MIDDLE, new DocNfcReadInstruction(DocNFCLocation.PASSPORT_FRONT_LOW, false),
                false, false, false));
        // Lets the pager lay out its pages, which page() needs in order to find them.
        idle();
        ViewPager2 pager = (ViewPager2) carousel.binding.pager;
        LinearLayout dots = (LinearLayout) carousel.binding.progressLayout;
        InstructionCarouselItem first = page(pager, 0);
        // Kept to show later that returning to page 0 builds a new animator set rather than
        // reusing this one.
        AnimatorSet firstRun = first.animatorSet;

        // Five passport steps with a dot each; left from the first page wraps to the last.
        assertEquals(5, dots.getChildCount());
        press(carousel, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(4, pager.getCurrentItem());
        // The new page's dot is selected and the old page's dot is cleared.
        assertTrue(dots.getChildAt(4).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.VISIBLE, page(pager, 4).getVisibility());

        // Right from the last page wraps to the first, which plays again from the start.
        press(carousel, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, page(pager, 4).getVisibility());
        // A different instance means the page's animation was rebuilt, so it replays from the
        // start.
        assertNotSame(firstRun, first.animatorSet);
        assertFalse(carousel.adapter.atFirstPage);
    }

    private static void press(InstructionCarouselView carousel, int keyCode) {
        // Calls the listener directly with a key-down event, skipping focus and dispatch, so the
        // carousel needs no focus.
        carousel.keyListener.onKey(carousel, keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private static InstructionCarouselItem page(ViewPager2 pager, int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0; findViewByPosition gives
        // null for a position that is not laid out.
        return (InstructionCarouselItem) ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
    }

    private static void idle() {
        // Runs main-looper tasks due within one simulated second, which is enough for the queued
        // steps in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
