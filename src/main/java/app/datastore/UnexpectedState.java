package app.datastore;

/**
 * A state setState refuses: meeting it is a bug in the store.
 */
public final class UnexpectedState extends StoreState {
    public UnexpectedState(int generation) {
        super(generation);
    }
}
