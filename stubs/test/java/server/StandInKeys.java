// Stand-in for the verification server's keys: a CA and a loopback TLS certificate made at start,
// the JVM trust store set to that CA, the transport-encryption certificate whose CMS envelopes the
// client sends, and the blinded chip-authentication parameters the server derives from a DG14.
package server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import javax.crypto.interfaces.DHPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Date;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import net.sf.scuba.smartcards.CommandAPDU;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.util.BigIntegers;
import org.jmrtd.Util;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.protocol.AESSecureMessagingWrapper;
import org.jmrtd.protocol.DESedeSecureMessagingWrapper;
import org.jmrtd.protocol.SecureMessagingWrapper;

/**
 * Builds one set of keys per JVM: an EC CA, a TLS certificate for localhost and the loopback
 * address, and an RSA transport certificate, both signed by the CA. It then points the JVM trust
 * store, the default SSLContext and the HTTPS socket factory at that CA, and keeps everything in
 * the system properties so that later sandboxes reuse the same objects. decrypt opens the client's
 * CMS envelopes with the transport key. blindedCaParameters plays the terminal side of chip
 * authentication against a DG14's key.
 */
final class StandInKeys {
    static final BouncyCastleProvider BC = new BouncyCastleProvider();
    final X509Certificate ca, tls, transport;
    final PrivateKey tlsKey, transportKey;
    final SSLContext serverContext, clientContext;

    StandInKeys() throws Exception {
        // One set a JVM: each Robolectric sandbox loads this class anew, and the JVM's trust defaults are one.
        Object[] shared = (Object[]) System.getProperties().get(StandInKeys.class.getName());
        // The array's order must match the one stored at the constructor's end.
        if (shared != null) {
            ca = (X509Certificate) shared[0];
            tls = (X509Certificate) shared[1];
            transport = (X509Certificate) shared[2];
            tlsKey = (PrivateKey) shared[3];
            transportKey = (PrivateKey) shared[4];
            serverContext = (SSLContext) shared[5];
            clientContext = (SSLContext) shared[6];
            return;
        }
        KeyPair caPair = ec(), tlsPair = ec();
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        KeyPair transportPair = rsa.generateKeyPair();
        ca = cert("CN=Stand-in verification CA", caPair, caPair, null, true);
        tls = cert("CN=localhost", tlsPair, caPair, ca, false);
        transport = cert("CN=Stand-in transport encryption", transportPair, caPair, ca, false);
        tlsKey = tlsPair.getPrivate();
        transportKey = transportPair.getPrivate();
        // The trust store the JVM (and the client's TrustManagerFactory.init(null)) reads.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in-ca", ca);
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trust.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // Conscrypt (which Robolectric installs first) keeps the default trust manager it made
        // from the trust store on first use; drop it so the next default reads the file above.
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            Field cached = conscrypt.getClass().getClassLoader().loadClass("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager");
            cached.setAccessible(true);
            cached.set(null, null);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(clientContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("tls", tlsKey, new char[0], new X509Certificate[] {tls, ca});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, new char[0]);
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        System.getProperties().put(StandInKeys.class.getName(), new Object[] {ca, tls, transport, tlsKey, transportKey, serverContext, clientContext});
    }

    private static KeyPair ec() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    private static X509Certificate cert(String subject, KeyPair pair, KeyPair issuerPair, X509Certificate issuer, boolean isCa) throws Exception {
        long now = System.currentTimeMillis();
        X500Name issuerName = issuer == null ? new X500Name(subject) : new X500Name(issuer.getSubjectX500Principal().getName());
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuerName, BigInteger.valueOf(now).add(BigInteger.valueOf(subject.hashCode() & 0xffff)),
                new Date(now - 3600_000L), new Date(now + 24 * 3600_000L), new X500Name(subject), pair.getPublic());
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        builder.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(pair.getPublic()));
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(isCa));
        if (isCa) {
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        } else {
            builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                    new GeneralName(GeneralName.dNSName, "localhost"),
                    new GeneralName(GeneralName.iPAddress, InetAddress.getLoopbackAddress().getHostAddress())}));
        }
        String algorithm = issuerPair.getPrivate().getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256withRSA";
        return new JcaX509CertificateConverter().getCertificate(builder.build(new JcaContentSignerBuilder(algorithm).build(issuerPair.getPrivate())));
    }

    /** Base64 of the SHA-256 of the key's SubjectPublicKeyInfo, the form pins take. */
    static String pin(X509Certificate certificate) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded()));
    }

    /** Opens a CMS envelope made to the transport certificate's key. */
    byte[] decrypt(byte[] envelope) throws Exception {
        // Only the first recipient is used; an envelope with no recipients throws
        // NoSuchElementException.
        RecipientInformation recipient = new CMSEnvelopedData(envelope).getRecipientInfos().getRecipients().iterator().next();
        return recipient.getContent(new JceKeyTransEnvelopedRecipient(transportKey).setProvider(BC));
    }

    /**
     * Derives chip-authentication parameters from a DG14: an ephemeral key pair on the chip key's
     * domain parameters, and a READ BINARY of EF.DG14 wrapped in the secure messaging keys that the
     * chip will derive from that ephemeral key. Returns {keyId or null, oid, public key, command, the
     * secure messaging that wrapped it}.
     */
    static Object[] blindedCaParameters(byte[] dg14Bytes) throws Exception {
        ChipAuthenticationPublicKeyInfo keyInfo = null;
        ChipAuthenticationInfo info = null;
        for (SecurityInfo securityInfo : new DG14File(new ByteArrayInputStream(dg14Bytes)).getSecurityInfos()) {
            if (securityInfo instanceof ChipAuthenticationPublicKeyInfo && keyInfo == null) keyInfo = (ChipAuthenticationPublicKeyInfo) securityInfo;
            if (securityInfo instanceof ChipAuthenticationInfo && info == null) info = (ChipAuthenticationInfo) securityInfo;
        }
        if (keyInfo == null) throw new IllegalArgumentException("DG14 holds no chip authentication public key");
        PublicKey chipKey = keyInfo.getSubjectPublicKey();
        // Without a ChipAuthenticationInfo, the OID falls back to 3DES, ECDH or DH according to
        // the chip key's type.
        String oid = info != null ? info.getObjectIdentifier()
                : chipKey instanceof ECPublicKey ? SecurityInfo.ID_CA_ECDH_3DES_CBC_CBC : SecurityInfo.ID_CA_DH_3DES_CBC_CBC;
        String agreement = chipKey instanceof ECPublicKey ? "ECDH" : "DH";
        KeyPairGenerator generator = KeyPairGenerator.getInstance(agreement, BC);
        generator.initialize(chipKey instanceof ECPublicKey ? ((ECPublicKey) chipKey).getParams() : ((DHPublicKey) chipKey).getParams());
        KeyPair ephemeral = generator.generateKeyPair();
        KeyAgreement keyAgreement = KeyAgreement.getInstance(agreement, BC);
        keyAgreement.init(ephemeral.getPrivate());
        keyAgreement.doPhase(chipKey, true);
        byte[] secret = keyAgreement.generateSecret();
        String cipher = ChipAuthenticationInfo.toCipherAlgorithm(oid);
        int keyLength = ChipAuthenticationInfo.toKeyLength(oid);
        SecretKey enc = Util.deriveKey(secret, cipher, keyLength, Util.ENC_MODE), mac = Util.deriveKey(secret, cipher, keyLength, Util.MAC_MODE);
        SecureMessagingWrapper wrapper = cipher.startsWith("DESede") ? new DESedeSecureMessagingWrapper(enc, mac, 256, true, 0L)
                : new AESSecureMessagingWrapper(enc, mac, 256, true, 0L);
        BigInteger keyId = info != null && info.getKeyId() != null ? info.getKeyId() : keyInfo.getKeyId();
        // The READ BINARY's P1 0x8E selects the short file identifier 14, EF.DG14, and asks for
        // 200 bytes.
        return new Object[] {keyId == null ? null : BigIntegers.asUnsignedByteArray(keyId), oid, ephemeral.getPublic().getEncoded(),
                wrapper.wrap(new CommandAPDU(0x00, 0xB0, 0x8E, 0x00, 200)).getBytes(), wrapper};
    }
}
