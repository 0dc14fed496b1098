/*
 * Store state carrying the failure that ended the store; it passes Integer.MAX_VALUE to
 * StoreState.
 */
package app.datastore;

public final class FailedState extends StoreState {
    public final Throwable failure;

    public FailedState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.failure = finalException;
    }
}
