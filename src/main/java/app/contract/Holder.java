package app.contract;

/**
 * What a SharedHolder is; it asks nothing of its implementers.
 */
public interface Holder {
}
