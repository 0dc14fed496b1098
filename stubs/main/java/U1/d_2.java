// Stands in for a Compose UI text internal: AnnotatedString.Builder (c = append, e = pushStyle,
// d = pop(index), f = toAnnotatedString); styles are kept as U1.f_2 ranges.
package U1;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final StringBuilder text = new StringBuilder();
    private final List<f_2> spans = new ArrayList<>();
    private final List<Object[]> open = new ArrayList<>();

    public void c(String value) {
        text.append(value);
    }

    public int e(M_2 style) {
        open.add(new Object[]{style, text.length()});
        return open.size() - 1;
    }

    /** Closes every style pushed from index on. */
    public void d(int index) {
        while (open.size() > index) {
            Object[] style = open.remove(open.size() - 1);
            spans.add(new f_2(style[0], (Integer) style[1], text.length()));
        }
    }

    public h_2 f() {
        return new h_2(new ArrayList<>(spans), text.toString());
    }
}
