// Stands in for the view binding that the Android build generates from
// res/layout/readid_view_instruction_carousel_item.xml (viewbinding is not served): the views that
// InstructionCarouselItem looks up, held as it hands them in.
package app.binding;

public final class ViewBindingHolder {
    public final Object background;
    public final Object canvas;
    public final Object scrollView;
    public final Object bodyText;
    public final Object title;
    public final int kind;

    public ViewBindingHolder(Object background, Object canvas, Object scrollView, Object bodyText, Object title, int kind) {
        this.background = background;
        this.canvas = canvas;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.title = title;
        this.kind = kind;
    }
}
