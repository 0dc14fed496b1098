// Stands in for a Compose UI text internal: FontFamilyKt, FontFamily(font) (a) (inert).
package O5;

public final class I2_2 {
    private I2_2() {
    }

    public static X1.l_2 a(K2_2 font) {
        return new X1.l_2();
    }
}
