// Stands in for Compose's AndroidParagraphIntrinsics as resolveTypeface reads it (e = its font family
// resolver, k = the last of its resolved typefaces' trackers).
package app.readid.animation;

public final class d_2 {
    public final Object e;
    public Object k;

    public d_2(Object fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
