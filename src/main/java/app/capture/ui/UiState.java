/*
 * Holds two flags for a screen, whether it is loading and whether its button is enabled, with a
 * mask-driven copy helper and value-based equals, hashCode and toString.
 */
package app.capture.ui;

public final class UiState {
    public final boolean isLoading;
    public final boolean isButtonEnabled;

    /**
     * Both flags start false.
     */
    public UiState() {
        this(false, false);
    }

    public UiState(boolean isLoading, boolean isButtonEnabled) {
        this.isLoading = isLoading;
        this.isButtonEnabled = isButtonEnabled;
    }

    // Bits set in the mask keep the current value; otherwise loading resets and the given button state applies.
    public static UiState copy(UiState uiState, boolean isButtonEnabled, int i) {
        // For example, from UiState(true, false) with isButtonEnabled true: mask 1 gives (true,
        // true), mask 2 gives (false, false), mask 3 gives (true, false) and mask 0 gives (false,
        // true).
        boolean loading = (i & 1) != 0 ? uiState.isLoading : false;
        boolean buttonEnabled = (i & 2) != 0 ? uiState.isButtonEnabled : isButtonEnabled;
        return new UiState(loading, buttonEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState that = (UiState) other;
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isButtonEnabled != that.isButtonEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The loading flag's hash is multiplied by 31 before the button flag's hash is added.
        int result = Boolean.hashCode(this.isLoading) * 31;
        return Boolean.hashCode(this.isButtonEnabled) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isButtonEnabled=");
        return text.a_2.q(sb, this.isButtonEnabled, ')');
    }
}
