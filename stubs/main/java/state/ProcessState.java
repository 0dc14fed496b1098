// Stands in for the enum whose switch table mrtd.parse.EnumBrinoLin.PROCESS_STATE holds (not
// identified: no program file switches on it); the table needs its four constants' slots.
package state;

public enum ProcessState {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
