// Stands in for the renamed name of jmrtd's secure-messaging wrapper as the chip-authentication
// helper uses it: hands on to an org.jmrtd.protocol.SecureMessagingWrapper, wrapping the callers'
// smartcard.CommandApdu.
package securemessaging;

import smartcard.CommandApdu;

public final class SecureMessagingWrapper {
    public final org.jmrtd.protocol.SecureMessagingWrapper wrapper;

    public SecureMessagingWrapper(org.jmrtd.protocol.SecureMessagingWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public CommandApdu wrap(CommandApdu command) {
        return new CommandApdu(wrapper.wrap(command.toApdu()));
    }
}
