/*
 * Holder that keeps a typed reference to the carousel item view it wraps, so binding can reach it
 * without casting.
 */
package readid.carousel;

import recycler.BaseViewHolder;

import app.carousel.InstructionCarouselItem;

public final class CarouselViewHolder extends BaseViewHolder {
    public final InstructionCarouselItem carouselView;

    public CarouselViewHolder(InstructionCarouselItem carouselView) {
        super(carouselView);
        this.carouselView = carouselView;
    }
}
