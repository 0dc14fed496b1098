/*
 * Runnable posted on the carousel's ViewPager2 that performs one of two deferred actions picked by
 * its mode. Mode 0 copies the carousel's currentPosition into the adapter's selectedPosition,
 * rebinds every item so that only that page animates, and moves the pager to that position. Any
 * other mode finds the view of the pager's current item and posts an F_2 task with the pager and
 * that view.
 */
package carousel.instructions;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmelin.nfc.legacy.components.InstructionCarousel;

import app.capture3.F_2;

public final class CarouselTask implements Runnable {
    public final int mode;
    public final InstructionCarousel carousel;

    public CarouselTask(InstructionCarousel instructionCarousel, int mode) {
        this.mode = mode;
        this.carousel = instructionCarousel;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        InstructionCarousel carousel = this.carousel;
        switch (mode) {
            case 0: {
                // Push the carousel's current position into the adapter and the pager.
                InstructionAdapter adapter = carousel.adapter;
                // Before an adapter is attached to the carousel nothing is synced, and the task
                // simply returns.
                if (adapter != null) {
                    adapter.selectedPosition = carousel.currentPosition;
                    // A full rebind is needed because both the newly selected page and the
                    // previously selected page must change their visibility and animation state.
                    adapter.notifyDataSetChanged();
                    ((ViewPager2) carousel.binding.vpCarousel).setCurrentItem(carousel.currentPosition);
                    return;
                }
                return;
            }
            default: {
                int initialPosition = InstructionCarousel.INITIAL_POSITION;
                ViewPager2 viewPager2 = (ViewPager2) carousel.binding.vpCarousel;
                // ViewPager2 hosts its pages in an inner RecyclerView at child index 0.
                View view = viewPager2.getChildAt(0);
                // The cast relies on that first child being the RecyclerView. A missing layout
                // manager, or a current item that is not laid out yet, leaves view2 null, and then
                // nothing is posted.
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
                View view2 = null;
                if (layoutManager != null) {
                    view2 = layoutManager.findViewByPosition(viewPager2.getCurrentItem());
                }
                if (view2 != null) {
                    view2.post(new F_2(29, viewPager2, view2));
                    return;
                }
                return;
            }
        }
    }
}
