// Stands in for a Compose text internal: AndroidFontLoader (c = loadBlocking; inert: the platform default).
package H5;

public class b_2 {
    public Object c(Object font) {
        return android.graphics.Typeface.DEFAULT;
    }
}
