package lds;

/**
 * The driving licence's DG13 (its active-authentication public key) as the remote log keeps it:
 * the file's bytes and their content as text.
 */
public final class DG13File extends LdsBase {
    public final byte[] data;
    public final String content;

    public DG13File(byte[] data, String content) {
        this.data = data;
        this.content = content;
    }
}
