// Stands in for the view binding that the Android build generates from
// res/layout/readid_legacy_view_instruction_carousel.xml (viewbinding is not served): the arrows,
// the page dots and the pager, as InstructionCarousel hands them in.
package bindings;

public final class ReadIdLegacyViewInstructionCarouselBinding {
    public final Object ibBack;
    public final Object ibNext;
    public final Object llCarouselProgress;
    public final Object vpCarousel;
    public final int kind;

    public ReadIdLegacyViewInstructionCarouselBinding(Object ibBack, Object ibNext, Object llCarouselProgress, Object vpCarousel, int kind) {
        this.ibBack = ibBack;
        this.ibNext = ibNext;
        this.llCarouselProgress = llCarouselProgress;
        this.vpCarousel = vpCarousel;
        this.kind = kind;
    }
}
