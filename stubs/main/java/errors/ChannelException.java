// Stands in for the nfc_manager Flutter plugin's pigeon error thrown on a channel (renamed, not served).
package errors;

public class ChannelException extends RuntimeException {
    public ChannelException(String channelName) {
        super(channelName);
    }
}
