// Stand-in for the nfc_manager Flutter plugin's pigeon classes (renamed, not served): the plugin's tag handler and the Flutter API it reports tags to.
package channel;

public class TagHandler {
    public FlutterApiClient flutterApi;
}
