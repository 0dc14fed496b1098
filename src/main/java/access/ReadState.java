/*
 * States of a read. isTerminal is true only for FAILED_FATAL and STOP_REQUESTED, and retryCount
 * starts at 1.
 */
package access;

public enum ReadState {

	INIT(false),
	READING(false),
	FAILED_CAN_CONTINUE(false),
	FAILED_FATAL(true),
	STOP_REQUESTED(true);
	
	/**
	 * Mutable and shared by every use of the same constant.
	 */
	public int retryCount;
	public final boolean isTerminal;
	
	ReadState(boolean terminal) {
		isTerminal = terminal;
		retryCount = 1;
	}
}
