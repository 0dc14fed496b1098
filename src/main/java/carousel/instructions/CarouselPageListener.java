/*
 * Listens for W_2 callbacks on the carousel: a does nothing, and b posts CarouselTask in mode 1 to
 * the pager.
 */
package carousel.instructions;

import A4.W_2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelmelin.nfc.legacy.components.InstructionCarousel;

public final class CarouselPageListener implements W_2 {
    public final InstructionCarousel carousel;

    public CarouselPageListener(InstructionCarousel instructionCarousel) {
        this.carousel = instructionCarousel;
    }

    @Override
    public final void a(View view) {
    }

    @Override
    public final void b(View view) {
        InstructionCarousel carousel = this.carousel;
        ((ViewPager2) carousel.binding.vpCarousel).post(new CarouselTask(carousel, 1));
    }
}
