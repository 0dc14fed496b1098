// Stands in for Material3's ButtonDefaults (renamed): buttonColors of four colours.
package Q0;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(r1.Color containerColor, r1.Color contentColor, r1.Color disabledContainerColor, r1.Color disabledContentColor) {
        return new ButtonColors(containerColor.color, contentColor.color, disabledContainerColor.color, disabledContentColor.color);
    }
}
