package access;

/** The data-group reading phases written to the DebugLog with a group and its length. */
public enum DataGroupPhase {
    LDS_DG_START
}
