// Stands in for renamed library callbacks (unserved) merged under one name: the called members only.
package installer;

import setup.MetadataEntry;

public interface ProfileInstallCallback {
    void onInstallState(InstallerState state);

    void onReady();

    void onMetadata(MetadataEntry entry);

    void onInstallHandle(InstallerHandle handle);
}
