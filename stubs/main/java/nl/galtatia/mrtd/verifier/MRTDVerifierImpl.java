// Stand-in for the maker's separate verifier (nl.galtatia.mrtd.verifier.MRTDVerifierImpl, not
// served), which VerifierFactory loads by name: passive authentication (the data-group hashes
// against EF.SOD, EF.SOD's signature by the document signer, the signer's certificate under a
// trusted CSCA) and the active-authentication signature, checked with jmrtd, scuba and
// BouncyCastle. getVerifierFromTrustedCertStores hands it to the project's ParallelVerifier.
// Results go into the handler's FeatureSet groups as (status, reason, value): status 2 failed,
// 3 not checked, 4 succeeded; the reason is VerificationStatus.ReasonCode's ordinal + 1.
package nl.galtatia.mrtd.verifier;

import a11y.BulletPointBinding;
import access.ErrorListener;
import access.ParallelVerifier;
import access.VerificationFlags;
import access.Verifier;
import app.datastore.MultiplexedHandler;
import features.FeatureSet;
import files.ChipAuthFile;
import files.SodFile;
import measure.MetricsValue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.logging.Level;

import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.tlv.TLVInputStream;

import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.HashMatchResult;
import nl.galtatia.mrtd.model.VerificationStatus.ReasonCode;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.engines.RSABlindedEngine;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.signers.ISO9796d2Signer;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.protocol.EACCAProtocol;
import org.jmrtd.protocol.PACECAMResult;
import org.jmrtd.protocol.SecureMessagingWrapper;

/**
 * Checks a read travel document's security data and records each outcome as a status and reason
 * code in the FeatureSet that the handler delegates to. The checks are: data-group hashes against
 * EF.SOD (an absent group counts as matching), EF.SOD's first CMS signer against its own
 * certificate, that certificate against a collected anchor whose subject names its issuer, the
 * active-authentication response, and a chip-authentication answer unwrapped under restarted
 * secure messaging, which must end 9000. Failures are logged through the listener and recorded as
 * status 2. verifyChip always returns false without recording anything, and createTrustedDoc runs
 * the checks through a ParallelVerifier over this object.
 */
public final class MRTDVerifierImpl implements Verifier {
    private final List<X509Certificate> anchors = new ArrayList<>();
    private final ErrorListener listener;

    public MRTDVerifierImpl(Collection trustedCertStores, ErrorListener listener) {
        this.listener = listener;
        if (trustedCertStores != null) {
            for (Object store : trustedCertStores) {
                for (Certificate certificate : ((TrustedCertStore) store).getCertificates()) {
                    if (certificate instanceof X509Certificate) {
                        anchors.add((X509Certificate) certificate);
                    }
                }
            }
        }
    }

    public static Verifier getVerifierFromTrustedCertStores(Collection trustedCertStores, ErrorListener listener) {
        return new ParallelVerifier(new MRTDVerifierImpl(trustedCertStores, listener));
    }

    private static int reason(ReasonCode code) {
        return code.ordinal() + 1;
    }

    private static FeatureSet features(MultiplexedHandler handler) {
        return (FeatureSet) handler.delegate;
    }

    @Override
    public void verifyStructure(TreeMap<Integer, byte[]> files, SodFile sod, MultiplexedHandler df) {
        if (sod == null) {
            features(df).setMapping(2, reason(ReasonCode.READ_ERROR_SOD_FAILURE), null);
            return;
        }
        try {
            TreeMap<Integer, HashMatchResult> results = new TreeMap<>();
            boolean allMatch = true;
            for (Map.Entry<Integer, byte[]> stored : sod.getDataGroupHashes().entrySet()) {
                byte[] bytes = files.get(stored.getKey());
                byte[] computed = bytes == null ? null
                        : MessageDigest.getInstance(sod.getDigestAlgorithm()).digest(bytes);
                results.put(stored.getKey(), new HashMatchResult(stored.getValue(), computed));
                allMatch &= computed == null || Arrays.equals(computed, stored.getValue());
            }
            features(df).setMapping(allMatch ? 4 : 2,
                    reason(allMatch ? ReasonCode.ALL_HASHES_MATCH : ReasonCode.HASH_MISMATCH_FAILURE), results);
        } catch (Exception e) {
            listener.onError2(Level.WARNING, e);
            features(df).setMapping(2, reason(ReasonCode.UNSUPPORTED_DIGEST_ALGORITHM_FAILURE), null);
        }
    }

    /** The document signer's signature over EF.SOD's content (the CMS signed data in tag 0x77). */
    @Override
    public void onReadComplete(SodFile sod, MultiplexedHandler df) {
        if (sod == null) {
            features(df).setBounds(2, reason(ReasonCode.READ_ERROR_SOD_FAILURE));
            return;
        }
        boolean valid;
        try {
            TLVInputStream in = new TLVInputStream(new ByteArrayInputStream(sod.getEncoded()));
            in.readTag();
            in.readLength();
            CMSSignedData signedData = new CMSSignedData(in.readValue());
            SignerInformation signer = signedData.getSignerInfos().getSigners().iterator().next();
            valid = signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(sod.certificate));
        } catch (Exception e) {
            listener.onError2(Level.WARNING, e);
            valid = false;
        }
        features(df).setBounds(valid ? 4 : 2, reason(valid ? ReasonCode.SIGNATURE_CHECKED : ReasonCode.SIGNATURE_FAILURE));
    }

    /** The document signer's certificate must be signed by a trusted CSCA that names it as issuer. */
    @Override
    public void onError(SodFile sod, MultiplexedHandler df) {
        X509Certificate signer = sod == null ? null : sod.certificate;
        if (anchors.isEmpty() || signer == null) {
            features(df).setList(2, reason(signer == null ? ReasonCode.READ_ERROR_SOD_FAILURE
                    : ReasonCode.NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE), null);
            return;
        }
        for (X509Certificate anchor : anchors) {
            if (!anchor.getSubjectX500Principal().equals(signer.getIssuerX500Principal())) {
                continue;
            }
            try {
                signer.verify(anchor.getPublicKey());
                features(df).setList(4, reason(ReasonCode.FOUND_A_CHAIN_SUCCEEDED), List.of(signer, anchor));
                return;
            } catch (Exception e) {
                listener.onError2(Level.FINE, e);
            }
        }
        features(df).setList(2, reason(ReasonCode.COULD_NOT_BUILD_CHAIN_FAILURE), null);
    }

    /** The chip's signature over the challenge, by the DG15 key (ISO 9796-2 for RSA: its recovered message first). */
    @Override
    public boolean doActiveAuth(int dt, BulletPointBinding aaInfo, MultiplexedHandler df) {
        if (aaInfo == null || aaInfo.response == null) {
            features(df).setRange(2, reason(ReasonCode.SIGNATURE_FAILURE), aaInfo);
            return false;
        }
        boolean valid;
        try {
            PublicKey key = (PublicKey) aaInfo.info.publicKey;
            if (key instanceof RSAPublicKey) {
                RSAPublicKey rsa = (RSAPublicKey) key;
                ISO9796d2Signer signer = new ISO9796d2Signer(new RSABlindedEngine(), new SHA1Digest(), true);
                signer.init(false, new RSAKeyParameters(false, rsa.getModulus(), rsa.getPublicExponent()));
                signer.updateWithRecoveredMessage(aaInfo.response);
                signer.update(aaInfo.challenge, 0, aaInfo.challenge.length);
                valid = signer.verifySignature(aaInfo.response);
            } else {
                // An EC chip answers r || s; the JCA verifier takes them as a DER sequence.
                byte[] response = aaInfo.response;
                int half = response.length / 2;
                byte[] der = new DERSequence(new ASN1Integer[] {
                        new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(response, 0, half))),
                        new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(response, half, response.length)))}).getEncoded();
                Signature signature = Signature.getInstance((String) aaInfo.info.signatureAlgorithm);
                signature.initVerify(key);
                signature.update(aaInfo.challenge);
                valid = signature.verify(der);
            }
        } catch (Exception e) {
            listener.onError2(Level.WARNING, e);
            valid = false;
        }
        features(df).setRange(valid ? 4 : 2, reason(valid ? ReasonCode.SUCCEEDED : ReasonCode.SIGNATURE_FAILURE), aaInfo);
        return valid;
    }

    /**
     * Chip authentication's answer: with the key pair the reader made, its agreement with DG14's key restarts secure
     * messaging, under which the chip's answer to the challenge (the first command) must open with 9000. Parameters
     * a server made can only be checked by that server.
     */
    @Override
    public boolean verifySignature(int dt, MetricsValue md, byte[] readData, MultiplexedHandler df) {
        if (md != null && md.privateKey != null && md.response != null) {
            boolean valid = false;
            try {
                for (SecurityInfo info : new DG14File(new ByteArrayInputStream(readData)).getSecurityInfos()) {
                    if (info instanceof ChipAuthenticationPublicKeyInfo
                            && Objects.equals(md.keyId, ((ChipAuthenticationPublicKeyInfo) info).getKeyId())) {
                        SecureMessagingWrapper wrapper = EACCAProtocol.restartSecureMessaging(md.oid,
                                EACCAProtocol.computeSharedSecret(ChipAuthenticationInfo.toKeyAgreementAlgorithm(md.oid),
                                        ((ChipAuthenticationPublicKeyInfo) info).getSubjectPublicKey(), md.privateKey),
                                256, true);
                        wrapper.wrap(new CommandAPDU(0, 0xB0, 0x8E, 0, 200)); // the challenge: its first command
                        valid = wrapper.unwrap(md.response).getSW() == 0x9000;
                        break;
                    }
                }
            } catch (Exception e) {
                listener.onError2(Level.WARNING, e);
            }
            features(df).setMetrics(valid ? 4 : 2, reason(valid ? ReasonCode.SUCCEEDED : ReasonCode.SIGNATURE_FAILURE), md);
            return valid;
        }
        features(df).setMetrics(3, reason(ReasonCode.NO_VERIFIER), md);
        return false;
    }

    @Override
    public boolean verifyChip(ChipAuthFile chipAuthFile, PACECAMResult result, MultiplexedHandler df) {
        return false;
    }

    @Override
    public FeatureSet createTrustedDoc(int dtg, VerificationFlags flags, TreeMap<Integer, byte[]> files, SodFile sod,
            BulletPointBinding aaInfo, MetricsValue md) {
        return new ParallelVerifier(this).createTrustedDoc(dtg, flags, files, sod, aaInfo, md);
    }

    @Override
    public void cancel() {
    }
}
