/*
 * Holds two immutable flags, error and loading, as a ProcessFlags value for process state.
 */
package app.nfc;

import app.torrovia.ProcessFlags;

public final class ReadIdFlags extends ProcessFlags {
    public final boolean hasError;
    public final boolean isLoading;

    public ReadIdFlags(boolean hasError, boolean isLoading) {
        this.hasError = hasError;
        this.isLoading = isLoading;
    }
}
