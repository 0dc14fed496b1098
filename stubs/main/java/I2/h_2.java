// Stands in for a renamed Material carousel/list inset holder (not served): called members only.
package I2;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<Object> b = new ArrayList<>();
    public w2.b_2 c;
    public w2.b_2 d;
}
