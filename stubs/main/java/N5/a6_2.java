// Stands in for Compose UI's PainterResources_androidKt (a = painterResource): no painter is loaded,
// as nothing is drawn; the resource id is kept.
package N5;

public final class a6_2 extends w1.b_2 {
    public final int resId;

    private a6_2(int resId) {
        this.resId = resId;
    }

    public static a6_2 a(U0.k_2 composer, int resId) {
        return new a6_2(resId);
    }
}
