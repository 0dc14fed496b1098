package access;

/**
 * One status word a read phase received and how many times it came back.
 */
public final class StatusWord {
    /** The status word as a signed 16-bit value: 0x9000 is -28672. */
    public final short code;
    public final int count;

    public StatusWord(short code, int count) {
        this.code = code;
        this.count = count;
    }
}
