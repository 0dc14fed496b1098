package access;

/** The ends of the chip read's phases, written to the DebugLog with the read state they leave. */
public enum AccessEvent {
	FEATURE_DETECTION_END,
	LDS_DG_END,
	PRIMARY_ACCESS_CONTROL_BAC_END,
	PRIMARY_ACCESS_CONTROL_END,
	PRIMARY_ACCESS_CONTROL_PACE_END,
	READ_COM_SOD_END,
	SEC_INFO_END,
	VERIFICATION_END
}
