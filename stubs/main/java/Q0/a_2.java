// Stands in for Material3's ButtonColors under its renamed name (Q0.ButtonColors is its plain-word name).
package Q0;

public final class a_2 extends ButtonColors {
    public a_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
