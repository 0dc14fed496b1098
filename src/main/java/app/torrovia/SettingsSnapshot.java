/*
 * Copies five values from a ViewModelLazy at construction: a timestamp, a Location and three
 * Boolean flags; later reassignment of its fields does not change the snapshot.
 */
package app.torrovia;

import app.snapshots.ViewModelLazy;

public final class SettingsSnapshot {
    public final Long timestamp;

    public final Location location;

    public final Boolean enabled;
    public final Boolean active;
    public final Boolean visible;

    public SettingsSnapshot(ViewModelLazy viewModelLazy) {
        this.timestamp = (Long) viewModelLazy.b;
        this.location = (Location) viewModelLazy.c;

        this.enabled = (Boolean) viewModelLazy.d;
        this.active = (Boolean) viewModelLazy.e;
        this.visible = (Boolean) viewModelLazy.f;
    }

}
