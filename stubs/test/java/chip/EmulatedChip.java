// Stand-in for the document's chip: an emulated ICAO eMRTD that answers APDUs (SELECT, GET
// CHALLENGE, EXTERNAL/MUTUAL AUTHENTICATE with BAC, READ BINARY and INTERNAL AUTHENTICATE under
// 3DES secure messaging) and serves EF.COM, DG1, DG2, DG15 and EF.SOD that it builds from the MRZ
// and face it is given, EF.SOD signed by a document signer under a CSCA that it makes itself.
package chip;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.sf.scuba.data.Gender;
import net.sf.scuba.smartcards.CommandAPDU;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.RSABlindedEngine;
import org.bouncycastle.crypto.signers.ISO9796d2Signer;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.jmrtd.Util;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public class EmulatedChip {
    private static final byte[] AID = {(byte) 0xA0, 0, 0, 2, 0x47, 0x10, 1};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static KeyPair cscaKeys, signerKeys, aaKeys;
    private static X509Certificate csca, documentSigner;

    public final MRZInfo mrz;
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final SecretKey kEnc, kMac;
    private boolean appletSelected;
    private int selected = -1;
    private byte[] rndIC;
    private SecretKey ksEnc, ksMac;
    private long ssc;

    /** A TD3 passport with the ICAO specimen's other fields and a plain generated face. */
    public static EmulatedChip passport(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        MRZInfo mrz = MRZInfo.createTD3MRZInfo("P<", "UTO", "ERIKSSON", "ANNA<MARIA", documentNumber,
                "UTO", dateOfBirth, Gender.FEMALE, dateOfExpiry, "ZE184226B");
        Bitmap face = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, 160, 140));
        return new EmulatedChip(mrz, face);
    }

    public EmulatedChip(MRZInfo mrz, Bitmap face) {
        this.mrz = mrz;
        try {
            makeKeys();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            FaceImageInfo image = new FaceImageInfo(Gender.UNSPECIFIED, FaceImageInfo.EyeColor.UNSPECIFIED, 0,
                    FaceImageInfo.HAIR_COLOR_UNSPECIFIED, FaceImageInfo.EXPRESSION_UNSPECIFIED, new int[3], new int[3],
                    FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL, FaceImageInfo.IMAGE_COLOR_SPACE_RGB24,
                    FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_DIGITAL_CAM, 0, 0, new FaceImageInfo.FeaturePoint[0],
                    face.getWidth(), face.getHeight(), new ByteArrayInputStream(jpeg.toByteArray()), jpeg.size(),
                    FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
            files.put(0x0101, new DG1File(mrz).getEncoded());
            files.put(0x0102, new DG2File(Arrays.asList(new FaceInfo(Arrays.asList(image)))).getEncoded());
            files.put(0x010F, new DG15File(aaKeys.getPublic()).getEncoded());
            files.put(0x011E, new COMFile("1.7", "4.0.0", new int[] {0x61, 0x75, 0x6F}).getEncoded());
            Map<Integer, byte[]> hashes = new TreeMap<>();
            for (int dg : new int[] {1, 2, 15}) {
                hashes.put(dg, MessageDigest.getInstance("SHA-256").digest(files.get(0x0100 | dg)));
            }
            files.put(0x011D, new SODFile("SHA-256", "SHA256withRSA", hashes, signerKeys.getPrivate(),
                    documentSigner).getEncoded());
            byte[] seed = Util.computeKeySeed(mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getDateOfExpiry(),
                    "SHA-1", true);
            kEnc = Util.deriveKey(seed, Util.ENC_MODE);
            kMac = Util.deriveKey(seed, Util.MAC_MODE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public X509Certificate getCscaCertificate() {
        return csca;
    }

    public X509Certificate getDocumentSignerCertificate() {
        return documentSigner;
    }

    /** The chip's answer (data and status word) to one command APDU. */
    public synchronized byte[] transceive(byte[] apdu) {
        try {
            CommandAPDU command = new CommandAPDU(apdu);
            if ((command.getCLA() & 0x0C) != 0x0C) {
                ksEnc = ksMac = null; // a plain command ends secure messaging
                return process(command.getINS(), command.getP1(), command.getP2(), command.getData(), command.getNe());
            }
            return ksMac == null ? status(0x6982) : secured(command);
        } catch (Exception e) {
            ksEnc = ksMac = null;
            return status(0x6F00);
        }
    }

    /** Checks and opens a secure-messaging command, runs it, and wraps the answer. */
    private byte[] secured(CommandAPDU command) throws Exception {
        ssc++;
        byte[] body = command.getData();
        byte[] data = new byte[0];
        int ne = 0;
        int i = 0;
        while (i < body.length && body[i] != (byte) 0x8E) {
            int tag = body[i] & 0xFF;
            int length = body[i + 1] & 0xFF;
            int start = i + 2;
            if (length == 0x81) {
                length = body[start++] & 0xFF;
            } else if (length == 0x82) {
                length = ((body[start] & 0xFF) << 8) | (body[start + 1] & 0xFF);
                start += 2;
            }
            byte[] value = Arrays.copyOfRange(body, start, start + length);
            if (tag == 0x87) {
                data = Util.unpad(des(Cipher.DECRYPT_MODE, ksEnc, Arrays.copyOfRange(value, 1, length)));
            } else if (tag == 0x97) {
                ne = new BigInteger(1, value).intValue();
                ne = ne != 0 ? ne : length == 1 ? 256 : 65536;
            }
            i = start + length;
        }
        ByteArrayOutputStream n = new ByteArrayOutputStream();
        n.write(counter());
        n.write(Util.pad(new byte[] {(byte) command.getCLA(), (byte) command.getINS(), (byte) command.getP1(),
                (byte) command.getP2()}, 8));
        n.write(body, 0, i);
        byte[] macInput = i > 0 ? Util.pad(n.toByteArray(), 8) : n.toByteArray();
        if (i + 10 != body.length || !Arrays.equals(mac(ksMac, macInput), Arrays.copyOfRange(body, i + 2, i + 10))) {
            ksEnc = ksMac = null;
            return status(0x6988);
        }
        byte[] answer = process(command.getINS(), command.getP1(), command.getP2(), data, ne);
        ssc++;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (answer.length > 2) {
            byte[] encrypted = des(Cipher.ENCRYPT_MODE, ksEnc, Util.pad(Arrays.copyOf(answer, answer.length - 2), 8));
            out.write(0x87);
            writeLength(out, encrypted.length + 1);
            out.write(1);
            out.write(encrypted);
        }
        out.write(new byte[] {(byte) 0x99, 2, answer[answer.length - 2], answer[answer.length - 1]});
        byte[] protectedPart = out.toByteArray();
        n.reset();
        n.write(counter());
        n.write(protectedPart);
        out.write(new byte[] {(byte) 0x8E, 8});
        out.write(mac(ksMac, Util.pad(n.toByteArray(), 8)));
        out.write(answer, answer.length - 2, 2);
        return out.toByteArray();
    }

    private byte[] process(int ins, int p1, int p2, byte[] data, int ne) throws Exception {
        switch (ins) {
            case 0xA4: // SELECT
                if (p1 == 0x04) {
                    appletSelected = Arrays.equals(data, AID);
                    selected = -1;
                    return status(appletSelected ? 0x9000 : 0x6A82);
                }
                if (data.length == 0 || (data.length == 2 && data[0] == 0x3F && data[1] == 0)) {
                    appletSelected = false;
                    selected = -1;
                    return status(0x9000);
                }
                int fid = data.length == 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : -1;
                if (!appletSelected || !files.containsKey(fid)) {
                    return status(0x6A82);
                }
                selected = fid;
                return status(0x9000);
            case 0x84: // GET CHALLENGE
                rndIC = new byte[8];
                RANDOM.nextBytes(rndIC);
                return answer(rndIC, 0x9000);
            case 0x82: // EXTERNAL / MUTUAL AUTHENTICATE
                return authenticate(data);
            case 0xB0: // READ BINARY
                int offset = ((p1 & 0x7F) << 8) | p2;
                if ((p1 & 0x80) != 0) {
                    selected = appletSelected && files.containsKey(0x0100 | (p1 & 0x1F)) ? 0x0100 | (p1 & 0x1F) : -1;
                    offset = p2;
                }
                byte[] file = files.get(selected);
                if (file == null) {
                    return status((p1 & 0x80) != 0 ? 0x6A82 : 0x6986);
                }
                if (ksMac == null) {
                    return status(0x6982);
                }
                if (offset > file.length) {
                    return status(0x6B00);
                }
                int length = Math.min(ne == 0 ? 256 : ne, file.length - offset);
                return answer(Arrays.copyOfRange(file, offset, offset + length), 0x9000);
            case 0x88: // INTERNAL AUTHENTICATE (active authentication)
                if (ksMac == null) {
                    return status(0x6982);
                }
                if (data.length != 8) {
                    return status(0x6700);
                }
                ISO9796d2Signer signer = new ISO9796d2Signer(new RSABlindedEngine(), new SHA1Digest(), true);
                signer.init(true, PrivateKeyFactory.createKey(aaKeys.getPrivate().getEncoded()));
                byte[] m1 = new byte[106];
                RANDOM.nextBytes(m1);
                signer.update(m1, 0, m1.length);
                signer.update(data, 0, data.length);
                return answer(signer.generateSignature(), 0x9000);
            default:
                return status(0x6D00);
        }
    }

    /** BAC: checks the terminal's cryptogram against the MRZ's keys and answers with the chip's. */
    private byte[] authenticate(byte[] data) throws Exception {
        byte[] challenge = rndIC;
        if (challenge == null || !appletSelected) {
            return status(0x6985);
        }
        if (data.length != 40) {
            return status(0x6700);
        }
        byte[] eIfd = Arrays.copyOf(data, 32);
        if (!Arrays.equals(mac(kMac, Util.pad(eIfd, 8)), Arrays.copyOfRange(data, 32, 40))) {
            return status(0x6300);
        }
        byte[] s = des(Cipher.DECRYPT_MODE, kEnc, eIfd);
        if (!Arrays.equals(challenge, Arrays.copyOfRange(s, 8, 16))) {
            return status(0x6300);
        }
        rndIC = null;
        byte[] kIc = new byte[16];
        RANDOM.nextBytes(kIc);
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.write(challenge);
        r.write(s, 0, 8);
        r.write(kIc);
        byte[] eIc = des(Cipher.ENCRYPT_MODE, kEnc, r.toByteArray());
        byte[] mIc = mac(kMac, Util.pad(eIc, 8));
        byte[] seed = new byte[16];
        for (int i = 0; i < 16; i++) {
            seed[i] = (byte) (s[16 + i] ^ kIc[i]);
        }
        ksEnc = Util.deriveKey(seed, Util.ENC_MODE);
        ksMac = Util.deriveKey(seed, Util.MAC_MODE);
        ssc = new BigInteger(1, new byte[] {challenge[4], challenge[5], challenge[6], challenge[7], s[4], s[5], s[6],
                s[7]}).longValue();
        byte[] response = Arrays.copyOf(eIc, 40);
        System.arraycopy(mIc, 0, response, 32, 8);
        return answer(response, 0x9000);
    }

    private byte[] counter() {
        return ByteBuffer.allocate(8).putLong(ssc).array();
    }

    private static byte[] des(int mode, SecretKey key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(mode, key, new IvParameterSpec(new byte[8]));
        return cipher.doFinal(data);
    }

    private static byte[] mac(SecretKey key, byte[] paddedData) throws Exception {
        Mac mac = Mac.getInstance("ISO9797Alg3Mac", Util.getBouncyCastleProvider());
        mac.init(key);
        return mac.doFinal(paddedData);
    }

    private static void writeLength(ByteArrayOutputStream out, int length) {
        if (length > 0xFF) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length > 0x7F) {
            out.write(0x81);
        }
        out.write(length);
    }

    private static byte[] answer(byte[] data, int sw) {
        byte[] out = Arrays.copyOf(data, data.length + 2);
        out[data.length] = (byte) (sw >> 8);
        out[data.length + 1] = (byte) sw;
        return out;
    }

    private static byte[] status(int sw) {
        return answer(new byte[0], sw);
    }

    /** The CSCA, the document signer under it and the active-authentication key, made once. */
    private static synchronized void makeKeys() throws Exception {
        if (csca != null) {
            return;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        cscaKeys = generator.generateKeyPair();
        signerKeys = generator.generateKeyPair();
        generator.initialize(1024);
        aaKeys = generator.generateKeyPair();
        X500Name cscaName = new X500Name("C=UT,O=Utopia,CN=CSCA Utopia");
        csca = certificate(cscaName, cscaName, cscaKeys.getPublic(), cscaKeys.getPrivate(), true, cscaKeys.getPublic());
        documentSigner = certificate(cscaName, new X500Name("C=UT,O=Utopia,CN=Document Signer Utopia"),
                signerKeys.getPublic(), cscaKeys.getPrivate(), false, cscaKeys.getPublic());
    }

    private static X509Certificate certificate(X500Name issuer, X500Name subject, PublicKey key, PrivateKey signer,
            boolean ca, PublicKey issuerKey) throws Exception {
        long now = System.currentTimeMillis();
        JcaX509ExtensionUtils extensions = new JcaX509ExtensionUtils();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer,
                BigInteger.valueOf(RANDOM.nextInt(Integer.MAX_VALUE)), new Date(now - 86_400_000L),
                new Date(now + 3650L * 86_400_000L), subject, key);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        builder.addExtension(Extension.keyUsage, true,
                new KeyUsage(ca ? KeyUsage.keyCertSign | KeyUsage.cRLSign : KeyUsage.digitalSignature));
        builder.addExtension(Extension.subjectKeyIdentifier, false, extensions.createSubjectKeyIdentifier(key));
        builder.addExtension(Extension.authorityKeyIdentifier, false,
                extensions.createAuthorityKeyIdentifier(issuerKey));
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
    }
}
