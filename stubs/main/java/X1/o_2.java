// Stands in for Compose UI text's FontListFontFamilyTypefaceAdapter (a = the async typeface cache, b = its coroutine scope).
package X1;

public class o_2 {
    public T2.b_2 a;
    public kotlinx.coroutines.CoroutineScope b;
}
