// Stands in for Compose UI's ScrollAxisRange (a = value, b = maxValue, both read live).
package R1;

public final class h_2 {
    public final W9.a_2 a;
    public final W9.a_2 b;

    public h_2(W9.a_2 value, W9.a_2 maxValue) {
        this.a = value;
        this.b = maxValue;
    }
}
