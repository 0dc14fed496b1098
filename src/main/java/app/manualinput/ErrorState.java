package app.manualinput;

/**
 * The CAN screen's last shown error text (null when no error shows), kept so that a changed error
 * is announced once.
 */
public final class ErrorState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
