// Stands in for androidx.collection's MutableIntIntMap under a renamed name (not served here): set.
package layout;

public interface TextLayoutRef {
    void update(int key, int value);
}
