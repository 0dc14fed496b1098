package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.pelmelin.nfc.legacy.components.InstructionCarousel;

import readid.carousel.InstructionCarouselView;

/**
 * Hands a carousel's page selection on to it: mode 3 to an InstructionCarouselView, any other mode
 * (4) to the legacy InstructionCarousel.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int mode;
    public final Object carousel;

    public PageChangeCallback(int mode, Object carousel) {
        this.mode = mode;
        this.carousel = carousel;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.mode == 3) {
            InstructionCarouselView.onPageSelected((InstructionCarouselView) this.carousel, position);
        } else {
            InstructionCarousel.access$selectPosition((InstructionCarousel) this.carousel, position);
        }
    }
}
