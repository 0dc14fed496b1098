package access;

/** A status word other than 9000 that the chip answered during a phase, and how often. */
public final class StatusWord {
    public final short code;
    public int count;

    public StatusWord(short code) {
        this.code = code;
    }
}
