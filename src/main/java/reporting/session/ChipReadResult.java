/*
 * Summarises one chip read: whether the chip was read, which chip types were found,
 * extended-length APDU support, and the nested access-control and verification results.
 */
package reporting.session;

import java.util.List;

import nl.galtatia.logging.data.ChipType;

public final class ChipReadResult {
    /**
     * Created eagerly and never replaced, because no setter exists for it. getAccessControlStatus
     * therefore never returns null, and callers fill the object in place.
     */
    private AccessControlStatus2 accessControlStatus = new AccessControlStatus2(0);
    private Boolean chipRead;
    private List<? extends ChipType> chipTypes;
    private Boolean extendedLengthAPDUSupported;
    private VerificationStatus2 verificationStatus = new VerificationStatus2();

    public final AccessControlStatus2 getAccessControlStatus() {
        return this.accessControlStatus;
    }

    public final VerificationStatus2 getVerificationStatus() {
        return this.verificationStatus;
    }

    public final void setChipRead(Boolean chipRead) {
        this.chipRead = chipRead;
    }

    /**
     * The raw List parameter skips the element-type check against ChipType.
     */
    public final void setChipTypes(List chipTypes) {
        this.chipTypes = chipTypes;
    }

    public final void setExtendedLengthAPDUSupported(Boolean extendedLengthAPDUSupported) {
        this.extendedLengthAPDUSupported = extendedLengthAPDUSupported;
    }
}
