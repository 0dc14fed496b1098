// Stands in for androidx.collection's MutableScatterSet under its renamed name (a = metadata, b = elements, a() = add; inert: holds nothing).
package w0;

public class G_2 {
    public long[] a = {0x8080808080808080L};
    public Object[] b = new Object[0];

    public boolean a(Object element) {
        return false;
    }
}
