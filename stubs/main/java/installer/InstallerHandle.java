// Stands in for a renamed library handle type (unserved) handed to ProfileInstallCallback.onInstallHandle.
package installer;

public class InstallerHandle {
}
