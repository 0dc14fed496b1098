// Stands in for a Compose UI unit internal: Density (K = fontScale, P = Dp.toPx).
package f2;

public interface c_2 {
    float K();

    float P(float dp);
}
