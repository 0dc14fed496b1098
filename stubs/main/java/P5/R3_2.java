// Stands in for an outlined Compose expression the NFC animation roots for its diagonal touch offset:
// the first squared distance less the second offset's, over the divisor.
package P5;

public final class R3_2 {
    private R3_2() {
    }

    public static float a(float distanceSquared, float divisor, long other) {
        return (distanceSquared - q1.b_2.d(other)) / divisor;
    }
}
