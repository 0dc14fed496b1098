// Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback under its renamed
// name and members (reset: a diagnostic, onEvent: a result code and its data).
package state;

public interface StateListener {
    void reset();

    void onEvent(int code, Object data);
}
