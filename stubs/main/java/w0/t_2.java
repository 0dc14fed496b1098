// Stands in for androidx.collection's MutableIntIntMap under its renamed name (g set, d get; update is
// layout.TextLayoutRef's name for set): hands on to the served map.
package w0;

import androidx.collection.MutableIntIntMap;

public final class t_2 implements layout.TextLayoutRef {
    private final MutableIntIntMap map = new MutableIntIntMap();

    public void g(int key, int value) {
        map.set(key, value);
    }

    public int d(int key) {
        return map.get(key);
    }

    @Override
    public void update(int key, int value) {
        g(key, value);
    }
}
