// Stand-in for a renamed media3 builder (the video player's internals; the player module is not in the build) that
// camerax.support.CaptureSettings snapshots: called members only.
package settings;

public final class SettingsBuilder {
    public Object label;
    public Object name;
    public Object path;
    public Object uri;
    public Object format;
    public Object mimeType;
    public Object enabled;
    public Object muted;
    public Object loop;
    public Object width;
    public Object height;
}
