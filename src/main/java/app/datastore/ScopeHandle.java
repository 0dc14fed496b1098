package app.datastore;

/**
 * Something a scope closes when it ends.
 */
public interface ScopeHandle {
    void close();
}
