/*
 * Switch-label table for ImageSide, sized to the enum's value count, with slots 0 and 1 set to
 * labels 1 and 2; a NoSuchFieldError leaves its slot at 0.
 */
package app.readid.session;

public abstract class ImageSideMap {

    public static final int[] $SwitchMap$app$readid$session$ImageSide;

    // Switch labels for the image side ordinals.
    static {
        int[] sides = new int[ImageSide.values().length];
        try {
            ImageSide side = ImageSide.FACE;
            sides[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImageSide side = ImageSide.FACE;
            sides[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$readid$session$ImageSide = sides;
    }
}
