/*
 * Immutable holder of one loading flag; equality and hash depend on that flag alone, so any two
 * instances with the same flag compare equal.
 */
package app.capture.ui;

public final class LoadingState {
    public final boolean isLoading;

    /**
     * The no-argument form starts as not loading.
     */
    public LoadingState() {
        isLoading = false;
    }

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) o;
        return isLoading == that.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "UiState(isLoading=" + isLoading + ')';
    }
}
