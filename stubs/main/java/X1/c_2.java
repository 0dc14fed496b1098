// Stands in for a Compose text internal: AsyncFontListLoader (the fonts still to load with the first typeface; inert).
package X1;

public class c_2 {
    public c_2(java.util.List fonts, Object initialTypeface, D_2 request, T2.b_2 cache, W9.c_2 onCompletion, H5.b_2 loader) {
    }
}
