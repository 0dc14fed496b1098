package app.datastore;

/**
 * Holds the object a handler works on.
 */
public final class Holder {
    public Object target;
}
