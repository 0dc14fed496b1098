// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_instruction_carousel.xml (viewbinding is not served): the page dots and
// the pager, as InstructionCarouselView hands them in.
package databinding;

public final class InstructionCarouselBinding {
    public final int kind;
    public final Object progressLayout;
    public final Object pager;

    public InstructionCarouselBinding(int kind, Object progressLayout, Object pager) {
        this.kind = kind;
        this.progressLayout = progressLayout;
        this.pager = pager;
    }
}
