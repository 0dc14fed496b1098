/*
 * Click handler for the instruction carousel that moves it one page back or forward, as chosen by
 * a mode fixed at construction.
 */
package carousel.instructions;

import android.view.View;

import com.pelmelin.nfc.legacy.components.InstructionCarousel;

public final class CarouselClickListener implements View.OnClickListener {
    public final int mode;
    public final InstructionCarousel carousel;

    public CarouselClickListener(InstructionCarousel instructionCarousel, int mode) {
        this.mode = mode;
        this.carousel = instructionCarousel;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to the previous page; any other value, such as 1, goes to the next.
        switch (this.mode) {
            case 0: {
                InstructionCarousel.access$moveToPrevious(this.carousel);
                return;
            }
            default: {
                InstructionCarousel.access$moveToNext(this.carousel);
                return;
            }
        }
    }
}
