// Stands in for a Compose foundation layout internal: the offset-by-lambda node (q = the offset function, r = rtl aware).
package I0;

public class S_2 {
    public W9.c_2 q;
    public boolean r;
}
