/*
 * Holds three long times, two version numbers, a flag word, a list of entries and an owning
 * ReadState in final fields, with equals and hashCode over every field.
 */
package access;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SecurityObjectInfo {

    public final long startTime;
    public final long endTime;
    public final long expiry;
    public final int majorVersion;
    public final int minorVersion;
    public final int flags;
    public final List entries;
    public final ReadState owner;

    public SecurityObjectInfo(long startTime, long endTime, long expiry, int majorVersion, int minorVersion, int flags, ArrayList entries, ReadState owner) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiry = expiry;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.flags = flags;
        // unmodifiableList is a read-only view, not a copy: later changes to the passed ArrayList
        // show through entries, while changes made through entries throw. A null list stays null.
        this.entries = entries == null ? null : Collections.unmodifiableList(entries);
        this.owner = owner;
    }

    /**
     * Two instances are equal when every number matches, when their entries lists are equal or
     * both null, and when owner is the very same object, since owner is compared by identity
     * rather than equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            SecurityObjectInfo other = (SecurityObjectInfo) obj;

            compare:
            {
                if (this.majorVersion == other.majorVersion) {
                    if (this.expiry == other.expiry) {
                        if (this.endTime == other.endTime) {
                            if (this.startTime == other.startTime) {
                                if (this.minorVersion == other.minorVersion) {
                                    if (this.flags == other.flags) {
                                        if (this.owner == other.owner) {
                                            if (this.entries != null) {
                                                if (this.entries.equals(other.entries)) {
                                                    break compare;
                                                }
                                            } else if (other.entries == null) {
                                                break compare;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Combines the fields with the multiply-by-31 scheme, folding each long into an int as its
     * high half XOR its low half; for example, 2^32 + 5 folds to 1 ^ 5 = 4. Equal instances share
     * the same owner object, so its hash agrees.
     */
    public int hashCode() {
        int iResult = 1;
        iResult = 31 * iResult + this.majorVersion;
        iResult = 31 * iResult + (int) (this.expiry ^ this.expiry >>> 32);
        iResult = 31 * iResult + (int) (this.endTime ^ this.endTime >>> 32);
        iResult = 31 * iResult + (int) (this.startTime ^ this.startTime >>> 32);
        iResult = 31 * iResult + this.minorVersion;
        iResult = 31 * iResult + this.flags;
        iResult = 31 * iResult + (this.owner == null ? 0 : this.owner.hashCode());
        iResult = 31 * iResult + (this.entries != null ? this.entries.hashCode() : 0);
        return iResult;
    }
}
