package app.datastore;

/**
 * The state before anything is read; setState replaces it with whatever arrives.
 */
public final class InitialState extends StoreState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(-1);
    }
}
