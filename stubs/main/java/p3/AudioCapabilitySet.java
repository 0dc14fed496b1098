// Stand-in for a renamed media library's AudioCapabilities (ExoPlayer): the capabilities read
// from an HDMI audio plug broadcast.
package p3;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import g3.PlaybackAttributes;

public class AudioCapabilitySet {
    public static AudioCapabilitySet fromIntent(Context context, Intent intent, PlaybackAttributes attributes,
            AudioDeviceInfo routedDevice) {
        return new AudioCapabilitySet();
    }
}
