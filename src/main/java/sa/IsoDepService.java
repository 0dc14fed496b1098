package sa;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;

import smartcard.CardService;
import smartcard.CardStatusException;

/**
 * The card service over a discovered tag's IsoDep: each command APDU goes to the chip through
 * IsoDep.transceive, and every exchange is told to the listeners.
 */
public final class IsoDepService extends CardService {
    public final IsoDep isoDep;
    private int apduCount;

    public IsoDepService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    /** Null when there is no IsoDep to talk to. */
    public static IsoDepService fromIsoDep(IsoDep isoDep) {
        return isoDep == null ? null : new IsoDepService(isoDep);
    }

    @Override
    public void open() {
        if (isOpen()) {
            return;
        }
        try {
            if (!isoDep.isConnected()) {
                isoDep.connect();
            }
            state = SESSION_STARTED_STATE;
        } catch (IOException e) {
            throw CardStatusException.rethrow(new CardServiceException("Could not connect to IsoDep", e));
        }
    }

    @Override
    public boolean isOpen() {
        return state == SESSION_STARTED_STATE && isoDep.isConnected();
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        try {
            if (!isoDep.isConnected()) {
                throw new CardServiceException("Not connected");
            }
            ResponseAPDU response = new ResponseAPDU(isoDep.transceive(command.getBytes()));
            notifyExchangedAPDU(new APDUEvent(this, "ISODep", ++apduCount, command, response));
            return response;
        } catch (IOException e) {
            throw new CardServiceException("Could not tranceive APDU", e);
        }
    }

    @Override
    public byte[] getATR() {
        return isoDep.getHistoricalBytes();
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return isoDep.isExtendedLengthApduSupported();
    }

    @Override
    public void close() {
        try {
            isoDep.close();
        } catch (IOException e) {
            // the tag is gone either way
        }
        state = SESSION_STOPPED_STATE;
    }

    /** The tag was lost when a TagLostException is anywhere in the cause chain. */
    @Override
    public boolean isConnectionLost(Exception e) {
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof TagLostException) {
                return true;
            }
        }
        return false;
    }
}
