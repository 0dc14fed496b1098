/*
 * Prepares TLS trust for the connector and then starts a new document-reading session in the
 * background. The trust step uses Flow-supplied pins, then a bundled certificate resource, then
 * bundled pin strings, or a plain TLS socket factory when pinning is off. A connector
 * configuration is built from the Flow's URL, credentials and encryption pins, and SessionStarter
 * runs in a coroutine. The method returns before the session exists; results and errors arrive
 * through the handlers passed in.
 */
package com.pelmelin.core.repositories;

import app.identity.MrzTextBinding;
import app.identity.SessionStarter;

import app.net.HttpRequest;
import app.net.TlsSocketFactory;

import app.torrovia.TrustManagerInstaller;

import app.connector.ConnectorConfigurationImpl;

import nl.galtatia.iddoc.connector.api.AuthMethod;

import collections.ArrayUtils;

import camerax.support.Closeables;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.pelmelin.core.flows.base.Flow;

import launch.CoroutineLauncher;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;

import nl.galtatia.iddoc.connector.api.CompletionHandler;
import nl.galtatia.mrtd.util.ErrorHandler;

import dispatch.ConfigProvider;

import social.julia.notbot.app.R;

@Keep
public final class ReadIDSessionRepository {
    public static final int $stable = 0;

    public final void getNewReadIDSession(Context context, Flow flow, CompletionHandler completionHandler, ErrorHandler errorHandler) throws IOException {
        context.getClass();
        flow.getClass();
        completionHandler.getClass();
        errorHandler.getClass();

        // Pinning sources are tried in order: Flow pins, then the raw certificate file, then the
        // pin string array.
        if (flow.shouldUsePinning()) {
            try {
                List<String> tlsPins = flow.getTlsPins();
                if (tlsPins != null) {
                    TrustManagerInstaller.installTrustManager(tlsPins);
                } else {
                    // The raw resource must be closed on every path, which the try block below
                    // handles.
                    InputStream openRawResource = context.getResources().openRawResource(R.raw.readid_certificates);

                    try {
                        // An empty certificate resource makes the code fall back to the pin
                        // strings.
                        if (openRawResource.available() > 0) {
                            TrustManagerInstaller.loadCertificates(openRawResource);
                        } else {
                            String[] stringArray = context.getResources().getStringArray(R.array.readid_tls_pins);
                            stringArray.getClass();

                            TrustManagerInstaller.installTrustManager(ArrayUtils.toList(stringArray));
                        }
                    } catch (Throwable th) {
                        // Close the stream while keeping the original failure as the primary one
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            Closeables.closeFinally(openRawResource, th);
                            throw th2;
                        }
                    }
                    // Reached only when no exception was thrown; the failure path closes the
                    // stream itself.
                    openRawResource.close();
                }
            } catch (CertificateException e) {
                // A certificate failure is reported to the caller's handler and stops here, so no
                // session is launched; an IOException from reading the resource propagates
                // instead.
                errorHandler.onError(e);
                return;
            }
        } else {
            try {
                // Socket factory setup failures are only logged, and session creation carries on.
                HttpRequest.sslSocketFactory = new TlsSocketFactory();
            } catch (KeyManagementException e2) {
                Log.e("HttpRequest", "Exception setting up TLS socket factory", e2);
            } catch (NoSuchAlgorithmException e3) {
                Log.e("HttpRequest", "Exception setting up TLS socket factory", e3);
            }
        }

        ConnectorConfigurationImpl connectorConfigurationImpl = new ConnectorConfigurationImpl();

        try {
            connectorConfigurationImpl.setBaseUrl(new URL(flow.getBaseURL()));
        } catch (MalformedURLException unused) {
            // A bad base URL is thrown to the caller rather than sent to errorHandler.
            throw new IllegalArgumentException("Malformed URL configuring MRTD session manager");
        }

        String accessKey = flow.getAccessKey();
        if (accessKey != null) {
            connectorConfigurationImpl.accessKey = accessKey;
            connectorConfigurationImpl.authMethod = AuthMethod.ACCESSKEY;
        }

        String oAuthToken = flow.getOAuthToken();
        // When both credentials are present, OAuth is set last and overrides the access key as the
        // auth method.
        if (oAuthToken != null) {
            connectorConfigurationImpl.oAuthToken = oAuthToken;
            connectorConfigurationImpl.authMethod = AuthMethod.OAUTH;
        }

        Iterable applicationLevelEncryptionPins = flow.getApplicationLevelEncryptionPins();
        if (applicationLevelEncryptionPins != null) {
            Iterator<String> it = applicationLevelEncryptionPins.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Null pin entries fail here before being added.
                next.getClass();
                connectorConfigurationImpl.applicationLevelEncryptionPins.add(next);
            }
        }

        // The session is started asynchronously on the default dispatcher; this method does not
        // wait for it.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(ConfigProvider.DEFAULT), null, null,
                (scope, continuation) -> new SessionStarter(new MrzTextBinding(connectorConfigurationImpl), context, completionHandler, errorHandler).start((kotlin.coroutines.Continuation) continuation), 3);
    }
}
