/*
 * Single-method callback receiving one untyped result value; implementors cast it themselves.
 */
package document.metadata;

public interface ResultCallback {
    void onResult(Object obj);
}
