/*
 * Builds three kinds of request body, chosen by mode. Mode 0 is a multipart/mixed container of
 * other bodies, mode 1 is a JSON challenge carrying a session id and base64 data, and the default
 * mode is a CMS envelope that encrypts another body for a certificate's public key. The meanings
 * of value and content depend on mode, and both headers() and writeTo() cast them to match, so the
 * constructor arguments must fit the chosen mode. The encrypted mode takes both the headers and
 * the bytes of the wrapped body, so wrapping a multipart body gives a multipart/encrypted request.
 */
package app.http.body;

import tuples.ResourcePair;

import collections.MapUtils;

import app.identity.PinChecker;

import camerax.support.Closeables;

import android.util.Base64;
import android.util.Log;

import strings.StringHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataStreamGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedMultipartBody implements HttpBody {
    // 0: multipart body with a boundary, 1: chip authentication challenge,
    // otherwise a CMS-encrypted wrapper around another body
    public final int mode;
    /**
     * Holds the boundary string in mode 0, the session id in mode 1, and the wrapped HttpBody
     * otherwise.
     */
    public final Object value;
    /**
     * Holds the part list in mode 0, the raw bytes in mode 1, and the recipient Certificate
     * otherwise.
     */
    public final Serializable content;

    /**
     * A fresh random UUID serves as the boundary, so it is unlikely to occur in part data; the
     * part list starts empty, and parts are written in list order.
     */
    public EncryptedMultipartBody() {
        this.mode = 0;
        String boundary = UUID.randomUUID().toString();
        this.value = boundary;
        this.content = new LinkedList<>();
    }

    public EncryptedMultipartBody(Object obj, Serializable content, int mode) {
        this.mode = mode;
        this.value = obj;
        this.content = content;
    }

    @Override
    public final Map headers() {
        int mode = this.mode;
        Object value = this.value;
        switch (mode) {
            case 0:
                return MapUtils.singletonMap(new ResourcePair("Content-Type", "multipart/mixed; boundary=" + (String) value));
            case 1:
                HashMap jsonHeaders = new HashMap<>();
                jsonHeaders.put("Content-Type", "application/json");
                return jsonHeaders;
            default:
                BouncyCastleProvider provider = PinChecker.provider;
                Map innerHeaders = ((HttpBody) value).headers();
                HashMap encryptedHeaders = new HashMap<>(innerHeaders);
                // Headers other than Content-Type pass through unchanged. For example,
                // 'multipart/mixed; boundary=x' becomes 'multipart/encrypted; boundary=x', and
                // 'application/json' becomes 'application/json-encrypted'.
                if (innerHeaders.containsKey("Content-Type")) {
                    String contentType = (String) innerHeaders.get("Content-Type");
                    if (contentType != null) {
                        // Mark the wrapped body's content type as encrypted
                        encryptedHeaders.put("Content-Type", StringHelper.replace(StringHelper.replace(contentType, "multipart/mixed", "multipart/encrypted"), "application/json", "application/json-encrypted"));
                    }
                }
                return encryptedHeaders;
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        switch (this.mode) {
            case 0:
                Object value = this.value;
                String boundary = (String) value;
                // The writer carries only the delimiter and header text; each part body writes
                // straight to the raw stream.
                OutputStreamWriter writer = new OutputStreamWriter(outputStream);
                Object parts = this.content;
                Iterator iterator = ((LinkedList) parts).iterator();
                while (iterator.hasNext()) {
                    HttpBody part = (HttpBody) iterator.next();
                    // Each part is written as CRLF, --boundary, CRLF, one 'Key: Value' line per
                    // header, then a blank line before the part's bytes.
                    writer.write("\r\n");
                    writer.write("--");
                    writer.write(boundary);
                    writer.write("\r\n");
                    Iterator headerIterator = part.headers().entrySet().iterator();
                    while (headerIterator.hasNext()) {
                        Map.Entry<String, String> entry = (Map.Entry) headerIterator.next();
                        String key = (String) entry.getKey();
                        String headerValue = (String) entry.getValue();
                        writer.write(key);
                        writer.write(": ");
                        writer.write(headerValue);
                        writer.write("\r\n");
                    }
                    writer.write("\r\n");
                    // Flush before the part writes to outputStream directly; otherwise buffered
                    // header text would land after the part's bytes.
                    writer.flush();
                    part.writeTo(outputStream);
                }
                // The closing delimiter --boundary-- ends the body; with an empty part list, only
                // this line is written.
                writer.write("\r\n");
                writer.write("--");
                writer.write(boundary);
                writer.write("--");
                writer.write("\r\n");
                writer.flush();
                return;
            case 1:
                OutputStreamWriter jsonWriter = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("sessionId", (String) this.value);
                    // The content bytes are base64 with no line breaks, so they fit in a single
                    // JSON string.
                    jsonObject.put("dg14Contents", Base64.encodeToString((byte[]) this.content, 2));
                    jsonWriter = new OutputStreamWriter(outputStream);
                    jsonWriter.write(jsonObject.toString());
                    jsonWriter.flush();
                } catch (JSONException e) {
                    Log.e("ChipAuthChallengeImpl", "Unable to serialize to JSON", e);
                    throw new IOException("Error writing JSON", e);
                } finally {
                    if (jsonWriter != null) {
                        // Closing the writer also closes outputStream, so nothing more can be
                        // written to it after this body.
                        jsonWriter.close();
                    }
                }
                return;
            default:
                BouncyCastleProvider provider = PinChecker.provider;
                Certificate certificate = (Certificate) this.content;
                PublicKey publicKey = certificate.getPublicKey();
                OutputStream encryptedStream;
                try {
                    // Builds a CMS enveloped-data stream with Bouncy Castle. The recipient is
                    // identified by a subject key identifier derived from its public key, and the
                    // content is encrypted with AES-256-CBC.
                    CMSEnvelopedDataStreamGenerator generator = new CMSEnvelopedDataStreamGenerator();
                    byte[] keyIdentifier = new JcaX509ExtensionUtils().createSubjectKeyIdentifier(publicKey).getKeyIdentifier();
                    JceKeyTransRecipientInfoGenerator recipientInfoGenerator = new JceKeyTransRecipientInfoGenerator(keyIdentifier, publicKey);
                    BouncyCastleProvider securityProvider = PinChecker.provider;
                    generator.addRecipientInfoGenerator(recipientInfoGenerator.setProvider(securityProvider));
                    // Everything later written to encryptedStream comes out encrypted in
                    // outputStream.
                    encryptedStream = generator.open(outputStream, new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES256_CBC).setProvider(securityProvider).build());
                } catch (CMSException e) {
                    // Setup failures are rethrown as IOException to fit the writeTo signature.
                    throw new IOException("Could not create encrypted output stream", e);
                } catch (GeneralSecurityException e) {
                    throw new IOException("Could not create encrypted output stream", e);
                }
                HttpBody wrappedBody = (HttpBody) this.value;
                try {
                    wrappedBody.writeTo(encryptedStream);
                    encryptedStream.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    // On failure, the encrypted stream is closed with the original error kept, and
                    // then that error is rethrown.
                    Closeables.closeFinally(encryptedStream, e);
                    throw e;
                }
                // Closing writes the final encrypted data and ends the CMS structure.
                encryptedStream.close();
                return;
        }
    }
}
