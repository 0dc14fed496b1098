// Stands in for a Compose text internal: AsyncTypefaceCache (b = the result cache, c = the permanent cache, d = its lock).
package T2;

public class b_2 {
    public Object b;
    public Object c;
    public Object d;
}
