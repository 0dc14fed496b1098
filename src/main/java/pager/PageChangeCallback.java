package pager;

import androidx.viewpager2.widget.ViewPager2;

import readid.carousel.InstructionCarouselView;

/**
 * Hands a carousel's page selection on to it (mode 3: an InstructionCarouselView).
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
        InstructionCarouselView.onPageSelected((InstructionCarouselView) this.carousel, position);
    }
}
