package model;

import java.io.Serializable;
import java.util.HashMap;

import org.jmrtd.AccessKeySpec;

/**
 * The chip-read state one session keeps under "NFCState" across its readers: the access key,
 * the attempts made with their access-control outcomes, and what a resumed read starts from.
 */
public final class NfcState implements Serializable {
    public AccessKeySpec accessKey;
    public int attempt;
    /**
     * Access-control outcomes by attempt number.
     */
    public final HashMap<Integer, AccessEntry> entries = new HashMap<>();
    /**
     * The progress of an interrupted read, null when there is nothing to resume.
     */
    public Serializable resumeData;
    /**
     * How many reads of this session resumed earlier progress.
     */
    public Integer resumeCount = 0;
    /**
     * How many tags this session has found, as logged with the tag's technologies.
     */
    public int tagInfo;
}
