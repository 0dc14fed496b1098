// Stand-in for a renamed media library's audio attributes (ExoPlayer's AudioAttributes), which
// p3.AudioCapabilitiesMonitor hands to AudioCapabilitySet.fromIntent.
package g3;

public class PlaybackAttributes {
}
