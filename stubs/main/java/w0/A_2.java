// Stands in for androidx.collection's MutableObjectIntMap under its renamed name (a = metadata,
// b = keys, c = values, e = removeValueAt). Nothing records into it under the stand-in composer.
package w0;

public final class A_2 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];
    public int[] c = new int[8];

    public void e(int index) {
        int shift = (index & 7) << 3;
        a[index >> 3] = a[index >> 3] & ~(0xFFL << shift) | 0xFEL << shift;
        b[index] = null;
    }
}
