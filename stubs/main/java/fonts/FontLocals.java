// Stands in for the renamed Compose composition local that provides a FontFamilySpec.
package fonts;

public final class FontLocals {
    public static final Object FONT_FAMILY_SPEC = new Object();

    private FontLocals() {
    }
}
