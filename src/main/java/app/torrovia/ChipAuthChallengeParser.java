/*
 * Links the chip authentication exchange with the server. One method turns a challenge response's
 * JSON into a CaptureCallbackHolder by Base64-decoding its fields. The other builds the HTTP
 * request that posts a body to getBlindedCAParameters, resolved against the configured base URL,
 * and wraps that body a second time when a certificate is given.
 */
package app.torrovia;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Objects;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.response.ApiResult;
import app.net.response.ChallengeRequestImpl;
import capture.CaptureCallbackHolder;
import crypto.ProviderHolder;
import checks.NullSafeEquals;
import app.net.HttpRequest;
import app.http.body.EncryptedMultipartBody;

public abstract class ChipAuthChallengeParser {
    public static CaptureCallbackHolder parseChipAuthChallenge(ApiResult result) {
        JSONObject json = ((ChallengeRequestImpl) result).json;
        String keyId;
        String oid;
        String pcdPublicKey;
        String challenge;
        try {
            // A missing key makes getString throw, so the method logs the error and returns null
            // instead of a holder.
            keyId = json.getString("keyId");
            // The server may send the literal string null for keyId; it is then treated as absent,
            // and keyIdValue stays null.
            if (NullSafeEquals.areEqual(keyId, "null")) {
                keyId = null;
            }
            oid = json.getString("oid");
            oid.getClass();
            pcdPublicKey = json.getString("pcdPublicKeyBytes");
            pcdPublicKey.getClass();
            challenge = json.getString("challengeBytes");
            challenge.getClass();
        } catch (JSONException e) {
            Log.e("ChipAuthChallengeImpl", "Invalid JSON received", e);
            return null;
        }

        BigInteger keyIdValue = null;
        if (keyId != null) {
            byte[] keyIdData = Base64.decode(keyId, Base64.DEFAULT);
            keyIdValue = ProviderHolder.toBigInteger(keyIdData);
        }

        byte[] pcdPublicKeyBytes = Base64.decode(pcdPublicKey, Base64.DEFAULT);
        byte[] challengeBytes = Base64.decode(challenge, Base64.DEFAULT);

        return new CaptureCallbackHolder(
                keyIdValue,
                oid,
                Objects.requireNonNull(pcdPublicKeyBytes),
                Objects.requireNonNull(challengeBytes),
                13, false);
    }

    public static HttpRequest buildBlindedParamsRequest(ConnectorConfiguration config, String apiPath, byte[] jsonBody, Certificate certificate) throws IOException {
        config.getClass();
        URL url;
        url = config.getBaseURL();
        try {
            // The name is resolved as a relative URL: a base path /api/v1/ gives
            // /api/v1/getBlindedCAParameters, while /api/v1 without the trailing slash gives
            // /api/getBlindedCAParameters. On MalformedURLException only a log line is written,
            // and url stays the base URL.
            url = new URL(url, "getBlindedCAParameters");
        } catch (MalformedURLException e) {
            Log.e("ChipAuthChallengeImpl", "We should not be able to reach this point with a bad base URL", e);
        }

        EncryptedMultipartBody body = new EncryptedMultipartBody(apiPath, jsonBody, 1);
        // With a certificate, the first body is wrapped in a second EncryptedMultipartBody;
        // without one, the single-layer body is sent.
        if (certificate != null) {
            BouncyCastleProvider provider = ProviderHolder.provider;
            body = new EncryptedMultipartBody(body, certificate, 2);
        }

        HttpRequest request = new HttpRequest(url, config, body, null, 8);

        return request;
    }
}
