// Stand-in for a renamed media library's AudioCapabilitiesReceiver (ExoPlayer): told of new
// capabilities by NfcStateReceiver's kind 4.
package p3;

public class AudioCapabilitiesMonitor {
    public Object attributes;
    public Object routedDevice;

    public void onCapabilitiesChanged(AudioCapabilitySet capabilities) {
    }
}
