package com.pelmelin.nfc.flows.base;

import crypto.ProviderHolder;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.AccessControlOption;
import com.pelmelin.core.configuration.DataGroup;
import com.pelmelin.core.configuration.ExtendedLengthAPDUPreference;
import com.pelmelin.core.configuration.NFCResultScreenConfiguration;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCFlowInterface;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import nl.galtatia.cert.CSCAMasterList;
import nl.galtatia.cert.CSCAMasterListVerifier;
import nl.galtatia.cert.CertUtil;
import nl.galtatia.cert.DefaultTrustedCertStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class representing a Flow where you can read NFC
 *
 * @suppress
 */
@Keep
public abstract class NFCFlow extends Flow implements NFCFlowInterface {
    
    /**
     * List of {@link DataGroup} to be read from the document's chip
     */
    private List<? extends DataGroup> allowedDataGroupsToRead;
    
    /**
     * True if the SDK should show the instruction carousel
     */
    private boolean shouldShowInstructionCarousel = true;
    
    /**
     * True if the document's image(s) should be read from chip.
     */
    private boolean shouldReadImages = true;
    
    /**
     * True if the result screen should be shown after the NFC reading is finished
     */
    private boolean shouldShowNFCResult = true;
    
    /**
     * {@link NFCResultScreenConfiguration} containing the parameters to apply to the NFC result screen
     */
    private final NFCResultScreenConfiguration nfcResultScreenConfiguration = new NFCResultScreenConfiguration();
    
    /**
     * The number of scanning attempts before allowing the user to skip the scanning
     */
    private int allowSkipReadingAfterAttempts = 2;
    
    /**
     * True if resuming the NFC reading is allowed
     */
    private boolean allowResumeNFCReading = true;
    
    /**
     * The {@link AccessControlOption} describing how to use the {@link NFCAccessKey}
     */
    private AccessControlOption accessControlOption = AccessControlOption.AUTO;
    
    /**
     * The {@link ExtendedLengthAPDUPreference} describing how to use Extended Length APDU
     */
    private ExtendedLengthAPDUPreference extendedLengthAPDUPreference = ExtendedLengthAPDUPreference.AUTO;
    
    /**
     * The Trusted Certificate Stores
     */
    private final ArrayList<Object> _trustedCertStores = new ArrayList<>();
    
    /**
     * Adds a CSCA masterlist to this flow.
     * @param masterlistIn The masterlist inputStream.
     * @param N1277_CertIn The N1277 certificate inputStream.
     */
    @Override
    public void addCSCAMasterList(@NotNull InputStream masterlistIn, @NotNull InputStream N1277_CertIn) {
        // Uses the fixed store id "csca". Ids are not checked for duplicates, so two calls add two
        // stores with the same id.
        addCSCAMasterList("csca", masterlistIn, N1277_CertIn);
    }
    
    /**
     * Sets a CSCA masterlist to this flow. Any existing masterlist is cleared before adding this masterlist.
     * @param masterlistIn The masterlist inputStream.
     * @param N1277_CertIn The N1277 certificate inputStream.
     */
    @Override
    public void setCSCAMasterList(@NotNull InputStream masterlistIn, @NotNull InputStream N1277_CertIn) {
        // Uses the same fixed id "csca" and clears every store first, including stores added under
        // other ids.
        setCSCAMasterList("csca", masterlistIn, N1277_CertIn);
    }
    
    /**
     * Adds a trust store only after the certificate verifies the master list's certificates. On
     * any failure nothing is added. A SignatureException passes through as is, and other
     * GeneralSecurityExceptions are wrapped in one. Any other Throwable is rethrown unchanged,
     * even if checked.
     */
    @Override
    public void addCSCAMasterList(@NotNull String id, @NotNull InputStream masterlistIn, @NotNull InputStream N1277_CertIn) {
        try {
            DefaultTrustedCertStore trustedCertStore;
            
            Certificate N1277_Cert;
            try {
                
                // Parses with the provider from ProviderHolder, not the platform default lookup.
                CertificateFactory cf = CertificateFactory.getInstance("X.509", ProviderHolder.provider);
                N1277_Cert = cf.generateCertificate(N1277_CertIn);
                
                //Decode ml, verify authenticity against the Root Certificate, and pass masterlist content
                CSCAMasterList list = new CSCAMasterList(masterlistIn);
                // The verifier gets a read-only view of the certificates that signed the list.
                if (!CSCAMasterListVerifier.verify(N1277_Cert, Collections.unmodifiableCollection(list.signers))) {
                    throw new SignatureException("Could not validate masterlist");
                }
                
                trustedCertStore = CertUtil.createTrustedCertStore(id, list);
            } catch (SignatureException e) {
                // SignatureException is a subclass of GeneralSecurityException. This catch must
                // stay first, or the exception would be wrapped a second time.
                throw e;
            } catch (GeneralSecurityException e) {
                throw new SignatureException("Could not interpret or validate masterlist", e);
            }
            
            // Reached only after verification succeeded and the store was built.
            this._trustedCertStores.add(trustedCertStore);
        } catch (Throwable throwable) {
            // Checked exceptions are passed on without being declared
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void setCSCAMasterList(@NotNull String id, @NotNull InputStream masterlistIn, @NotNull InputStream N1277_CertIn) {
        ArrayList<Object> arrayList = this._trustedCertStores;
        // The old stores are gone before the new list is checked. If adding fails, the flow is
        // left with no stores at all.
        arrayList.clear();
    
        addCSCAMasterList(id, masterlistIn, N1277_CertIn);
    }
    
    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public List<DataGroup> getAllowedDataGroupsToRead() {
        // Returns the list reference passed to the setter, not a copy. It is null until set.
        return (List<DataGroup>) allowedDataGroupsToRead;
    }
    
    /**
     * Return the number of scanning attempts before allowing the user to skip the scanning
     */
    @Override
    public int allowSkipReadingAfterAttempts() {
        // Defaults to 2.
        return this.allowSkipReadingAfterAttempts;
    }
    
    @Override
    public void setAllowSkipReadingAfterAttempts(int allowSkipReadingAfterAttempts) {
        // No range check; zero or negative values are stored as given.
        this.allowSkipReadingAfterAttempts = allowSkipReadingAfterAttempts;
    }
    
    public static void allowSkipReadingAfterAttempts$annotations() {
    }
    
    @Override
    public boolean getAllowResumeNFCReading() {
        return this.allowResumeNFCReading;
    }
    
    @Override
    public void setAllowResumeNFCReading(boolean allowResumeNFCReading) {
        this.allowResumeNFCReading = allowResumeNFCReading;
    }
    
    @Override
    public AccessControlOption getAccessControlOption() {
        return this.accessControlOption;
    }
    
    @Override
    public void setAccessControlOption(@NotNull AccessControlOption accessControlOption) {
        this.accessControlOption = accessControlOption;
    }
    
    @Override
    public ExtendedLengthAPDUPreference getExtendedLengthAPDUPreference() {
        return this.extendedLengthAPDUPreference;
    }
    
    @Override
    public void setExtendedLengthAPDUPreference(@NotNull ExtendedLengthAPDUPreference extendedLengthAPDUPreference) {
        this.extendedLengthAPDUPreference = extendedLengthAPDUPreference;
    }
    
    @Override
    @NotNull
    public NFCResultScreenConfiguration getNFCResultScreenConfiguration() {
        // Always the same instance, created with the flow. Settings are changed by mutating it.
        return this.nfcResultScreenConfiguration;
    }
    
    public static void getNFCResultScreenConfiguration$annotations() {
    }
    
    @Override
    public void setShouldShowNFCResult(boolean shouldShowNFCResult) {
        this.shouldShowNFCResult = shouldShowNFCResult;
    }
    
    public static void shouldShowNFCResult$annotations() {
    }
    
    @Override
    public boolean shouldShowNFCResult() {
        return this.shouldShowNFCResult;
    }
    
    public static void shouldShowInstructionCarousel$annotations() {
    }
    
    @Override
    public void setShouldShowInstructionCarousel(boolean shouldShowInstructionCarousel) {
        this.shouldShowInstructionCarousel = shouldShowInstructionCarousel;
    }
    
    @Override
    public boolean shouldShowInstructionCarousel() {
        return this.shouldShowInstructionCarousel;
    }
    
    public static void shouldReadImages$annotations() {
    }
    
    @Override
    public void setShouldReadImages(boolean shouldReadImages) {
        this.shouldReadImages = shouldReadImages;
    }
    
    @Override
    public boolean shouldReadImages() {
        return this.shouldReadImages;
    }
    
    @Override
    @NotNull
    public Collection<Object> getTrustedCertStores() {
        // A read-only view, not a copy. Stores added later show up through it.
        Collection<Object> collection = Collections.unmodifiableCollection(this._trustedCertStores);
        return collection;
    }
    
    @Override
    public void setAllowedDataGroupsToRead(@Nullable List<? extends DataGroup> list) {
        // Keeps the caller's list reference. Null is accepted.
        this.allowedDataGroupsToRead = list;
    }
    
    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions escape without a
     * throws clause. It never returns normally; the return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
