// Stand-in for the document's chip: an emulated ICAO eMRTD that answers APDUs (SELECT, GET
// CHALLENGE, EXTERNAL/MUTUAL AUTHENTICATE with BAC, READ BINARY and INTERNAL AUTHENTICATE under
// 3DES secure messaging) and serves EF.COM, DG1, DG2, DG15 and EF.SOD that it builds from the MRZ
// and face it is given, EF.SOD signed by a document signer under a CSCA that it makes itself.
// Given a CAN, it also offers PACE (EF.CardAccess; generic mapping on NIST P-256, by the MRZ or
// the CAN, then AES secure messaging) and chip authentication (DG14's ECDH key; MSE:Set AT and
// GENERAL AUTHENTICATE, then secure messaging restarts with the agreed keys).
package chip;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.sf.scuba.data.Gender;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.tlv.TLVInputStream;
import net.sf.scuba.tlv.TLVUtil;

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
import org.jmrtd.BACKey;
import org.jmrtd.PACEKeySpec;
import org.jmrtd.Util;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.protocol.PACEGMWithECDHAgreement;
import org.jmrtd.protocol.PACEProtocol;

/**
 * Answers each command APDU the reader sends, as a test chip, keeping one session's state in
 * instance fields. Plain commands go straight to process, which dispatches on INS. Protected
 * commands (CLA bits 0x0C set) go through secured: it checks the MAC and decrypts the data, runs
 * process, then encrypts and MACs the answer under the current session keys and counter. BAC in
 * authenticate, or PACE's last step in generalAuthenticate, sets those keys. A chip-authentication
 * answer then restarts secure messaging with the newly agreed secret. powerUp clears the session
 * state; the files and the BAC keys built by the constructor stay as they are.
 */
public class EmulatedChip {
    private static final byte[] AID = {(byte) 0xA0, 0, 0, 2, 0x47, 0x10, 1};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PACE_OID = SecurityInfo.ID_PACE_ECDH_GM_AES_CBC_CMAC_128;
    private static final String CA_OID = SecurityInfo.ID_CA_ECDH_AES_CBC_CMAC_128;
    private static final ECParameterSpec PACE_PARAMETERS =
            (ECParameterSpec) PACEInfo.toParameterSpec(PACEInfo.PARAM_ID_ECP_NIST_P256_R1);
    /**
     * These keys and certificates are static and made only once per process, by makeKeys, so every
     * EmulatedChip shares one CSCA, one document signer and the same active- and
     * chip-authentication key pairs, whereas each real document carries its own active- and
     * chip-authentication keys; a verifier must trust the CSCA from getCscaCertificate, which
     * differs from run to run.
     */
    private static KeyPair cscaKeys, signerKeys, aaKeys, caKeys;
    private static X509Certificate csca, documentSigner;

    public final MRZInfo mrz;
    private final String can;
    private final byte[] cardAccess;
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final SecretKey kEnc, kMac;
    private boolean appletSelected;
    private int selected = -1;
    private byte[] rndIC;
    private SecretKey ksEnc, ksMac;
    private boolean aes;
    private long ssc;
    private SecretKey paceKey;
    private byte[] nonce, paceSecret, caSecret;
    private ECParameterSpec paceParameters;
    private KeyPair paceKeys;
    private PublicKey terminalKey;

    /** A TD3 passport with the ICAO specimen's other fields and a plain generated face. */
    public static EmulatedChip passport(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        MRZInfo mrz = MRZInfo.createTD3MRZInfo("P<", "UTO", "ERIKSSON", "ANNA<MARIA", documentNumber,
                "UTO", dateOfBirth, Gender.FEMALE, dateOfExpiry, "ZE184226B");
        Bitmap face = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, 160, 140));
        return new EmulatedChip(mrz, face);
    }

    public EmulatedChip(MRZInfo mrz, Bitmap face) {
        this(mrz, face, null);
    }

    /** With a CAN, the chip also has EF.CardAccess (PACE by the MRZ or this CAN) and DG14 (chip authentication). */
    public EmulatedChip(MRZInfo mrz, Bitmap face, String can) {
        this.mrz = mrz;
        this.can = can;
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
            if (can != null) {
                files.put(0x010E, new DG14File(Arrays.asList(new ChipAuthenticationInfo(CA_OID,
                        ChipAuthenticationInfo.VERSION_1), new ChipAuthenticationPublicKeyInfo(caKeys.getPublic())))
                        .getEncoded());
            }
            Map<Integer, byte[]> hashes = new TreeMap<>();
            for (int fid : files.keySet()) {
                hashes.put(fid & 0xFF, MessageDigest.getInstance("SHA-256").digest(files.get(fid)));
            }
            files.put(0x011E, new COMFile("1.7", "4.0.0", can == null ? new int[] {0x61, 0x75, 0x6F}
                    : new int[] {0x61, 0x75, 0x6E, 0x6F}).getEncoded());
            cardAccess = can == null ? null : new CardAccessFile(Arrays.<SecurityInfo>asList(
                    new PACEInfo(PACE_OID, 2, PACEInfo.PARAM_ID_ECP_NIST_P256_R1))).getEncoded();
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

    /** Power-up in the reader's field: the master file selected, no secure messaging, no protocol under way. */
    public synchronized void powerUp() {
        appletSelected = false;
        selected = -1;
        rndIC = null;
        ksEnc = ksMac = null;
        paceKey = null;
        caSecret = null;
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
                data = Util.unpad(crypt(Cipher.DECRYPT_MODE, Arrays.copyOfRange(value, 1, length)));
            } else if (tag == 0x97) {
                ne = new BigInteger(1, value).intValue();
                ne = ne != 0 ? ne : length == 1 ? 256 : 65536;
            }
            i = start + length;
        }
        ByteArrayOutputStream n = new ByteArrayOutputStream();
        n.write(counter());
        n.write(Util.pad(new byte[] {(byte) command.getCLA(), (byte) command.getINS(), (byte) command.getP1(),
                (byte) command.getP2()}, block()));
        n.write(body, 0, i);
        if (i + 10 != body.length || !Arrays.equals(smMac(n.toByteArray()), Arrays.copyOfRange(body, i + 2, i + 10))) {
            ksEnc = ksMac = null;
            return status(0x6988);
        }
        byte[] answer = process(command.getINS(), command.getP1(), command.getP2(), data, ne);
        ssc++;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (answer.length > 2) {
            byte[] encrypted = crypt(Cipher.ENCRYPT_MODE, Util.pad(Arrays.copyOf(answer, answer.length - 2), block()));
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
        out.write(smMac(n.toByteArray()));
        out.write(answer, answer.length - 2, 2);
        if (caSecret != null) { // chip authentication answered: secure messaging restarts with its keys
            startAesMessaging(caSecret);
            caSecret = null;
        }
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
                if (file(fid) == null) {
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
                    selected = file(0x0100 | (p1 & 0x1F)) != null ? 0x0100 | (p1 & 0x1F) : -1;
                    offset = p2;
                }
                byte[] file = file(selected);
                if (file == null) {
                    return status((p1 & 0x80) != 0 ? 0x6A82 : 0x6986);
                }
                if (ksMac == null && appletSelected) {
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
            case 0x22: // MANAGE SECURITY ENVIRONMENT: Set AT for PACE (C1 A4) or chip authentication (41 A4)
                byte[] oid = Util.toOIDBytes(p1 == 0xC1 ? PACE_OID : CA_OID);
                if (can == null || p2 != 0xA4 || !Arrays.equals(oid, Arrays.copyOf(data, oid.length))) {
                    return status(0x6A80);
                }
                if (p1 == 0xC1) {
                    int reference = objects(data).get(0x83)[0];
                    paceKey = PACEProtocol.deriveStaticPACEKey(reference == 2 ? PACEKeySpec.createCANKey(can)
                            : new BACKey(mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getDateOfExpiry()), PACE_OID);
                }
                return status(0x9000);
            case 0x86: // GENERAL AUTHENTICATE
                return generalAuthenticate(objects(objects(data).get(0x7C)));
            default:
                return status(0x6D00);
        }
    }

    /** The file with this identifier: the applet's, or EF.CardAccess in the master file. */
    private byte[] file(int fid) {
        // Outside the applet only EF.CardAccess (0x011C) can be selected, and only when a CAN was
        // given; any other master-file identifier, such as the optional EF.ATR/INFO that a real
        // chip may hold, gives 6A82 here.
        return appletSelected ? files.get(fid) : fid == 0x011C ? cardAccess : null;
    }

    /**
     * PACE's four steps (the nonce under the password's key; its generic mapping; the ephemeral key agreement; the
     * authentication tokens, after which AES secure messaging starts), or chip authentication's key agreement.
     */
    private byte[] generalAuthenticate(Map<Integer, byte[]> objects) throws Exception {
        if (objects.containsKey(0x80)) {
            if (ksMac == null || can == null) {
                return status(0x6982);
            }
            caSecret = agree(caKeys.getPrivate(), PACEProtocol.decodePublicKeyFromSmartCard(objects.get(0x80),
                    ((ECPublicKey) caKeys.getPublic()).getParams()));
            return answer(TLVUtil.wrapDO(0x7C, new byte[0]), 0x9000);
        }
        if (paceKey == null) {
            return status(0x6985);
        }
        if (objects.isEmpty()) {
            nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, paceKey, new IvParameterSpec(new byte[16]));
            return dynamicAuthentication(0x80, cipher.doFinal(nonce));
        }
        if (objects.containsKey(0x81)) {
            KeyPair mapping = generate(PACE_PARAMETERS);
            PACEGMWithECDHAgreement agreement = new PACEGMWithECDHAgreement();
            agreement.init(mapping.getPrivate());
            paceParameters = PACEProtocol.mapNonceGMWithECDH(nonce, agreement.doPhase(
                    PACEProtocol.decodePublicKeyFromSmartCard(objects.get(0x81), PACE_PARAMETERS)), PACE_PARAMETERS);
            return dynamicAuthentication(0x82, PACEProtocol.encodePublicKeyForSmartCard(mapping.getPublic()));
        }
        if (objects.containsKey(0x83)) {
            paceKeys = generate(paceParameters);
            terminalKey = PACEProtocol.decodePublicKeyFromSmartCard(objects.get(0x83), paceParameters);
            paceSecret = agree(paceKeys.getPrivate(), PACEProtocol.updateParameterSpec(terminalKey, paceKeys.getPrivate()));
            return dynamicAuthentication(0x84, PACEProtocol.encodePublicKeyForSmartCard(paceKeys.getPublic()));
        }
        SecretKey macKey = Util.deriveKey(paceSecret, "AES", 128, Util.MAC_MODE);
        paceKey = null;
        if (!Arrays.equals(PACEProtocol.generateAuthenticationToken(PACE_OID, macKey, paceKeys.getPublic()),
                objects.get(0x85))) {
            return status(0x6300);
        }
        startAesMessaging(paceSecret);
        return dynamicAuthentication(0x86, PACEProtocol.generateAuthenticationToken(PACE_OID, macKey, terminalKey));
    }

    private void startAesMessaging(byte[] secret) throws Exception {
        ksEnc = Util.deriveKey(secret, "AES", 128, Util.ENC_MODE);
        ksMac = Util.deriveKey(secret, "AES", 128, Util.MAC_MODE);
        aes = true;
        ssc = 0;
    }

    private static KeyPair generate(ECParameterSpec parameters) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("ECDH", Util.getBouncyCastleProvider());
        generator.initialize(parameters);
        return generator.generateKeyPair();
    }

    private static byte[] agree(PrivateKey own, PublicKey other) throws Exception {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH", Util.getBouncyCastleProvider());
        agreement.init(own);
        agreement.doPhase(other, true);
        return agreement.generateSecret();
    }

    private static byte[] dynamicAuthentication(int tag, byte[] value) {
        return answer(TLVUtil.wrapDO(0x7C, TLVUtil.wrapDO(tag, value)), 0x9000);
    }

    /** A command's data objects by tag. */
    private static Map<Integer, byte[]> objects(byte[] data) throws IOException {
        Map<Integer, byte[]> objects = new HashMap<>();
        TLVInputStream in = new TLVInputStream(new ByteArrayInputStream(data));
        while (in.available() > 0) {
            int tag = in.readTag();
            in.readLength();
            objects.put(tag, in.readValue());
        }
        return objects;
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
        aes = false;
        ssc = new BigInteger(1, new byte[] {challenge[4], challenge[5], challenge[6], challenge[7], s[4], s[5], s[6],
                s[7]}).longValue();
        byte[] response = Arrays.copyOf(eIc, 40);
        System.arraycopy(mIc, 0, response, 32, 8);
        return answer(response, 0x9000);
    }

    /** The send sequence counter: 8 bytes under 3DES, 16 under AES. */
    private byte[] counter() {
        return ByteBuffer.allocate(block()).putLong(block() - 8, ssc).array();
    }

    private int block() {
        return aes ? 16 : 8;
    }

    /** Secure messaging's cipher: 3DES-CBC with a zero IV, or AES-CBC with the encrypted counter as IV. */
    private byte[] crypt(int mode, byte[] data) throws Exception {
        if (!aes) {
            return des(mode, ksEnc, data);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, ksEnc, new IvParameterSpec(Util.getCipher("AES/ECB/NoPadding", Cipher.ENCRYPT_MODE, ksEnc)
                .doFinal(counter())));
        return cipher.doFinal(data);
    }

    /** Secure messaging's MAC over the padded input: ISO 9797-1 algorithm 3, or AES-CMAC cut to 8 bytes. */
    private byte[] smMac(byte[] data) throws Exception {
        byte[] padded = Util.pad(data, block());
        return aes ? Arrays.copyOf(Util.getMac("AESCMAC", ksMac).doFinal(padded), 8) : mac(ksMac, padded);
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

    /** The CSCA, the document signer under it and the active- and chip-authentication keys, made once. */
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
        generator = KeyPairGenerator.getInstance("EC", Util.getBouncyCastleProvider());
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        caKeys = generator.generateKeyPair();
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
