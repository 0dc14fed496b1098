// Stands in for a renamed library state type (unserved) handed to ProfileInstallCallback.onInstallState.
package installer;

public class InstallerState {
}
