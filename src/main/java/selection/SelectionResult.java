package selection;

/**
 * What the PACE selection found: the chosen PACEInfo or null, and its status (1 unknown: the card
 * access file could not be read, 2 present, 3 not present) with the selection's kind.
 */
public final class SelectionResult {
    public final Object value;
    public final int status;
    public final int kind;

    public SelectionResult(Object value, int status, int kind) {
        this.value = value;
        this.status = status;
        this.kind = kind;
    }
}
