// Stands in for a Compose text internal: AndroidParagraphIntrinsics' resolveTypeface lambda (b = the
// intrinsics it resolves with).
package app.readid.animation;

public final class c_2 {
    public final Object b;

    public c_2(Object intrinsics) {
        this.b = intrinsics;
    }
}
