// Stands in for a Compose runtime-saveable internal: the Saver that Saver(save, restore) makes
// (b = save, c = restore).
package h1;

public final class Saver {
    public final Object b;
    public final Object c;

    public Saver(Object save, Object restore) {
        this.b = save;
        this.c = restore;
    }
}
