package docdb;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * What the document database knows about one type of document. The three int fields are enum
 * values counted from 1, with 0 meaning unset.
 */
public final class DocumentEntry implements Serializable {
    public final int chipSupport;
    public final int readLocation;
    public final int accessControlLimitation;
    public final byte[] fingerprint;
    public final Boolean checksumValid;
    /** yyyyMMdd, or null. */
    public final String documentDate;
    public final Boolean extendedLengthFlag;
    public final Set<Integer> capabilities;
    /** 1 picks the first date of selectDate, 2 the second, anything else neither. */
    public final int dateChoice;

    public DocumentEntry(int chipSupport, int readLocation, int accessControlLimitation, byte[] fingerprint, Boolean checksumValid,
                         String documentDate, Boolean extendedLengthFlag, Set<Integer> capabilities, int dateChoice) {
        this.chipSupport = chipSupport;
        this.readLocation = readLocation;
        this.accessControlLimitation = accessControlLimitation;
        this.fingerprint = fingerprint;
        this.checksumValid = checksumValid;
        this.documentDate = documentDate;
        this.extendedLengthFlag = extendedLengthFlag;
        this.capabilities = capabilities;
        this.dateChoice = dateChoice;
    }

    public boolean supports(int capability) {
        return capabilities.contains(capability);
    }

    public Date selectDate(Date first, Date second) {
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
