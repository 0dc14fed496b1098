// Stands in for Compose animation-graphics' XmlAnimatedVectorParser helpers: the animated-vector (a)
// and target (b) attribute sets, isAtEnd (a) and seekToStartTag (b).
package D0;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class a_2 {
    public static final int[] a = {android.R.attr.drawable};
    public static final int[] b = {android.R.attr.name, android.R.attr.animation};

    private a_2() {
    }

    public static boolean a(XmlPullParser parser) throws XmlPullParserException {
        int type = parser.getEventType();
        return type == XmlPullParser.END_DOCUMENT || parser.getDepth() < 1 && type == XmlPullParser.END_TAG;
    }

    /**
     * Returns nothing here, whereas Compose's seekToStartTag returns the parser itself.
     */
    public static void b(XmlPullParser parser) throws XmlPullParserException, IOException {
        int type = parser.next();
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            type = parser.next();
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
    }
}
