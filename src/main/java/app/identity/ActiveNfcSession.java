package app.identity;

import java.security.cert.Certificate;
import java.util.Set;

import nl.galtatia.iddoc.connector.api.ActiveAuthenticationChallenge;
import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.mrtd.model.NFCSession;

/**
 * The NFC part of a server session: the active authentication challenge the server issued, the
 * connector it came from, the file ids the server lets the session commit (null: all) and the
 * server's transport-encryption certificate (null: bodies go unencrypted).
 */
public final class ActiveNfcSession extends NFCSession {
    private static final long serialVersionUID = 1L;

    public final ActiveAuthenticationChallenge challenge;
    public final ConnectorConfiguration configuration;
    public final Set<Short> allowedFids;
    public final Certificate certificate;

    /**
     * fromSession, when given, supplies the read data as NFCSession's copy constructor takes it.
     */
    public ActiveNfcSession(ActiveAuthenticationChallenge challenge, ConnectorConfiguration configuration,
                            Set<Short> allowedFids, Certificate certificate, NFCSession fromSession) {
        super(fromSession);
        this.challenge = challenge;
        this.configuration = configuration;
        this.allowedFids = allowedFids;
        this.certificate = certificate;
    }

    // A copy stays an ActiveNfcSession, so it is still serialized with the commit.
    @Override
    public NFCSession copy() {
        return new ActiveNfcSession(challenge, configuration, allowedFids, certificate, this);
    }
}
