// Stands in for a Compose UI res internal: loading an ImageVector from vector XML (a), giving the
// cache entry whose a is the image. The path data is not parsed (nothing is drawn): the image keeps
// the vector's name and size, read from its attributes in dp.
package N5;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

public final class e6_2 {
    public final x1.f_2 a;

    public e6_2(x1.f_2 image) {
        this.a = image;
    }

    public static e6_2 a(Resources.Theme theme, Resources resources, XmlResourceParser parser, int changingConfigurations) {
        String ns = "http://schemas.android.com/apk/res/android";
        String name = parser.getAttributeValue(ns, "name");
        return new e6_2(new x1.f_2(name == null ? "" : name, dp(parser.getAttributeValue(ns, "width")),
                dp(parser.getAttributeValue(ns, "height"))));
    }

    private static float dp(String value) {
        if (value == null) {
            return 0.0F;
        }
        try {
            return Float.parseFloat(value.replace("dip", "").replace("dp", ""));
        } catch (NumberFormatException e) {
            return 0.0F;
        }
    }
}
