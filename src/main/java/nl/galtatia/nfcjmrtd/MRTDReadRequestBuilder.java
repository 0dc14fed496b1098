/*
 * Assembles an MRTDReadRequest for reading a travel document or driving licence over NFC, from MRZ
 * data, access-control and extended-length preferences, CSCA trust stores and optional overrides.
 * Callers set options through chained with-methods and then call build. build resolves the access
 * key against the ReadIDSession's "NFCState" internal state and asks DocumentMetadataLookup for a
 * metadata record. When the lookup reports back, build applies the server's
 * "FeatureExtendedLength" flag and derives an MRTDConfiguration from the builder fields, the
 * metadata and the session's recorded attempts. The finished request goes to the ResultCallback.
 */
package nl.galtatia.nfcjmrtd;

import card.CanKeySpec;
import crypto.ProviderHolder;

import I9.CertStoreSets;
import collections.EmptyDependencies;

import app.torrovia.EnumEntriesSupport;

import access.ReadState;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import document.metadata.DocumentMetadataLookup;
import document.metadata.DocumentMetadataRecord;
import document.metadata.MetadataDatabase;

import model.AccessEntry;
import model.NfcState;

import checks.NullSafeEquals;

import kotlin.NoWhenBranchMatchedException;

import docdb.DocumentEntry;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.enums.EnumEntries;

import nl.galtatia.cert.CertUtil;
import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.AccessControlType;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.jmrtd.AccessKeySpec;

@Keep
public final class MRTDReadRequestBuilder {
    /**
     * Used to open raw resources and to create the DocumentMetadataLookup in build.
     */
    private final Context context;

    /**
     * Null unless withMetadataDBFromRawResource$base_nfc was called; build then builds the lookup
     * without a local database.
     */
    private MetadataDatabase localDocumentDB;
    /**
     * Decides BAC versus PACE in buildMRTDConfiguration, unless the access key is a CanKeySpec.
     */
    private AccessControlOption accessControlOption;
    /**
     * Can be overwritten after build starts, when
     * updateExtendedLengthAPDUPreferenceWithServerFeatureFlag finds a Boolean flag in the session.
     */
    private ExtendedLengthAPDUPreference extendedLengthAPDUPreference;
    private Collection<? extends TrustedCertStore> trustedCertStores;
    private String cscaKeyStoreType;
    /**
     * Null means the MRTDConfiguration keeps its own FID list; otherwise the list is passed on as
     * is.
     */
    private ArrayList<Short> allowedFIDs;
    private boolean allowResumeNFCReading;
    private InternalConfiguration internalConfiguration;

    /**
     * Boxed so null can mean "not set": buildMRTDConfiguration then keeps its default of TRUE.
     * isEaccaEnabled below works the same way.
     */
    private Boolean isAAEnabled;
    private Boolean isEaccaEnabled;
    private boolean debugEnabled;
    /**
     * Set only by withEDLMRZData or withICAOMRZData; build throws while it is null.
     */
    private DocumentType documentType;
    /**
     * The two dates are used only for ICAO documents and eDLVersion only for eDL documents; each
     * MRZ method clears the fields the other one uses, so the last call wins.
     */
    private String dateOfBirth;
    private String dateOfExpiry;
    private String documentCode;
    private String issuingCountryCode;
    private String eDLVersion;

    /**
     * Defaults: AUTO for both access control and extended length, an empty trust-store collection,
     * and resuming NFC reading allowed.
     */
    public MRTDReadRequestBuilder(Context context) {
        this.context = context;
        accessControlOption = AccessControlOption.AUTO;
        extendedLengthAPDUPreference = ExtendedLengthAPDUPreference.AUTO;
        trustedCertStores = EmptyDependencies.INSTANCE;
        allowResumeNFCReading = true;
    }

    public final MRTDReadRequestBuilder withEDLMRZData(String documentCode, String issuingCountryCode, String eDLVersion) {
        documentType = DocumentType.EU_EDL;
        this.documentCode = documentCode;
        this.issuingCountryCode = issuingCountryCode;
        this.dateOfBirth = null;
        this.dateOfExpiry = null;
        this.eDLVersion = eDLVersion;
        return this;
    }

    public final MRTDReadRequestBuilder withICAOMRZData(String documentCode, String issuingCountryCode, String dateOfBirth, String dateOfExpiry) {
        documentType = DocumentType.ICAO_MRTD;
        this.documentCode = documentCode;
        this.issuingCountryCode = issuingCountryCode;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.eDLVersion = null;
        return this;
    }

    public final MRTDReadRequestBuilder withAccessControlOption(AccessControlOption accessControlOption) {
        this.accessControlOption = accessControlOption;
        return this;
    }

    public final MRTDReadRequestBuilder withExtendedLengthAPDUPreference(ExtendedLengthAPDUPreference extendedLengthAPDUPreference) {
        this.extendedLengthAPDUPreference = extendedLengthAPDUPreference;
        return this;
    }

    public final MRTDReadRequestBuilder withCSCAFromTrustedCertStores(Collection<? extends TrustedCertStore> trustedCertStores) {
        this.trustedCertStores = trustedCertStores;
        return this;
    }

    /**
     * Loads a BKS keystore through ProviderHolder.PROVIDER and turns it into the trusted CSCA
     * stores. Failures are logged rather than thrown, so the builder is always returned. Fields
     * assigned before a failure keep their new values; the rest stay as they were.
     */
    public final MRTDReadRequestBuilder withCSCAKeyStoreFromRawResource(int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            KeyStore keyStore = KeyStore.getInstance("BKS", ProviderHolder.PROVIDER);
            keyStore.load(in, "".toCharArray());
            try {
                Collection<? extends TrustedCertStore> trustedStores = CertStoreSets.of(CertUtil.toTrustedCertStore(keyStore));
                this.trustedCertStores = trustedStores;
            } catch (GeneralSecurityException e)  {
                // If converting the keystore fails, the earlier trust stores stay, but the
                // keystore type below is still recorded.
                Log.w("MRTDReadRequestBuilder", "Could not set keystore as trusted certificate store", e);
            }
            cscaKeyStoreType = keyStore.getType();
        } catch (Exception e) {
            Log.w("MRTDReadRequestBuilder", "Exception during CSCA keystore loading, continuing with null keystore.", e);
        }
        return this;
    }

    /**
     * Appends one FID, creating the list on first use. Duplicates are kept, and the list built so
     * far is replaced by a later withAllowedFIDs call.
     */
    public final MRTDReadRequestBuilder withAllowedFID(short fid) {
        if (this.allowedFIDs == null) {
            this.allowedFIDs = new ArrayList<>();
        }
        if (this.allowedFIDs != null) {
            this.allowedFIDs.add(fid);
        }
        return this;
    }

    /**
     * Takes a copy, so later changes to the caller's list do not reach the builder. Passing null
     * clears any FIDs added before.
     */
    public final MRTDReadRequestBuilder withAllowedFIDs(List<Short> allowedFIDs) {
        if (allowedFIDs == null) {
            this.allowedFIDs = null;
        } else {
            this.allowedFIDs = new ArrayList<>(allowedFIDs);
        }
        return this;
    }

    /**
     * Replaces any earlier database and tags it with a fresh random UUID string. An IOException
     * from reading the stream reaches the caller.
     */
    public final MRTDReadRequestBuilder withMetadataDBFromRawResource$base_nfc(InputStream in) throws IOException {
        this.localDocumentDB = new MetadataDatabase(
                in, "", null, Objects.requireNonNull(UUID.randomUUID().toString())
        );
        return this;
    }

    public final MRTDReadRequestBuilder withAAEnabled(boolean isAAEnabled) {
        this.isAAEnabled = isAAEnabled;
        return this;
    }

    public final MRTDReadRequestBuilder withEACCAEnabled(boolean isEaccaEnabled) {
        this.isEaccaEnabled = isEaccaEnabled;
        return this;
    }

    public final MRTDReadRequestBuilder withDebugEnabled(boolean isDebugEnabled) {
        this.debugEnabled = isDebugEnabled;
        return this;
    }

    public final MRTDReadRequestBuilder withAllowResumeNFCReading(boolean allowResumeNFCReading) {
        this.allowResumeNFCReading = allowResumeNFCReading;
        return this;
    }

    /**
     * Internal-only configuration that overrides the default configurations.
     */
    public final MRTDReadRequestBuilder withInternalConfiguration(InternalConfiguration configuration) {
        this.internalConfiguration = configuration;
        return this;
    }

    /**
     * Same as the three-argument build with no access key, so the key must already be stored in
     * the session's NFCState.
     */
    public final void build(ReadIDSession readIDSession, ResultCallback callback) {
        build(readIDSession, null, callback);
    }

    /**
     * Throws IllegalStateException before any lookup when no MRZ data was set, and
     * IllegalArgumentException from resolveAccessKey when no key can be found. The request is
     * created only inside the lookup's success callback, so callers must not expect the result
     * when build returns.
     */
    public final void build(final ReadIDSession readIDSession, AccessKeySpec accessKey, final ResultCallback callback) {
        if (documentType == null) {
            throw new IllegalStateException("Document type has not been configured");
        }
        // The key is resolved before the lookup starts, so a missing key fails synchronously and a
        // given key is already stored in the session when the callback runs.
        AccessKeySpec resolvedAccessKey = resolveAccessKey(readIDSession, accessKey);
        DocumentMetadataLookup documentMetadataLookup;
        if (localDocumentDB == null) {
            documentMetadataLookup = new DocumentMetadataLookup(context, readIDSession);
        } else {
            documentMetadataLookup = new DocumentMetadataLookup(context, localDocumentDB, readIDSession);
        }
        getDocumentMetadata(documentMetadataLookup,
                documentMetadataRecord -> buildCallback(this, readIDSession, callback, resolvedAccessKey, documentMetadataRecord));
    }

    /**
     * A given key is written into the session's "NFCState" entry, with a new NfcState when none is
     * stored or the stored value is another type. Later builds without a key then reuse it.
     * Without a key, the stored key is returned, or IllegalArgumentException is thrown if there is
     * none.
     */
    private final AccessKeySpec resolveAccessKey(final ReadIDSession readIDSession, AccessKeySpec accessKeySpec) {
        if (accessKeySpec != null) {
            ReadIDSessionInternalStateProxy proxy = ReadIDSessionInternalStateProxy.INSTANCE;
            Serializable internalState = proxy.getInternalState(readIDSession, "NFCState");
            NfcState state = internalState instanceof NfcState ? (NfcState) internalState : new NfcState();
            state.accessKey = accessKeySpec;
            proxy.setInternalState(readIDSession, "NFCState", state);
            return accessKeySpec;
        }
        Serializable internalState = ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(readIDSession, "NFCState");
        AccessKeySpec accessKey = (internalState instanceof NfcState ? (NfcState) internalState : new NfcState()).accessKey;
        if (accessKey == null) {
            throw new IllegalArgumentException("No access-key was set");
        }
        return accessKey;
    }

    /**
     * The server flag must be applied first: createReadRequest reads extendedLengthAPDUPreference
     * both for the configuration and for the request itself.
     */
    private static final void buildCallback(final MRTDReadRequestBuilder this$0, final ReadIDSession readIDSession, final ResultCallback callback, final AccessKeySpec fallbackAccessKey, DocumentMetadataRecord documentMetadataRecord) {
        this$0.updateExtendedLengthAPDUPreferenceWithServerFeatureFlag(readIDSession);
        MRTDReadRequest request = this$0.createReadRequest(readIDSession, fallbackAccessKey, documentMetadataRecord);
        callback.onResult(request);
    }

    private final MRTDReadRequest createReadRequest(
            final ReadIDSession readIDSession,
            final AccessKeySpec fallbackAccessKey,
            final DocumentMetadataRecord documentRecord
    ) {
        MRTDConfiguration configuration = buildMRTDConfiguration(readIDSession, fallbackAccessKey, documentRecord);
        // The same resolved key, preference and trust stores passed here are the ones the
        // configuration was derived from.
        return new MRTDReadRequest(readIDSession, fallbackAccessKey, accessControlOption, extendedLengthAPDUPreference, configuration, trustedCertStores, cscaKeyStoreType, allowResumeNFCReading);
    }

    /**
     * Starts from fixed defaults and overlays, in order: document type and FIDs, extended length
     * from the metadata flag, BAC/PACE choice, a PACE toggle after failed attempts, the AA/EAC-CA
     * and debug settings, and finally InternalConfiguration overrides. Later steps win over
     * earlier ones.
     */
    private final MRTDConfiguration buildMRTDConfiguration(
            final ReadIDSession readIDSession,
            final AccessKeySpec fallbackAccessKey,
            final DocumentMetadataRecord documentRecord
    ) {
        // Fields are copied into locals once, so the whole configuration is built from one
        // consistent snapshot.
        DocumentType documentType = this.documentType;
        ArrayList<Short> allowedFIDs = this.allowedFIDs;
        ExtendedLengthAPDUPreference extendedLengthAPDUPreference = this.extendedLengthAPDUPreference;
        AccessControlOption accessControlOption = this.accessControlOption;
        Boolean isAAEnabled = this.isAAEnabled;
        Boolean isEaccaEnabled = this.isEaccaEnabled;
        boolean isDebugEnabled = this.debugEnabled;
        InternalConfiguration configuration = this.internalConfiguration;
        if (readIDSession == null
                || fallbackAccessKey == null
                || documentType == null
        ) {
            throw new IllegalArgumentException("ReadIDSession, AccessKey and DocumentType must not be null");
        }
        // default configurations

        MRTDConfiguration mrtdConfiguration = new MRTDConfiguration();
        mrtdConfiguration.setDocumentType(DocumentType.ICAO_MRTD);
        mrtdConfiguration.setDebugModeEnabled(Boolean.FALSE);

        mrtdConfiguration.setNfcMinimalIsoDepTimeout(30000);
        mrtdConfiguration.setNfcReaderModePresenceCheckDelay(4200);

        // Preference
        mrtdConfiguration.setPaceEnabled(Boolean.FALSE);
        mrtdConfiguration.setBacByDefaultEnabled(Boolean.TRUE);
        mrtdConfiguration.setAaEnabled(Boolean.TRUE);
        mrtdConfiguration.setDscsEnabled(Boolean.TRUE);
        mrtdConfiguration.setAccessControlPriority(null);
        mrtdConfiguration.setEaccaEnabled(Boolean.TRUE);

        mrtdConfiguration.setExtendedLengthAPDUEnabled(Boolean.FALSE);
        mrtdConfiguration.setExtendedLengthMaxBufferBlockSize(0x7d0);

        mrtdConfiguration.setDocumentType(documentType);

        if (allowedFIDs != null) {
            mrtdConfiguration.setAllowedFIDs(allowedFIDs);
        }

        ReadIDSessionInternalStateProxy proxy = ReadIDSessionInternalStateProxy.INSTANCE;
        Serializable extendedLengthState = proxy.getInternalState(readIDSession, "NFCState");
        NfcState stateForExtendedLength = extendedLengthState instanceof NfcState ? (NfcState) extendedLengthState : new NfcState();
        {
            // Attempt 0 is the only attempt on which extended length can be switched on, either
            // from the metadata flag or from InternalConfiguration.
            int attemptCountForExtendedLengthAPDUEnabled = stateForExtendedLength.attempt;
            // Feature flag for initial extended length APDU usage, taken from the document metadata
            boolean featureFlagEnabled = documentRecord != null && (documentRecord.metadata != null && Boolean.TRUE.equals(documentRecord.metadata.extendedLengthFlag));
            // extendedLengthAPDUPreference == AUTO is required for initial feature flag for extended length.
            boolean isExtendedAPDUEnabledNow = extendedLengthAPDUPreference == ExtendedLengthAPDUPreference.AUTO && featureFlagEnabled && attemptCountForExtendedLengthAPDUEnabled == 0;
            // Example: preference AUTO, flag TRUE and attempt 0 give true; the same values on
            // attempt 1, or with preference DISABLED, give false.
            mrtdConfiguration.setExtendedLengthAPDUEnabled(isExtendedAPDUEnabledNow);
        }
        // Stays null when the lookup returned no record, for example after an unparsable eDL
        // version. Each metadata-based choice below then falls back to its else branch.
        DocumentEntry featureSet = null;

        if (documentRecord != null) {
            featureSet = documentRecord.metadata;
        }
        // Setting default configurations.
        // to determine access control scheme
        AccessControlType accessControlType;
        if (fallbackAccessKey instanceof CanKeySpec) {
            // Always fallback to PACE if CAN is available no matter what `accessControlOption` is.
            accessControlType = AccessControlType.PACE;
        } else if (accessControlOption == null) {
            accessControlType = AccessControlType.UNKNOWN;
        } else switch (accessControlOption) {
            case PACE_PREFERRED: {
                // BAC is chosen only when the metadata says feature 1 is supported but feature 2
                // is not; with no metadata PACE stays.
                if (featureSet != null && !featureSet.supports(2) && featureSet.supports(1)) {
                    accessControlType = AccessControlType.BAC;
                } else {
                    accessControlType = AccessControlType.PACE;
                }
                break;
            }
            case BAC_PREFERRED:
            case AUTO: {
                // Mirror of PACE_PREFERRED: PACE only when the metadata supports feature 2 but not
                // feature 1; with no metadata BAC is used.
                if (featureSet != null && !featureSet.supports(1) && featureSet.supports(2)) {
                    accessControlType = AccessControlType.PACE;
                } else {
                    accessControlType = AccessControlType.BAC;
                }
                break;
            }
            case PACE_ONLY: {
                accessControlType = AccessControlType.PACE;
                break;
            }
            case BAC_ONLY: {
                accessControlType = AccessControlType.BAC;
                break;
            }
            default:
                accessControlType = AccessControlType.UNKNOWN;
                break;
        }
        // PACE turns on both PACE and BAC-by-default; BAC and BAP turn PACE off. TA and UNKNOWN
        // leave the defaults set above, which also mean PACE off and BAC-by-default on.
        switch (accessControlType) {
            case PACE: {
                mrtdConfiguration.setBacByDefaultEnabled(Boolean.TRUE);
                mrtdConfiguration.setPaceEnabled(Boolean.TRUE);
                break;
            }
            case BAC:
            case BAP: {
                mrtdConfiguration.setBacByDefaultEnabled(Boolean.TRUE);
                mrtdConfiguration.setPaceEnabled(Boolean.FALSE);
                break;
            }
            case TA:
            case UNKNOWN: {
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Support for feature 3 changes the toggle cycle below from every second to every third
        // attempt.
        boolean canAssumePaceButAccessKeyWrong = featureSet != null && featureSet.supports(3);
        Serializable entriesState = proxy.getInternalState(readIDSession, "NFCState");
        NfcState state = entriesState instanceof NfcState ? (NfcState) entriesState : new NfcState();
        HashMap map = state.entries;
        Iterator iterator = map.keySet().iterator();
        // Find the highest key among the recorded access attempts
        Comparable maxKey;
        // Only the entry with the highest key, compared with compareTo, is looked at. An empty map
        // gives null and skips the toggle.
        if (iterator.hasNext()) {
            maxKey = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable k = (Comparable) iterator.next();
                if (maxKey.compareTo(k) < 0) {
                    maxKey = k;
                }
            }
        } else  {
            maxKey = null;
        }
        Integer maxKey2 = (Integer) maxKey;
        if (maxKey2 != null) {
            AccessEntry entry = (AccessEntry) map.get(maxKey2);
            AccessControlStatus.Verdict verdict = entry != null ? entry.verdict : null;
            AccessControlStatus.ReasonCode reasonCode = entry != null ? entry.reasonCode : null;
            // A successful last attempt leaves the BAC/PACE choice alone. Otherwise the toggle
            // needs a PRESENT_FAILED verdict with a reason other than INSUFFICIENT_CREDENTIALS, or
            // a FAILED_FATAL read state with retryCount 5.
            if (!(AccessControlStatus.Verdict.PRESENT_SUCCEEDED == verdict)) {
                // After a failed access control attempt, toggle PACE depending on the attempt count.
                if ((AccessControlStatus.Verdict.PRESENT_FAILED == verdict && AccessControlStatus.ReasonCode.INSUFFICIENT_CREDENTIALS != reasonCode) || entry != null && ReadState.FAILED_FATAL == entry.readState && 5 == entry.readState.retryCount) {
                    Serializable attemptState = proxy.getInternalState(readIDSession, "NFCState");
                    NfcState state2 = attemptState instanceof NfcState ? (NfcState) attemptState : new NfcState();
                    int attemptCount = state2.attempt;
                    int attemptCountDivisor = canAssumePaceButAccessKeyWrong ? 3 : 2;
                    // With divisor 2 the toggle fires when attempt % 2 == 1, that is on attempts
                    // 1, 3, 5. With divisor 3 it fires when attempt % 3 == 2, that is on attempts
                    // 2, 5, 8. Example: after PACE was chosen and attempt 3 failed, divisor 2
                    // switches PACE off.
                    if (attemptCount % attemptCountDivisor == (attemptCountDivisor == 3 ? 2 : 1)) {
                        Boolean paceEnabled = mrtdConfiguration.getPaceEnabled();
                        // A null current value counts as off, so it is switched on.
                        mrtdConfiguration.setPaceEnabled(paceEnabled != null ? !paceEnabled.booleanValue() : true);
                    }
                }
            }
        }
        // These explicit settings come after the access-control logic and override its defaults,
        // but only when the caller set them.
        if (isAAEnabled != null) {
            mrtdConfiguration.setAaEnabled(isAAEnabled);
        }

        if (isEaccaEnabled != null) {
            mrtdConfiguration.setEaccaEnabled(isEaccaEnabled);
        }

        // Written unconditionally, so the debug default of FALSE is always replaced by the
        // builder's field, which is false unless set.
        mrtdConfiguration.setDebugModeEnabled(isDebugEnabled);
        if (configuration != null) {
            Integer configuredMaxBufferBlockSize = configuration.getExtendedLengthMaxBufferBlockSize();
            // Example: on attempt 0, a block size of 4096 enables extended length with 4096; 0 or
            // -1 disables it, and the value is still stored. On later attempts the override is
            // ignored and the metadata-based result stays.
            if (configuredMaxBufferBlockSize != null && stateForExtendedLength.attempt == 0) {
                // When configurations are explicitly provided:
                // a value of 0 or below disables extended length,
                // otherwise the configured value is used.
                // This configuration only takes effect on the first attempt.
                mrtdConfiguration.setExtendedLengthAPDUEnabled(configuredMaxBufferBlockSize > 0);
                mrtdConfiguration.setExtendedLengthMaxBufferBlockSize(configuredMaxBufferBlockSize);
            }
            int nfcMinimalIsoDepTimeout = configuration.getNfcMinimalIsoDepTimeout();
            // A timeout of 0 keeps the default set at the start of this method.
            if (nfcMinimalIsoDepTimeout != 0) {
                mrtdConfiguration.setNfcMinimalIsoDepTimeout(nfcMinimalIsoDepTimeout);
            }
        }
        return mrtdConfiguration;

    }

    /**
     * Every branch ends in the callback, with a record or with null, so build always gets to
     * create a request unless the lookup never calls back.
     */
    private final void getDocumentMetadata(
            DocumentMetadataLookup documentMetadataLookup,
            final SuccessHandler<DocumentMetadataRecord> callback
    ) {
        if (documentType == DocumentType.EU_EDL) {
            try {
                // A null eDL version is looked up as version 0.
                documentMetadataLookup.getEdlDocumentMetadata(
                        documentCode,
                        issuingCountryCode,
                        Integer.parseInt(eDLVersion != null ? eDLVersion : "0"),
                        callback
                );
            } catch (NumberFormatException ignore) {
                // couldn't parse edl version
                callback.onSuccess(null);
            }
        } else if (documentType == DocumentType.ICAO_MRTD) {
            // ICAO documents are looked up with both dates, which withICAOMRZData sets.
            documentMetadataLookup.getIcaoDocumentMetadata(documentCode, issuingCountryCode, dateOfBirth, dateOfExpiry, callback);
        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * Maps the session's "FeatureExtendedLength" Boolean onto the preference: TRUE gives AUTO and
     * FALSE gives DISABLED. A missing or non-Boolean value leaves the caller's preference
     * unchanged. The change is made on the builder itself, so it also applies to later builds.
     */
    private final void updateExtendedLengthAPDUPreferenceWithServerFeatureFlag(final ReadIDSession readIDSession) {
        Serializable internalState = ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(readIDSession, "FeatureExtendedLength");
        Boolean featureExtendedLengthEnabled = internalState instanceof Boolean ? (Boolean) internalState : null;
        if (NullSafeEquals.areEqual(featureExtendedLengthEnabled, Boolean.TRUE)) {
            extendedLengthAPDUPreference = ExtendedLengthAPDUPreference.AUTO;
        } else if (NullSafeEquals.areEqual(featureExtendedLengthEnabled, Boolean.FALSE)) {
            extendedLengthAPDUPreference = ExtendedLengthAPDUPreference.DISABLED;
        } else if (featureExtendedLengthEnabled != null) {
            throw new NoWhenBranchMatchedException();
        }
    }
    @Keep
    public interface ResultCallback {
        void onResult(MRTDReadRequest readRequest);
    }

    @Keep
    public enum AccessControlOption {
        AUTO,
        BAC_PREFERRED,
        PACE_PREFERRED,
        BAC_ONLY,
        PACE_ONLY;

        /**
         * Built once from values(), so getEntries returns the same list on every call. The same
         * holds for ExtendedLengthAPDUPreference below.
         */
        private static final EnumEntries<AccessControlOption> ENTRIES  = EnumEntriesSupport.enumEntries(values());

        public static EnumEntries<AccessControlOption> getEntries() {
            return ENTRIES;
        }
    }

    @Keep
    public enum ExtendedLengthAPDUPreference {
        /**
         * AUTO is needed for the metadata flag or InternalConfiguration to enable extended length
         * on the first attempt. DISABLED keeps it off, except through an InternalConfiguration
         * block size.
         */
        AUTO,
        DISABLED;

        private static final EnumEntries<ExtendedLengthAPDUPreference> ENTRIES = EnumEntriesSupport.enumEntries(values());

        public static EnumEntries<ExtendedLengthAPDUPreference> getEntries() {
            return ENTRIES;
        }
    }
}
