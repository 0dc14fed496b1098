// Stands in for the renamed name of jmrtd's file system over READ BINARY: org.jmrtd.DefaultFileSystem
// (SFI reading with a FID-to-SFI table when one is given), its secure-messaging wrapper as secureState.
package mrtd;

import java.util.Map;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.APDULevelReadBinaryCapable;
import org.jmrtd.DefaultFileSystem;

import smartcard.CardStatusException;

public class SecureChannel extends DefaultFileSystem {
    public APDUWrapper secureState;

    public SecureChannel(APDULevelReadBinaryCapable service) {
        super(service, false);
    }

    public SecureChannel(APDULevelReadBinaryCapable service, Map<Short, Byte> fidToSfi) {
        super(service, true, fidToSfi);
    }

    @Override
    public synchronized void selectFile(short fid) throws CardStatusException {
        try {
            super.selectFile(fid);
        } catch (CardServiceException e) {
            throw CardStatusException.of(e);
        }
    }

    public void setSecureState(APDUWrapper wrapper) {
        secureState = wrapper;
        setWrapper(wrapper);
    }
}
