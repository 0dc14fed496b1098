/*
 * Starts a local HTTPS server, connects to it once to capture the certificate chain it presents,
 * and checks that chain with SpkiTrustManager built from different pin lists. The Before method
 * must run first so the chain is filled. Each test gets a fresh server and chain, and the After
 * method stops the server.
 */
package app.net;

import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The flow's TLS pins, in the server's form, accept its chain; a pin of another key refuses it. */
@RunWith(RobolectricTestRunner.class)
public class SpkiTrustManagerTest {
    private StandInServer server;
    private X509Certificate[] chain;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start("access-key");
        HttpsURLConnection connection = (HttpsURLConnection) new URL(server.baseUrl() + "clientConfiguration").openConnection();
        connection.connect();
        // getServerCertificates returns a Certificate array. Copying it as X509Certificate[] gives
        // the type checkServerTrusted takes. It is read while the connection is still open, before
        // disconnect.
        chain = Arrays.copyOf(connection.getServerCertificates(), connection.getServerCertificates().length, X509Certificate[].class);
        connection.disconnect();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pinsOfTheServerOrItsCaAcceptTheChainOthersRefuseIt() throws Exception {
        // The leaf's pin and the CA's pin each pass without throwing. The transport pin is of
        // another key, so that check must throw CertificateException.
        new SpkiTrustManager(List.of(server.tlsPin())).checkServerTrusted(chain, "ECDHE_ECDSA");
        new SpkiTrustManager(List.of(server.caPin())).checkServerTrusted(chain, "ECDHE_ECDSA");
        SpkiTrustManager wrongPin = new SpkiTrustManager(List.of(server.transportPin()));
        assertThrows(CertificateException.class, () -> wrongPin.checkServerTrusted(chain, "ECDHE_ECDSA"));
    }
}
