package app.identity;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Set;

import access.BlindedCaParameters;
import app.net.HttpRequest;
import app.net.response.ApiResult;
import app.torrovia.ChipAuthChallengeParser;
import capture.CaptureCallbackHolder;

import nl.galtatia.iddoc.connector.api.ActiveAuthenticationChallenge;
import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.data.ActiveAuthenticationChallengeProvider;
import nl.galtatia.iddoc.connector.data.ChipAuthenticationChallengeProvider;
import nl.galtatia.mrtd.model.NFCSession;

/**
 * The NFC part of a server session: the active authentication challenge the server issued, the
 * connector it came from, the file ids the server lets the session commit (null: all) and the
 * server's transport-encryption certificate (null: bodies go unencrypted).
 */
public final class ActiveNfcSession extends NFCSession implements ActiveAuthenticationChallengeProvider, ChipAuthenticationChallengeProvider {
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

    // The chip signs the server's challenge, so the server can check the active authentication.
    @Override
    public byte[] getAAChallenge() {
        return challenge.getChallenge();
    }

    /**
     * Asks the server for the blinded chip-authentication parameters of the chip whose DG14 is
     * given, for this session (the body wrapped with the certificate when there is one). Runs on
     * the reader's thread and waits for the answer; a failed call or an answer that does not parse
     * ends in an IOException.
     */
    @Override
    public BlindedCaParameters getBlindedCAParameters(byte[] dg14) throws IOException {
        HttpRequest request = ChipAuthChallengeParser.buildBlindedParamsRequest(configuration, challenge.getSessionId(), dg14, certificate);
        CaptureCallbackHolder parameters;
        try {
            parameters = ChipAuthChallengeParser.parseChipAuthChallenge((ApiResult) request.execute().get());
        } catch (Exception e) {
            throw new IOException("Unable to get blinded CA parameters", e);
        }
        if (parameters == null) {
            throw new IOException("Invalid blinded CA parameters");
        }
        return new BlindedCaParameters(parameters.oid, parameters.keyId, parameters.pcdPublicKeyBytes, parameters.challengeBytes);
    }
}
