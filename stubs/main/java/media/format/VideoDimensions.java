// Stand-in for media3's VideoSize (renamed): media3-common is served, but VideoSize is final; no member
// is called, the player only stores and passes it on.
package media.format;

public class VideoDimensions {
}
