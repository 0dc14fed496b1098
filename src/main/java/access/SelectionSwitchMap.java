package access;

/**
 * Switch map over SelectionResult.status by ordinal: present (2) is case 1, not present (3) is
 * case 2, unknown (1) has no case.
 */
final class SelectionSwitchMap {
    static final int[] STATUS = {0, 1, 2};

    private SelectionSwitchMap() {
    }
}
