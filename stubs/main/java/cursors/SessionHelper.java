// Stands in for Flutter's MouseCursorPlugin under its renamed name: what sets the system cursor.
package cursors;

public interface SessionHelper {
    void activate(String kind);
}
