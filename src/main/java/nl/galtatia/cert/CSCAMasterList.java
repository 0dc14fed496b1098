/*
 * Parses a master list in a single constructor pass and fills two public lists that callers then
 * only read. CertUtil.createTrustedCertStore copies certificates into a DefaultTrustedCertStore,
 * and CSCAMasterListVerifier.verify checks signers against a root. Any error leaves no object
 * built.
 */
package nl.galtatia.cert;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.OperatorCreationException;

import crypto.ProviderHolder;

/**
 * An ICAO CSCA master list (ICAO 9303 part 12): CMS signed data whose content is
 * CscaMasterList ::= SEQUENCE { version INTEGER, certList SET OF Certificate }. certificates holds
 * the listed CSCA certificates followed by the certificates that the CMS carries (the list
 * signer's); signers those of them whose key verifies the CMS signature.
 */
public final class CSCAMasterList {
    /**
     * Filled in this order: first the certList entries, then all certificates the CMS carries. A
     * signer's certificate is therefore in this list as well as in signers.
     */
    public final List<Certificate> certificates = new ArrayList<>();
    public final List<Certificate> signers = new ArrayList<>();

    public CSCAMasterList(InputStream in) throws CertificateException {
        try {
            CMSSignedData signedData = new CMSSignedData(in);
            JcaX509CertificateConverter converter = new JcaX509CertificateConverter().setProvider(ProviderHolder.provider);
            // The signed content must be the SEQUENCE itself; index 1 is certList, and the version
            // at index 0 is not read.
            ASN1Sequence masterList = ASN1Sequence.getInstance(signedData.getSignedContent().getContent());
            for (ASN1Encodable entry : ASN1Set.getInstance(masterList.getObjectAt(1))) {
                // Each entry is encoded back to bytes so it can be read as a certificate holder.
                certificates.add(converter.getCertificate(new X509CertificateHolder(entry.toASN1Primitive().getEncoded())));
            }
            for (Object holder : signedData.getCertificates().getMatches(null)) {
                certificates.add(converter.getCertificate((X509CertificateHolder) holder));
            }
            for (SignerInformation signer : signedData.getSignerInfos().getSigners()) {
                // Only CMS certificates that match the signer's id are tried, and one that fails
                // to verify is skipped. So signers can stay empty while construction still
                // succeeds.
                for (Object holder : signedData.getCertificates().getMatches(signer.getSID())) {
                    if (signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(ProviderHolder.provider).build((X509CertificateHolder) holder))) {
                        signers.add(converter.getCertificate((X509CertificateHolder) holder));
                    }
                }
            }
        } catch (CMSException | IOException | OperatorCreationException | RuntimeException e) {
            // RuntimeException is caught as well, so an unexpected ASN.1 structure also comes out
            // as CertificateException.
            throw new CertificateException("Could not parse masterlist", e);
        }
    }
}
