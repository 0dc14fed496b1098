// Stands in for Compose foundation layout's PaddingValuesImpl (renamed): start, top, end, bottom.
package I0;

public final class X_2 implements V_2 {
    public X_2(float start, float top, float end, float bottom) {
    }
}
