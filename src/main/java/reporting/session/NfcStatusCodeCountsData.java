package reporting.session;

import java.util.ArrayList;
import java.util.List;

/**
 * The status word counts of a chip read, one list for each reader phase. The lists start empty
 * and are filled in place.
 */
public final class NfcStatusCodeCountsData {
    private final List<NfcCommunicationStatusCodeData> accessControl = new ArrayList<>();
    private final List<NfcCommunicationStatusCodeData> document = new ArrayList<>();
    private final List<NfcCommunicationStatusCodeData> ldsBuffering = new ArrayList<>();
    private final List<NfcCommunicationStatusCodeData> verification = new ArrayList<>();

    public final List<NfcCommunicationStatusCodeData> getAccessControl() {
        return this.accessControl;
    }

    public final List<NfcCommunicationStatusCodeData> getDocument() {
        return this.document;
    }

    public final List<NfcCommunicationStatusCodeData> getLdsBuffering() {
        return this.ldsBuffering;
    }

    public final List<NfcCommunicationStatusCodeData> getVerification() {
        return this.verification;
    }
}
