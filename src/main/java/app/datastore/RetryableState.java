package app.datastore;

/**
 * A state that a later write may replace whatever its generation.
 */
public final class RetryableState extends StoreState {
    public RetryableState(int generation) {
        super(generation);
    }
}
