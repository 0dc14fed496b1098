/*
 * Runs a contactless card session over a CardService: it opens and closes the connection, sends
 * APDUs, sets up secure messaging by BAC or PACE, selects a fixed applet and opens data group
 * streams. doBac derives keys from the MRZ, reads a card challenge, performs mutual authentication
 * and stores the resulting BacSession in session and in mappedChannel; doPace stores its wrapper
 * in both as well. Later calls share that state: getInputStream reads through channel until
 * selectApplet has run and through mappedChannel after. getSecureState keeps whichever wrapper has
 * the higher send sequence counter.
 */
package app.passport.bac;

import camera.capture.ObjectUtils;

import org.jmrtd.protocol.BACProtocol;

import app.identity.MrzTextBinding;

import card.CardConnection;
import card.BacException;
import crypto.ProviderHolder;
import mrtd.SecureChannel;

import cardprotocol.AppletSelector;
import cardprotocol.ApduHelper;
import cardprotocol.BacHelper;
import cardprotocol.BacSession;
import cardprotocol.AuthResult;
import cardprotocol.ChipInfoHelper;
import cardprotocol.CryptoHelper;
import cardprotocol.PaceProtocol;
import org.jmrtd.protocol.SecureMessagingWrapper;

import messaging.MacHelper;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.sf.scuba.smartcards.ResponseAPDU;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.PACEResult;

import encoding.AsciiDecoder;

import smartcard.CardService;
import smartcard.CardEvent;
import smartcard.CardStatusException;
import smartcard.CommandApdu;
import smartcard.DataGroupStream;

/**
 * Handles NFC communication and BAC process with a smart card session.
 */
public final class PassportSession extends CardConnection {

    public static final Logger LOG = Logger.getLogger("nl.galtatia.euedl.service");
    public static final BouncyCastleProvider provider = ProviderHolder.bouncyCastle;
    public static final byte[] APPLET_AID = {
            (byte) 0xA0, 0x00, 0x00, 0x04, 0x56, 0x45, 0x44, 0x4C, 0x2D, 0x30, 0x31
    };
    /**
     * Built once from chained ObjectUtils.putEntry calls, made unmodifiable, and passed only to
     * mappedChannel; channel is built without it.
     */
    public static final Map ALG_MAP;
    public static final IvParameterSpec ZERO_IV;
    static {
        // Table handed to the mapped secure channel
        HashMap map = new HashMap<>(20);
        map.put(ObjectUtils.putEntry((byte) 14, map,
                ObjectUtils.putEntry((byte) 13, map,
                ObjectUtils.putEntry((byte) 12, map,
                ObjectUtils.putEntry((byte) 11, map,
                ObjectUtils.putEntry((byte) 10, map,
                ObjectUtils.putEntry((byte) 9, map,
                ObjectUtils.putEntry((byte) 8, map,
                ObjectUtils.putEntry((byte) 7, map,
                ObjectUtils.putEntry((byte) 6, map,
                ObjectUtils.putEntry((byte) 5, map,
                ObjectUtils.putEntry((byte) 4, map,
                ObjectUtils.putEntry((byte) 3, map,
                ObjectUtils.putEntry((byte) 2, map, ObjectUtils.putEntry((byte) 1, map,
                ObjectUtils.putEntry((byte) 30, map, (short) 30, (short) 1), (short) 2),
                (short) 3), (short) 4), (short) 5), (short) 6), (short) 7), (short) 8), (short) 9), (short) 10),
                (short) 11), (short) 12), (short) 13), (short) 14), (short) 29), (byte) 29);
        ALG_MAP = Collections.unmodifiableMap(map);
        // Eight zero bytes, used as the IV for each DESede CBC operation in performMutualAuth.
        ZERO_IV = new IvParameterSpec(new byte[8]);
    }
    /**
     * Owned connection: close closes it, and open, isOpen, transmit, addListener and
     * isConnectionLost delegate to it.
     */
    public final CardService cardService;
    public final BacHelper bacHelper;
    public final ChipInfoHelper chipInfo;
    public final AppletSelector selector;
    /**
     * Passed unchanged to each BacSession and PaceProtocol this session creates.
     */
    public final int keySize;
    public final SecureChannel channel;
    /**
     * Secure channel used after applet selection; doBac and doPace set its state, and
     * getSecureState compares that state with session.
     */
    public final SecureChannel mappedChannel;
    public final boolean paceEnabled;

    /**
     * Set by selectApplet and switches getInputStream from channel to mappedChannel;
     * deselectApplet does not reset it.
     */
    public boolean appletSelected;
    /**
     * Current secure messaging wrapper, or null when there is none; getChallenge wraps through it,
     * and close and deselectApplet clear it.
     */
    public SecureMessagingWrapper session;
    /**
     * Reused for both encryption and decryption in performMutualAuth; each use calls init first,
     * which resets it.
     */
    public final Cipher desCipher;
    /**
     * Reinitialised with ksmac before each MAC in performMutualAuth.
     */
    public final Mac macEngine;
    public final SecureRandom random;
    public PassportSession(CardService _cardService, int _keySize, boolean _paceEnabled) throws CardStatusException {
        cardService = _cardService;
        new CryptoHelper(_cardService);
        bacHelper = new BacHelper(_cardService);
        chipInfo = new ChipInfoHelper(_cardService);
        new ApduHelper(_cardService);
        new MacHelper(_cardService);
        selector = new AppletSelector(_cardService);
        keySize = _keySize;
        channel = new SecureChannel(selector);
        mappedChannel = new SecureChannel(selector, ALG_MAP);
        paceEnabled = _paceEnabled;
        appletSelected = false;
        // Algorithm lookup failures are rethrown as CardStatusException, so constructing a session
        // needs DESede and the provider's ISO9797Alg3Mac.
        try {
            desCipher = Cipher.getInstance("DESede/CBC/NoPadding");
            macEngine = Mac.getInstance("ISO9797Alg3Mac", provider);
            random = new SecureRandom();
        } catch (GeneralSecurityException g) {
            throw new CardStatusException("Unexpected security exception", g);
        }
    }

    @Override
    public final void addListener(CardEvent _ev) {
        cardService.addListener(_ev);
    }

    @Override
    public final void close() {
        // session is dropped before closing, so a later getChallenge on a reopened service sends
        // plain commands.
        session = null;
        if (cardService != null) {
            cardService.close();
        }
    }

    @Override
    public final boolean isConnectionLost(Exception _ex) {
        return cardService.isConnectionLost(_ex);
    }

    @Override
    public final boolean isOpen() {
        return cardService.isOpen();
    }

    @Override
    public final void open() {
        // Opens the service only when it reports closed, so repeated calls do nothing more.
        if (!cardService.isOpen()) {
            if (!cardService.isOpen()) {
                cardService.open();
            }
        }
    }

    @Override
    public final synchronized ResponseAPDU transmit(CommandApdu _capdu) throws CardStatusException {
        return cardService.transmit(_capdu);
    }

    @Override
    public final AuthResult doActiveAuthentication(PublicKey _key, String _tbs, String _domain, byte[] _challenge)
            throws BacException {
        Object binding = MrzTextBinding.instance;
        SecureMessagingWrapper state = getSecureState();
        // Authenticates with the freshest wrapper from getSecureState, which may come from
        // mappedChannel rather than session.
        return new MrzTextBinding(1, chipInfo, state).authenticate(_key, _tbs, _domain, _challenge);
    }

    @Override
    public final BACResult doBac(AccessKeySpec _keyspec) throws CardStatusException {
        SecureMessagingWrapper newstate;
        synchronized (this) {
            byte[] key;
            // Only MrzAccessKeySpec is accepted; any other spec, including null, throws
            // IllegalArgumentException before the card is touched.
            if (!(_keyspec instanceof MrzAccessKeySpec)) {
                throw new IllegalArgumentException("Key needs to be of type BAPKey");
            }
            // Key from MRZ
            {
                String mrz = ((MrzAccessKeySpec) _keyspec).mrz;
                // Drops the first and last characters, as MrzAccessKeySpec.getKey does; a null mrz
                // throws NullPointerException and one shorter than two characters throws
                // StringIndexOutOfBoundsException.
                mrz = mrz.substring(1, mrz.length() - 1);
                try {
                    MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                    byte[] shaval = sha1.digest(mrz.getBytes());
                    // SHA-1 yields 20 bytes; only bytes 0 to 15 become the seed key and bytes 16
                    // to 19 are discarded.
                    key = new byte[16];
                    System.arraycopy(shaval, 0, key, 0, 16);
                } catch (NoSuchAlgorithmException e) {
                    throw new CardStatusException("Unexpected exception", e);
                }
            }
            try {
                // BAC key derivation
                {
                    byte[] skdata;
                    byte[] rndicc;
                    byte[] rndifd;
                    byte[] kifd;
                    SecretKeySpec ksenc;
                    SecretKeySpec ksmac;
                    try {
                        // Both keys come from the same seed, argument 1 for the encryption key and
                        // 2 for the MAC key, the same pair used below for the session keys.
                        ksenc = ProviderHolder.deriveKey(1, key);
                        ksmac = ProviderHolder.deriveKey(2, key);

                        // Reads challenge from the card
                        rndicc = getChallenge();
                        // generate random numbers
                        rndifd = new byte[8];
                        // A new random challenge and key share are drawn on each call, after the
                        // card challenge has been read.
                        random.nextBytes(rndifd);
                        kifd = new byte[16];
                        random.nextBytes(kifd);

                        // Mutual authentication
                        // Returns decrypted apdu from the chip
                        skdata = performMutualAuth(rndifd, rndicc, kifd, ksenc, ksmac);
                    } catch (GeneralSecurityException e) {
                        throw new CardStatusException("Unexpected security exception", e);
                    }
                    // session key
                    byte[] kicc = new byte[16];
                    // skdata is the 32-byte decrypted response; bytes 16 to 31 are the card's key
                    // share, while bytes 8 to 15 were already checked against rndifd.
                    System.arraycopy(skdata, 16, kicc, 0, 16);
                    byte[] keydata = new byte[16];
                    for (int i = 0; i < 16; ++i) {
                        // Session seed is kifd XOR kicc byte by byte, each masked to 0 to 255
                        // first; e.g. 0x5A and 0x0F give 0x55.
                        keydata[i] = ((byte) (((int) kifd[i] & 0xff) ^ ((int) kicc[i] & 0xff)));
                    }
                    // Secure messaging
                    SecretKeySpec ksEnc = ProviderHolder.deriveKey(1, keydata);
                    SecretKeySpec ksMac = ProviderHolder.deriveKey(2, keydata);
                    // The send sequence counter is computed from both challenges, so it differs
                    // per run and seeds the BacSession.
                    long ssc = BACProtocol.computeSendSequenceCounter(rndicc, rndifd);
                    // session is replaced only after mutual authentication succeeds; any exception
                    // above leaves the earlier session in place.
                    newstate = new BacSession(ksEnc, ksMac, keySize, paceEnabled, ssc);
                    session = newstate;
                }
            } catch (GeneralSecurityException e) {
                throw new CardStatusException("Unexpected security exception", e);
            }
        }

        // mappedChannel gets the same wrapper after the lock is released, so reads after
        // selectApplet use the new keys.
        mappedChannel.setSecureState(newstate);

        // The result carries no key spec, only the current session.
        return new BACResult(null, this.session);
    }

    @Override
    public final synchronized PACEResult doPace(
            AccessKeySpec _ks, String _sam, AlgorithmParameterSpec _ap) throws BacException {
        // PACE starts from whatever session exists, e.g. null on a fresh connection or a
        // BacSession after doBac.
        PaceProtocol pace = new PaceProtocol(
                bacHelper, session, 256, keySize, paceEnabled);
        PACEResult r;
        try {
            r = pace.execute(
                    _ks, PaceProtocol.createKeySpec(_ks, _sam), _sam, _ap);
        } catch (GeneralSecurityException gse) {
            // Key derivation failures on this side become BacException with code 0.
            throw new BacException(0, gse, "PCD side error in key derivation step");
        }
        // session and mappedChannel both take the PACE wrapper, so later reads and getSecureState start from
        // it.
        session = r.getWrapper();
        mappedChannel.setSecureState(r.getWrapper());
        return r;
    }

    @Override
    public final synchronized DataGroupStream getInputStream(short fileId, int maxlen) throws CardStatusException {
        // Before selectApplet files are read through channel, which has no ALG_MAP; afterwards
        // through mappedChannel, which holds the state from doBac or doPace.
        if (!appletSelected) {
            // Locking the channel keeps selectFile and stream creation together, so another reader
            // on the same channel cannot switch files between them.
            synchronized (channel) {
                channel.selectFile(fileId);
                return new DataGroupStream(maxlen, channel);
            }
        }
        synchronized (mappedChannel) {
            mappedChannel.selectFile(fileId);
            return new DataGroupStream(maxlen, mappedChannel);
        }
    }

    @Override
    public final synchronized SecureMessagingWrapper getSecureState() {
        // Takes mappedChannel's wrapper when session is null or its send sequence counter is
        // higher; e.g. 5 in session and 9 in mappedChannel make session the mapped wrapper, while
        // equal counters keep session.
        SecureMessagingWrapper newSession = (SecureMessagingWrapper) mappedChannel.secureState;
        if (newSession != null) {
            if (session == null || newSession.getSendSequenceCounter() > session.getSendSequenceCounter()) session = newSession;
        }
        // Null only when neither session nor mappedChannel holds a wrapper.
        return session;
    }

    @Override
    public final void selectApplet(boolean secure) {
        // Selecting again is allowed and only logged.
        if (appletSelected) {
            LOG.info("Re-selecting eDL applet");
        }
        // A secure selection passes session to the selector; otherwise no wrapper is passed.
        if (secure) {
            selector.select(session, APPLET_AID);
        } else {
            selector.select(null, APPLET_AID);
        }
        appletSelected = true;
    }

    @Override
    public final synchronized void deselectApplet() {
        selector.deselect();
        // Clears session, but mappedChannel keeps its state and appletSelected stays true, so
        // getSecureState can hand back mappedChannel's wrapper again.
        session = null;
    }

    public final byte[] getChallenge() throws CardStatusException {
        // Reads challenge from the card, through the secure session when there is one
        synchronized (this) {
            CommandApdu getChallengeCapdu = new CommandApdu(-124, 0, 0, 8);
            SecureMessagingWrapper wrapState = session;
            // The command is wrapped and the reply unwrapped only when session is set; with no
            // session, as on a first doBac, both stay plain.
            ResponseAPDU getChallengeReply = transmit(
                    wrapState != null ? new CommandApdu(wrapState.wrap(getChallengeCapdu.toApdu())) : getChallengeCapdu);
            SecureMessagingWrapper unwrapState = session;
            if (unwrapState != null) {
                getChallengeReply = unwrapState.unwrap(getChallengeReply);
            }
            // The reply data becomes rndicc for doBac; its length is not checked here.
            byte[] rndicc = getChallengeReply.getData();
            return rndicc;
        }
    }

    public final synchronized byte[] performMutualAuth(byte[] rndifd, byte[] rndicc, byte[] kifd, SecretKeySpec ksenc, SecretKeySpec ksmac) throws CardStatusException {
        byte[] returnedBytes;
        try {
            // rndifd must be 8 bytes and kifd 16, or IllegalArgumentException is thrown before any
            // crypto runs.
            if (rndifd.length != 8) {
                throw new IllegalArgumentException("rndIFD wrong length");
            }
            if (kifd.length != 16) {
                throw new IllegalArgumentException("kIFD wrong length");
            }
            if (rndicc.length != 8) rndicc = new byte[8];

            desCipher.init(Cipher.ENCRYPT_MODE, ksenc, ZERO_IV);
            // Plaintext is rndifd, rndicc and kifd in that order, 8 + 8 + 16 = 32 bytes, a
            // multiple of the 8-byte DES block, so NoPadding works and the cryptogram stays 32
            // bytes.
            byte[] input = new byte[32];
            System.arraycopy(rndifd, 0, input, 0, 8);
            System.arraycopy(rndicc, 0, input, 8, 8);
            System.arraycopy(kifd, 0, input, 16, 16);
            byte[] cryptogram = desCipher.doFinal(input);
            if (cryptogram.length != 32) {
                throw new IllegalStateException("Cryptogram wrong length");
            }

            //MAC
            macEngine.init(ksmac);
            // The MAC covers the cryptogram after ProviderHolder.pad with block size 8; a MAC of
            // any length but 8 bytes throws IllegalStateException.
            byte[] paddedcrypt = ProviderHolder.pad(cryptogram.length, 8, cryptogram);

            byte[] mac = macEngine.doFinal(paddedcrypt);
            if (mac.length != 8) {
                throw new IllegalStateException("MAC wrong length");
            }

            // MUTUAL AUTHENTICATE
            byte[] data = new byte[cryptogram.length + mac.length];
            // Command data is cryptogram then MAC, 32 + 8 = 40 bytes.
            System.arraycopy(cryptogram, 0, data, 0, cryptogram.length);
            System.arraycopy(mac, 0, data, cryptogram.length, mac.length);
            CommandApdu intAuthCapdu = new CommandApdu(
                    (byte) 0x00, (byte) -126, (byte) 0x00, (byte) 0x00, 40, data);
            ResponseAPDU reply = transmit(intAuthCapdu);
            byte[] skdata = reply.getBytes();
            short sw = (short) reply.getSW();
            String swInfo = AsciiDecoder.describe(sw);
            // A 2-byte reply holds only the status word, meaning the card refused; its description
            // goes into the message.
            if (skdata.length == 2) {
                String msg = "Mutual authentication failed: error code:  " + swInfo;
                throw new CardStatusException(msg, -1);
            }
            // A successful reply is 42 bytes: 32 cryptogram, 8 MAC and the 2-byte status word.
            if (skdata.length != 42) {
                String msg = "Mutual authentication failed: expected length: " + 42 + ", actual length: " + skdata.length + ", error code: " + swInfo;
                throw new CardStatusException(msg, -1);
            }

            // Cryptogram is bytes 0 to 31 and MAC bytes 32 to 39; the trailing status word is left
            // out of both.
            byte[] respCryptogram = Arrays.copyOfRange(skdata, 0, skdata.length - 10);
            byte[] respMac = Arrays.copyOfRange(skdata, skdata.length - 10, skdata.length - 2);
            macEngine.init(ksmac);
            byte[] expectedMac = macEngine.doFinal(
                    ProviderHolder.pad(respCryptogram.length, 8, respCryptogram));
            // The MAC is checked before decrypting, so a reply whose MAC does not match is
            // rejected without decryption.
            if (!MessageDigest.isEqual(expectedMac, respMac)) {
                throw new CardStatusException("Mutual authentication failed: invalid MAC", -1);
            }

            desCipher.init(Cipher.DECRYPT_MODE, ksenc, ZERO_IV);
            // Decrypts only the 32 cryptogram bytes, with the same key and zero IV as the
            // encryption.
            byte[] decrypteddata = desCipher.doFinal(skdata, 0, skdata.length - 10);
            if (decrypteddata.length != skdata.length - 10) {
                throw new IllegalStateException("Cryptogram wrong length " + decrypteddata.length);
            }
            // Bytes 8 to 15 must echo rndifd, showing the card decrypted this call's challenge;
            // all 32 bytes are returned so doBac can take kicc.
            if (!MessageDigest.isEqual(Arrays.copyOfRange(decrypteddata, 8, 16), rndifd)) {
                throw new CardStatusException("Mutual authentication failed: RND.IFD mismatch", -1);
            }
            returnedBytes = decrypteddata;
        } catch (GeneralSecurityException g) {
            throw new CardStatusException("Unexpected security exception", g);
        }
        return returnedBytes;
    }

}
