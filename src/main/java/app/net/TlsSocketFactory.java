/*
 * Wraps an SSLSocketFactory so that each socket it creates has its enabled protocols set to TLS
 * 1.2, and also TLS 1.3 on API level 29 or higher. Every createSocket overload delegates and then
 * passes the result to enableModernTls. The cipher suite queries return the delegate's answers
 * unchanged.
 */
package app.net;

import util.collections.ArrayUtils;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Passing null for all three arguments makes the context use the default key managers,
        // trust managers and random source.
        sslContext.init(null, null, null);
        SSLSocketFactory factory = sslContext.getSocketFactory();
        this.delegate = factory;
    }

    /**
     * Lets the caller supply a configured context, for example one built with a custom trust
     * manager, while keeping the protocol restriction.
     */
    public TlsSocketFactory(SSLContext sslContext) {
        SSLSocketFactory factory = sslContext.getSocketFactory();
        this.delegate = factory;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        String[] suites = this.delegate.getDefaultCipherSuites();
        return suites;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        String[] suites = this.delegate.getSupportedCipherSuites();
        return suites;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket resultSocket = this.delegate.createSocket(socket, host, port, autoClose);
        return enableModernTls(resultSocket);
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket resultSocket = this.delegate.createSocket(host, port);
        return enableModernTls(resultSocket);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket resultSocket = this.delegate.createSocket(host, port, localAddress, localPort);
        return enableModernTls(resultSocket);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket resultSocket = this.delegate.createSocket(address, port);
        return enableModernTls(resultSocket);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket resultSocket = this.delegate.createSocket(address, port, localAddress, localPort);
        return enableModernTls(resultSocket);
    }

    /**
     * Replaces the socket's enabled protocols rather than adding to them, so other protocols
     * enabled by default are turned off. A socket that is not an SSLSocket is returned untouched.
     */
    public static Socket enableModernTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            String[] elements = new String[2];
            elements[0] = "TLSv1.2";
            elements[1] = Build.VERSION.SDK_INT >= 29 ? "TLSv1.3" : null;
            // On API levels below 29 the second slot is null and is dropped here, which leaves an
            // array containing only TLSv1.2.
            List protocolList = ArrayUtils.filterNotNull(elements);
            ((SSLSocket) socket).setEnabledProtocols((String[]) protocolList.toArray(new String[0]));
        }
        return socket;
    }
}
