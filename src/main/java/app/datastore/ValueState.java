/*
 * Store state holding a value and a version; the exclusionMask argument goes to the StoreState
 * constructor.
 */
package app.datastore;

public final class ValueState extends StoreState {
    public final Object value;
    public final int version;

    public ValueState(Object value, int version, int exclusionMask) {
        super(exclusionMask);
        this.value = value;
        this.version = version;
    }
}
