package app.torrovia;

/** The location a SettingsSnapshot records; the tree reads none of its members. */
public final class Location {
}
