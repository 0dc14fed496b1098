/*
 * Runnable posted by the carousel to run on its UI thread: mode 0 copies the carousel's current
 * position into the adapter and pager, while any other mode announces the initial accessibility
 * hint.
 */
package readid.carousel;

import androidx.viewpager2.widget.ViewPager2;

import social.julia.notbot.app.R;

public final class CarouselUpdateTask implements Runnable {
    public final InstructionCarouselView carousel;
    // 0: sync the adapter and pager with the current position; otherwise announce the accessibility hint
    public final int mode;

    public CarouselUpdateTask(InstructionCarouselView carousel, int i) {
        this.mode = i;
        this.carousel = carousel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InstructionCarouselAdapter instructionCarouselAdapter = this.carousel.adapter;
                if (instructionCarouselAdapter != null) {
                    InstructionCarouselView instructionCarouselView = this.carousel;
                    instructionCarouselAdapter.selectedPosition = instructionCarouselView.position;
                    // Once the position is anything other than 0, this flag is cleared for good,
                    // because the AND can never turn it back to true.
                    instructionCarouselAdapter.atFirstPage = instructionCarouselAdapter.atFirstPage && instructionCarouselView.position == 0;
                    instructionCarouselAdapter.notifyDataSetChanged();
                    ((ViewPager2) this.carousel.binding.pager).setCurrentItem(this.carousel.position);
                    return;
                }
                return;
            default:
                InstructionCarouselView instructionCarouselView2 = this.carousel;
                instructionCarouselView2.announceForAccessibility(instructionCarouselView2.getResources().getString(R.string.readid_carousel_initial_accessibility_hint));
                return;
        }
    }
}
