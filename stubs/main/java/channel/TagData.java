// Stand-in for the nfc_manager Flutter plugin's pigeon classes (renamed, not served): a discovered tag's data.
package channel;

public class TagData {
}
