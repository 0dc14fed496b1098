package app.snapshots;

/** The values a SettingsSnapshot copies: b a timestamp, c a location, d to f three flags. */
public final class ViewModelLazy {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
