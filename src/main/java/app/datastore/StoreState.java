package app.datastore;

/**
 * The state a store holds; generation orders writes, and setState keeps a value state unless the
 * new one has a strictly higher generation.
 */
public abstract class StoreState {
    public final int generation;

    public StoreState(int generation) {
        this.generation = generation;
    }
}
