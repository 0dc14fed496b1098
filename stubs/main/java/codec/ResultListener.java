// Stand-in for the nfc_manager Flutter plugin's pigeon classes (renamed, not served): the pigeon message codec.
package codec;

public interface ResultListener {
}
