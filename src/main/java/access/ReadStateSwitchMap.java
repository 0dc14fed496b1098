package access;

/**
 * Switch map over ReadState by ordinal, in the order ProtocolContext.handleFailure lists the
 * cases: READING 1, FAILED_CAN_CONTINUE 2, FAILED_FATAL 3, STOP_REQUESTED 4, INIT 5.
 */
final class ReadStateSwitchMap {
    static final int[] $SwitchMap$access$ReadState = new int[ReadState.values().length];

    static {
        $SwitchMap$access$ReadState[ReadState.READING.ordinal()] = 1;
        $SwitchMap$access$ReadState[ReadState.FAILED_CAN_CONTINUE.ordinal()] = 2;
        $SwitchMap$access$ReadState[ReadState.FAILED_FATAL.ordinal()] = 3;
        $SwitchMap$access$ReadState[ReadState.STOP_REQUESTED.ordinal()] = 4;
        $SwitchMap$access$ReadState[ReadState.INIT.ordinal()] = 5;
    }

    private ReadStateSwitchMap() {
    }
}
