// Stands in for CameraX's renamed request failure pair (not on Maven Central): id and exception.
package P;

public class e_2 {
    public final int a;
    public final K.f0_2 b;

    public e_2(int requestId, K.f0_2 failure) {
        this.a = requestId;
        this.b = failure;
    }
}
