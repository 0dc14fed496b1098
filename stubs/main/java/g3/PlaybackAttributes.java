// Stand-in for media3's AudioAttributes (renamed): media3-common is served, but AudioAttributes is
// final; no member is called, p3.AudioCapabilitiesMonitor only hands it to AudioCapabilitySet.fromIntent.
package g3;

public class PlaybackAttributes {
}
