package model;

import java.io.Serializable;

import access.ReadState;
import nl.galtatia.mrtd.model.AccessControlStatus;

/**
 * The outcome of one access-control attempt of a session, kept in its NfcState under the
 * attempt's number; the next read request chooses BAC or PACE from the last one.
 */
public final class AccessEntry implements Serializable {
    public AccessControlStatus.Verdict verdict;
    public AccessControlStatus.ReasonCode reasonCode;
    public ReadState readState;
}
