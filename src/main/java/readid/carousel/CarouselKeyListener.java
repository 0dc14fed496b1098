/*
 * Forwards every key event from a carousel page's scroll view to the owning carousel's arrow-key
 * handling, then returns false so the event is never consumed.
 */
package readid.carousel;

import android.view.KeyEvent;
import android.view.View;

public final class CarouselKeyListener implements View.OnKeyListener {
    public final InstructionCarouselView carousel;

    public CarouselKeyListener(InstructionCarouselView instructionCarouselView) {
        this.carousel = instructionCarouselView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        InstructionCarouselView.handleKeyEvent(this.carousel, keyCode, keyEvent);
        return false;
    }
}
