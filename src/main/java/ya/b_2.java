package ya;

import java.util.Date;

/**
 * What the document metadata knows about one type of document, as the metadata-retrieved event
 * reports it: d the chip support code (counted from 1 as in docdb.DocumentDatabase, 0 unset), m the
 * access control support and l the NFC read locations (byte sets, reported as hex), f the
 * extended-length APDU fallback support, b the first date of issue (yyyyMMdd).
 */
public final class b_2 {
    public final int d;
    public final byte[] m;
    public final byte[] l;
    public final Boolean f;
    public final String b;
    /** 1 picks the first date of a, 2 the second, anything else neither. */
    private final int dateChoice;

    public b_2(int d, byte[] m, byte[] l, Boolean f, String b, int dateChoice) {
        this.d = d;
        this.m = m;
        this.l = l;
        this.f = f;
        this.b = b;
        this.dateChoice = dateChoice;
    }

    /** The date of issue, chosen from the date of birth and the date of expiry. */
    public Date a(Date first, Date second) {
        switch (dateChoice) {
            case 1:
                return first;
            case 2:
                return second;
            default:
                return null;
        }
    }
}
