// Stands in for the renamed name of jmrtd's MRTD card service (AbstractMRTDCardService, also named
// mrtd.CardConnection) under the callers' method names: hands on to org.jmrtd.PassportService.
// The eDL service (app.passport.bac.PassportSession) extends it and talks to the chip itself.
package card;

import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.ResponseAPDU;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.CardServiceProtocolException;
import org.jmrtd.PassportService;
import org.jmrtd.protocol.AAResult;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.PACEResult;
import org.jmrtd.protocol.SecureMessagingWrapper;

import smartcard.CardEvent;
import smartcard.CardStatusException;
import smartcard.CommandApdu;
import smartcard.DataGroupStream;

public class CardConnection {
    public final PassportService service;

    public CardConnection() {
        this(null);
    }

    public CardConnection(PassportService service) {
        this.service = service;
    }

    public void addListener(CardEvent listener) {
        service.addAPDUListener(listener);
    }

    public void close() {
        service.close();
    }

    public boolean isConnectionLost(Exception e) {
        return service.isConnectionLost(e);
    }

    public boolean isOpen() {
        return service.isOpen();
    }

    public void open() {
        try {
            service.open();
        } catch (CardServiceException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the secure-messaging state: the service is closed and opened again. */
    public void reset() {
        service.close();
        open();
    }

    public ResponseAPDU transmit(CommandApdu command) throws CardServiceException {
        return service.transmit(command.toApdu());
    }

    public AAResult doActiveAuthentication(PublicKey publicKey, String digestAlgorithm, String signatureAlgorithm,
            byte[] challenge) throws CardServiceException {
        return service.doAA(publicKey, digestAlgorithm, signatureAlgorithm, challenge);
    }

    /** A failed protocol step comes back as BacException with that step. */
    public BACResult doBac(AccessKeySpec key) throws CardServiceException {
        try {
            return service.doBAC(key);
        } catch (CardServiceProtocolException e) {
            throw new BacException(e.getStep(), e, e.getMessage());
        }
    }

    public PACEResult doPace(AccessKeySpec key, String oid, AlgorithmParameterSpec params) throws CardServiceException {
        return service.doPACE(key, oid, params, null);
    }

    /** A failure to select the file comes back as CardStatusException (its callers' type), the cause kept. */
    public DataGroupStream getInputStream(short fid, int maxBlockSize) throws CardStatusException {
        try {
            return new DataGroupStream(service.getInputStream(fid, maxBlockSize));
        } catch (CardServiceException e) {
            throw CardStatusException.of(e);
        }
    }

    public SecureMessagingWrapper getSecureState() {
        return service.getWrapper();
    }

    public void selectApplet(boolean afterPace) throws CardServiceException {
        service.sendSelectApplet(afterPace);
    }

    public void deselectApplet() throws CardServiceException {
        service.sendSelectMF();
    }
}
