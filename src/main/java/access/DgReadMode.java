package access;

/** The data-group reading events written to the DebugLog with a byte count. */
public enum DgReadMode {
    LDS_START,
    LDS_DG_OPENED_INPUT_STREAM,
    LDS_DG_READ_BYTES,
    LDS_DG_RETURN_FROM_RESUME_CACHE,
    LDS_DG_RETURN_PREVIOUSLY_READ,
    FEATURE_DETECTION_AA_MULTIPLE_INFOS
}
