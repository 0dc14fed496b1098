// Stand-in for the nfc_manager Flutter plugin's pigeon classes (renamed, not served): the Flutter API's messenger, channel suffix and message codec.
package channel;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterApiClient {
    public static kotlin.Lazy codec;
    public BinaryMessenger messenger;
    public String messageChannelSuffix;
}
