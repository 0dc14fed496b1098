package nl.galtatia.ocr.engine.mrz;

import androidx.annotation.Keep;

/**
 * One field of a machine readable zone: {@code length} characters of line {@code line}, from
 * column {@code offset}.
 */
@Keep
public final class MRZField {
    private final int line;
    private final int offset;
    private final int length;

    public MRZField(int line, int offset, int length) {
        this.line = line;
        this.offset = offset;
        this.length = length;
    }

    public final int getLine() {
        return this.line;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLength() {
        return this.length;
    }
}
