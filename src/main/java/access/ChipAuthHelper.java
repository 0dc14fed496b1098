/*
 * Sets up chip authentication from a list of security infos by pairing a ChipAuthenticationInfo
 * with a ChipAuthenticationPublicKeyInfo, generating an ephemeral key pair on the chip key's
 * domain parameters, and running DH or ECDH against the chip's static public key. The shared
 * secret builds a secure messaging wrapper, which wraps a fixed command APDU. The ephemeral public
 * key, the wrapped command, the key id and the protocol OID go into BlindedCaParameters, which is
 * returned with the ephemeral private key in an MrzTextBinding. chipAuthFromInfos is the entry
 * point and tries candidates in turn. deriveChipAuthKeys returns null for a candidate that cannot
 * be used, so the caller moves on to the next one.
 */
package access;

import app.identity.MrzTextBinding;
import crypto.ProviderHolder;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;
import securemessaging.SecureMessagingFactory;
import securemessaging.SecureMessagingWrapper;
import smartcard.CommandApdu;

public final class ChipAuthHelper {
    /**
     * Used only for key pair generation; the key agreement below uses
     * SecureMessagingFactory.provider instead.
     */
    public static final BouncyCastleProvider provider = ProviderHolder.provider;
    public static final Logger logger = Logger.getLogger("nl.galtatia.reader");

    /**
     * Returns null, after logging a warning, when the public key info or its subject key is
     * missing or when key agreement fails. Throws IllegalArgumentException for an agreement
     * algorithm other than DH or ECDH, and IllegalStateException when the key pair generator
     * cannot be created or initialized.
     */
    public static MrzTextBinding deriveChipAuthKeys(ChipAuthenticationPublicKeyInfo chipAuthenticationPublicKeyInfo, ChipAuthenticationInfo chipAuthenticationInfo) {

        // This OID is used only in the lazy warning messages; kind 0 and kind 1 select the text
        // for a missing public key info and a missing subject key respectively.
        final String chipAuthenticationInfoOid = chipAuthenticationInfo == null ? null : chipAuthenticationInfo.getObjectIdentifier();
        if (chipAuthenticationPublicKeyInfo == null) {
            logger.log(Level.WARNING, new ChipAuthMessageSupplier(chipAuthenticationInfoOid, 0));
            return null;
        }
        final BigInteger keyId = chipAuthenticationPublicKeyInfo.getKeyId();
        final Key publicKey = chipAuthenticationPublicKeyInfo.getSubjectPublicKey();
        if (publicKey == null) {
            logger.log(Level.WARNING, new ChipAuthMessageSupplier(chipAuthenticationInfoOid, 1));
            return null;
        }

        // Without a ChipAuthenticationInfo, or when its OID is null, the protocol OID is taken
        // from the public key info's key agreement OID: ID_PK_ECDH maps to the ECDH 3DES protocol
        // and ID_PK_DH maps to the DH 3DES protocol.
        String oid = chipAuthenticationInfo != null ? chipAuthenticationInfo.getObjectIdentifier() : null;
        if (oid == null) {
            final String keyAgreementOID = chipAuthenticationPublicKeyInfo.getObjectIdentifier();
            if (SecurityInfo.ID_PK_ECDH.equals(keyAgreementOID)) {
                oid = SecurityInfo.ID_CA_ECDH_3DES_CBC_CBC;
            } else if (SecurityInfo.ID_PK_DH.equals(keyAgreementOID)) {
                oid = SecurityInfo.ID_CA_DH_3DES_CBC_CBC;
            } else {
                // Any other key agreement OID leaves the OID null, and the check below still
                // requires that the derived algorithm be DH or ECDH.
                oid = null;
            }
        }

        String agreementAlg = ChipAuthenticationInfo.toKeyAgreementAlgorithm(oid);
        // Only DH and ECDH reach key generation, so the parameter branches below can only take
        // their DH or ECDH arm.
        if (!"ECDH".equals(agreementAlg) && !"DH".equals(agreementAlg)) {
            throw new IllegalArgumentException("Unsupported agreement algorithm, expected ECDH or DH, found ".concat(agreementAlg));
        }

        final String publicKeyAlg = publicKey.getAlgorithm();

        // An EC public key overrides a DH agreement algorithm
        if ("DH".equals(agreementAlg) && publicKeyAlg != null && publicKeyAlg.startsWith("EC")) {
            logger.log(Level.INFO, "Inconsistency between ChipAuthenticationInfo and ChipAuthenticationPublicKeyInfo");
            agreementAlg = "ECDH";
        }

        // The ephemeral pair must be generated on the chip key's own group or curve, otherwise the
        // key agreement below cannot combine the two keys.
        final AlgorithmParameterSpec params;
        if ("DH".equals(agreementAlg)) {
            final DHPublicKey dhPublicKey = (DHPublicKey) publicKey;
            params = dhPublicKey.getParams();
        } else if ("ECDH".equals(agreementAlg)) {
            final ECPublicKey ecPublicKey = (ECPublicKey) publicKey;
            params = ecPublicKey.getParams();
        } else {
            params = null;
        }
        final KeyPairGenerator kpg;
        try {
            kpg = KeyPairGenerator.getInstance(agreementAlg, provider);
            // Generate new ephermal keypair
            try {
                kpg.initialize(params);
            } catch (InvalidAlgorithmParameterException e) {
                throw new IllegalStateException("Cannot initialize keypair generator with controlled parameters", e);
            }
        } catch (final NoSuchAlgorithmException nsae) {
            throw new IllegalStateException("Cannot create create EC or DH keypair generator", nsae);
        }
        // The public half is sent on in caParams, and the private half is returned to the caller.
        final KeyPair keyPair = kpg.generateKeyPair();
        final PrivateKey privateKey = keyPair.getPrivate();
        final PublicKey chipAuthKey = keyPair.getPublic();
        SecureMessagingWrapper caKeyStore;
        try {
            // Two-party agreement: our ephemeral private key is combined with the chip's static
            // public key in a single final phase.
            final KeyAgreement keyAgreement = KeyAgreement.getInstance(agreementAlg, SecureMessagingFactory.provider);
            keyAgreement.init(privateKey);
            keyAgreement.doPhase(publicKey, true);
            final byte[] secret = keyAgreement.generateSecret();
            // The secret and the protocol OID determine the session keys and cipher of the
            // wrapper; 256 and true are passed as they stand.
            caKeyStore = SecureMessagingFactory.create(256, secret, oid, true);
        } catch (final GeneralSecurityException e) {
            logger.log(Level.WARNING, "Exception generating CAParameters: ", e);
            return null;
        }

        // The command is wrapped with the new session immediately, and the wrapped form travels
        // inside caParams.
        final CommandApdu wrap = caKeyStore.wrap(new CommandApdu(176, 142, 0, 200));
        final BlindedCaParameters caParams = new BlindedCaParameters(keyId, oid, chipAuthKey, wrap);

        return new MrzTextBinding(29, caParams, privateKey);
    }

    /**
     * Tries each ChipAuthenticationInfo in sorted order and stops at the first one that derives
     * keys. If none does, it falls back to a derivation without any info. It returns null only
     * when that fallback also fails. chipAuthInfo and continuation are used only to build the
     * comparators.
     */
    public static MrzTextBinding chipAuthFromInfos(java.util.ArrayList and, int chipAuthInfo, int continuation) {
        final ArrayList dgSecurityInfos = and;
        final ArrayList rawInfos = InfoFilter.filterDgSecurityInfos(dgSecurityInfos);

        List chipAuthInfos = rawInfos;
        final boolean isEmpty = rawInfos.isEmpty();
        // An empty list skips the loop and goes straight to the fallback. Otherwise the list
        // returned by the filter is sorted in place.
        if (isEmpty) {
            chipAuthInfos = Collections.EMPTY_LIST;
        } else {
            Collections.sort(chipAuthInfos, new PaceInfoComparator(chipAuthInfo, continuation, 0));
        }

        MrzTextBinding keyBinding = null;

        final Iterator iterator = chipAuthInfos.iterator();
        while (iterator.hasNext()) {
            final ChipAuthenticationInfo chipAuthenticationInfo = (ChipAuthenticationInfo) iterator.next();

            ChipAuthenticationPublicKeyInfo chipAuthenticationPublicKeyInfo;
            // Pairing rule: an info without a key id takes the first public key info, and an info
            // with a key id takes the first public key info whose key id is equal.
            if (chipAuthenticationInfo != null) {
                BigInteger chipAuthInfoKeyId = chipAuthenticationInfo.getKeyId();
                final List chipAuthPublicKeyInfos = InfoFilter.filterChipAuthInfos(dgSecurityInfos);
                chipAuthenticationPublicKeyInfo = null;
                for (final Object chipAuthPublicKeyInfo : chipAuthPublicKeyInfos) {
                    final ChipAuthenticationPublicKeyInfo candidate = (ChipAuthenticationPublicKeyInfo) chipAuthPublicKeyInfo;
                    if (chipAuthInfoKeyId == null) {
                        chipAuthenticationPublicKeyInfo = candidate;
                        break;
                    } else {
                        if (chipAuthInfoKeyId.equals(candidate.getKeyId())) {
                            chipAuthenticationPublicKeyInfo = candidate;
                            break;
                        }
                    }
                }

                // When no key id matches, a warning is logged and the first public key info is
                // used anyway. If there are none, the value stays null and deriveChipAuthKeys
                // returns null.
                if (chipAuthenticationPublicKeyInfo == null) {
                    InfoFilter.log.warning("No ChipAuthenticationPublicKeyInfo found for keyId " + chipAuthInfoKeyId);
                    if (!chipAuthPublicKeyInfos.isEmpty()) {
                        chipAuthenticationPublicKeyInfo = (ChipAuthenticationPublicKeyInfo) chipAuthPublicKeyInfos.get(0);
                    }
                }
            } else {
                // For a null element, the public key infos are sorted with
                // FontResult(continuation) and the first one is used.
                final List chipAuthPublicKeyInfos = InfoFilter.filterChipAuthInfos(dgSecurityInfos);
                if (!chipAuthPublicKeyInfos.isEmpty()) {
                    Collections.sort(chipAuthPublicKeyInfos, new FontResult(continuation));
                    chipAuthenticationPublicKeyInfo = (ChipAuthenticationPublicKeyInfo) chipAuthPublicKeyInfos.get(0);
                } else {
                    chipAuthenticationPublicKeyInfo = null;
                }
            }

            // A non-null binding ends the search; null moves on to the next info.
            keyBinding = deriveChipAuthKeys(chipAuthenticationPublicKeyInfo, chipAuthenticationInfo);
            if (keyBinding != null) {
                break;
            }
        }

        // Passing a null info makes deriveChipAuthKeys take the protocol OID from the public key's
        // agreement OID. With no public key infos, buf stays null and null is returned.
        if (keyBinding == null) {
            /* Maybe we still have one EF.DG14 but no ChipAuthenticationInfo? */
            final List publicKeyInfos = InfoFilter.filterChipAuthInfos(dgSecurityInfos);

            ChipAuthenticationPublicKeyInfo buf = null;
            if (!publicKeyInfos.isEmpty()) {
                Collections.sort(publicKeyInfos, new FontResult(continuation));
                buf = (ChipAuthenticationPublicKeyInfo) publicKeyInfos.get(0);
            }

            return deriveChipAuthKeys(buf, null);
        }
        return keyBinding;
    }
}
