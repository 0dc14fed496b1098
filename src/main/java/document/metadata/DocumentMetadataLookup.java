/*
 * Resolves a document code and optional issuing country to a DocumentMetadataRecord, either for
 * EDL lookups keyed by a version number or for ICAO lookups keyed by type of identity and
 * additional details. Both lookup methods follow the same steps. They normalize the inputs and
 * warn about odd ones, then answer from the session's "DocumentCache" when it holds the key.
 * Otherwise they ask the session when it is a MetadataRetriever, or else search the bundled
 * database and cache what they find. Results reach the caller only through the SuccessHandler,
 * never as a return value, and chipSupportOf reads a record's chip support field as an
 * NFCChipSupport.
 */
package document.metadata;

import common.IcaoMetadataHandler;
import enums.IndexedArrayFactory;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import nl.galtatia.iddoc.connector.api.MetadataRetriever;
import nl.galtatia.mrtd.model.DocumentMetadata;
import nl.galtatia.mrtd.model.NFCChipSupport;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.mrtd.util.SuccessHandler;
import nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger;
import app.nfc.session.NfcAnalyticsHolder;
import net.sf.scuba.data.Country;
import docdb.DocumentDatabase;
import docdb.DocumentEntry;
import request.ReadRequestInfo;

/**
 * Looks up information regarding travel document types. Documents are identified by a document
 * code on their MRZ and an optional issuing country. Sessions that can retrieve metadata are
 * queried on the server, otherwise the bundled encrypted database is used.
 */
public final class DocumentMetadataLookup {
    /**
     * The first constructor leaves this null when the session is a MetadataRetriever; a local
     * lookup then produces a null record.
     */
    public final MetadataDatabase database;
    /**
     * Carries the session and analytics logger that the server path and ServerMetadataHandler read
     * back through its session and analytics fields.
     */
    public final MetadataRetrieverHolder retriever;
    public final ReadIDSession readIdSession;

    /**
     * Builds the local database only for sessions that cannot query metadata themselves, opening
     * the encrypted asset and keying it with the app's string resource named
     * readid_verifier_version.
     */
    public DocumentMetadataLookup(@NonNull Context context, @NonNull ReadIDSession readIdSession) {
        this.readIdSession = readIdSession;
        MrtdAnalyticsLogger mrtdAnalyticsLogger = new MrtdAnalyticsLogger(context, readIdSession);
        this.retriever = new MetadataRetrieverHolder(1, readIdSession, mrtdAnalyticsLogger);
        MetadataDatabase database = null;
        if (!(readIdSession instanceof MetadataRetriever)) {
            try {
                // ACCESS_BUFFER asks for the asset to be loaded for whole reads; a missing asset
                // raises IOException, which ends in the IllegalArgumentException below.
                InputStream in = Objects.requireNonNull(context.getAssets().open("metadata.enc", AssetManager.ACCESS_BUFFER));
                // The resource id is resolved by name at runtime; if no such string exists
                // getIdentifier returns 0 and getString throws Resources.NotFoundException, which
                // is not an IOException and so is not caught here.
                String classVersionKey = Objects.requireNonNull(context.getString(context.getResources().getIdentifier("readid_verifier_version", "string", context.getPackageName())));
                database = new MetadataDatabase(in, classVersionKey, mrtdAnalyticsLogger, readIdSession.getSessionId());
            } catch (IOException e) {
                throw new IllegalArgumentException("No database available for document info. For Client-Server: pass a valid ClientServerReadIDSession. For Client-Only: make sure you have added galtatia-mrtd-verifier-android to your dependencies.");
            }
        }
        this.database = database;
    }

    /**
     * Uses the given database as is; the server check in the lookup methods still runs before the
     * database is consulted.
     */
    public DocumentMetadataLookup(@NonNull Context context, @NonNull MetadataDatabase database, @NonNull ReadIDSession readIdSession) {
        this.readIdSession = readIdSession;
        this.retriever = new MetadataRetrieverHolder(1, readIdSession, new MrtdAnalyticsLogger(context, readIdSession));
        this.database = database;
    }

    /**
     * A null record, a record without metadata, or a chip support value of 0 all yield null. Any
     * other value is converted by IndexedArrayFactory.ordinal and looked up in
     * ChipSupportMapping.ordinalMap; entries 1 to 4 select SUPPORTED, NO_NFC_CHIP, UNSUPPORTED and
     * UNKNOWN, and any other entry gives null.
     */
    public static NFCChipSupport chipSupportOf(@Nullable DocumentMetadataRecord record) {
        int responseReasonCode = 0;
        if (record != null && record.metadata != null) {
            responseReasonCode = record.metadata.chipSupport;
        }
        switch (responseReasonCode == 0 ? -1 : ChipSupportMapping.ordinalMap[IndexedArrayFactory.ordinal(responseReasonCode)]) {
            case 1:
                return NFCChipSupport.SUPPORTED;
            case 2:
                return NFCChipSupport.NO_NFC_CHIP;
            case 3:
                return NFCChipSupport.UNSUPPORTED;
            case 4:
                return NFCChipSupport.UNKNOWN;
            default:
                return null;
        }
    }

    /**
     * EDL lookup: the version number is part of the cache key, goes to the server as a string and
     * to the local database as the first find argument.
     */
    public final void getEdlDocumentMetadata(@Nullable String documentCode, @Nullable String issuingCountry, int version, @NonNull SuccessHandler successHandler) {
        String normalizedDocumentCode;
        // A null code ends the lookup with a null result without touching the cache.
        if (documentCode == null) {
            successHandler.onSuccess(null);
            return;
        }
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCaseResult = documentCode.toUpperCase(locale);
        // Codes are warned about, never rejected: "p<" becomes "P<" and matches, while "x1"
        // becomes "X1", fails the pattern, is logged and is still used; codes of any other length
        // are logged and used upper-cased too.
        if (upperCaseResult.length() == 2) {
            Pattern compile = Pattern.compile("^[ACDIPV][0-9A-Z<]");
            if (!compile.matcher(upperCaseResult).matches()) {
                Log.w("DocumentDB", "Invalid document code: " + documentCode);
            }
            normalizedDocumentCode = upperCaseResult;
        } else {
            Log.w("DocumentDB", "Invalid document code: " + documentCode);
            normalizedDocumentCode = upperCaseResult;
        }
        String normalizedIssuingCountry = null;
        if (issuingCountry != null) {
            Locale locale2 = Locale.ROOT;
            String upperCaseResult2 = issuingCountry.toUpperCase(locale2);
            // The country follows the same warn-and-continue rule: a wrong length, or a code
            // Country.getInstance rejects, is logged and passed on upper-cased, while a known
            // three-letter code is round-tripped to its alpha-3 form.
            if (upperCaseResult2.length() != 3) {
                Log.w("DocumentDB", "Invalid issuing country alpha 3 code length: " + issuingCountry);
                normalizedIssuingCountry = upperCaseResult2;
            } else {
                try {
                    normalizedIssuingCountry = Country.getInstance(upperCaseResult2).toAlpha3Code();
                } catch (IllegalArgumentException e) {
                    Log.w("DocumentDB", "Unknown issuing country alpha 3 code: " + issuingCountry);
                    normalizedIssuingCountry = upperCaseResult2;
                }
            }
        }
        // The key is built from the raw arguments, and string concatenation writes a null country
        // as "null": code "P<", country null, version 1 gives "P<|null|1".
        String edlVersion = documentCode + "|" + issuingCountry + "|" + version;
        ReadIDSessionInternalStateProxy proxy = ReadIDSessionInternalStateProxy.INSTANCE;
        ReadIDSession session = this.readIdSession;
        // A stored value is handed to the handler exactly as cached, with no server or database
        // work.
        if (proxy.hasCachedValue(session, "DocumentCache", edlVersion)) {
            successHandler.onSuccess(proxy.getCachedValue(session, "DocumentCache", edlVersion));
            return;
        }
        MetadataRetrieverHolder captureSetup = this.retriever;
        ReadIDSession session2 = (ReadIDSession) captureSetup.session;
        // Sessions that can query metadata take the server path and skip the local database; the
        // result then comes through ServerMetadataHandler into the DocumentCacheHandler wrapping
        // the caller's handler, and failures through DocumentErrorHandler.
        if (session2 instanceof MetadataRetriever) {
            DocumentErrorHandler errorHandler = new DocumentErrorHandler(successHandler, 1);
            // DocumentCacheHandler is given this lookup and the same key checked above, and wraps
            // the caller's handler.
            DocumentCacheHandler successHandler2 = new DocumentCacheHandler(this, edlVersion, successHandler, 1);
            if (session2 instanceof MetadataRetriever) {
                ((MetadataRetriever) session2).getEDLDocumentInfo(normalizedDocumentCode, normalizedIssuingCountry, String.valueOf(version), new ServerMetadataHandler(normalizedDocumentCode, normalizedIssuingCountry, version, successHandler2, captureSetup, errorHandler), errorHandler);
                return;
            }
            throw new IllegalStateException("Only call getEDLDocumentMetadata() when canQuery() returns true!");
        }
        // Local path: with no database the result stays null and is still cached and delivered.
        MetadataDatabase metadadatabase = this.database;
        DocumentMetadataRecord documentMetadataRecord = null;
        if (metadadatabase != null) {
            MrtdAnalyticsLogger reporter = metadadatabase.reporter;
            DocumentDatabase db = metadadatabase.database;
            // Only code, country and version narrow the search; the two trailing nulls leave the
            // type-of-identity and details fields unset.
            DocumentEntry localMetadata = db.find(version, normalizedDocumentCode, normalizedIssuingCountry, null, null);
            String sessionId = metadadatabase.sessionId;
            ReadRequestInfo readRequest = new ReadRequestInfo(normalizedDocumentCode, normalizedIssuingCountry, null, null, String.valueOf(version));
            DocumentMetadata.Source source = DocumentMetadata.Source.CLIENT;
            // Whatever find returns, null included, is wrapped together with the CLIENT source and
            // the database timestamp.
            DocumentMetadataRecord record = new DocumentMetadataRecord(source, db.timestamp, localMetadata);
            // The lookup is always logged to NfcAnalyticsHolder, and to the database's reporter
            // only when one was supplied, after which send is called on its logger.
            NfcAnalyticsHolder.logLookup(sessionId, source, db.timestamp, readRequest, localMetadata);
            if (reporter != null) {
                reporter.logDocumentMetadata(readRequest, record);
            }
            if (reporter != null) {
                reporter.logger.send();
            }
            documentMetadataRecord = record;
        }
        // The record is stored under the key before the handler is called.
        proxy.cacheValue(session, "DocumentCache", edlVersion, documentMetadataRecord);
        successHandler.onSuccess(documentMetadataRecord);
    }

    /**
     * ICAO lookup with the same flow as the EDL method, except that typeOfIdentity and
     * additionalDetails take the version's place in the key and are passed to server and database
     * without normalization.
     */
    public final void getIcaoDocumentMetadata(@Nullable String documentCode, @Nullable String issuingCountry, @Nullable String typeOfIdentity, @Nullable String additionalDetails, @NonNull SuccessHandler successHandler) {
        String normalizedDocumentCode;
        if (documentCode == null) {
            successHandler.onSuccess(null);
            return;
        }
        Locale locale = Locale.ROOT;
        String upperCaseResult = documentCode.toUpperCase(locale);
        if (upperCaseResult.length() == 2) {
            Pattern compile = Pattern.compile("^[ACDIPV][0-9A-Z<]");
            if (!compile.matcher(upperCaseResult).matches()) {
                Log.w("DocumentDB", "Invalid document code: " + documentCode);
            }
            normalizedDocumentCode = upperCaseResult;
        } else {
            Log.w("DocumentDB", "Invalid document code: " + documentCode);
            normalizedDocumentCode = upperCaseResult;
        }
        String normalizedIssuingCountry = null;
        if (issuingCountry != null) {
            Locale locale2 = Locale.ROOT;
            String upperCaseResult2 = issuingCountry.toUpperCase(locale2);
            if (upperCaseResult2.length() != 3) {
                Log.w("DocumentDB", "Invalid issuing country alpha 3 code length: " + issuingCountry);
                normalizedIssuingCountry = upperCaseResult2;
            } else {
                try {
                    normalizedIssuingCountry = Country.getInstance(upperCaseResult2).toAlpha3Code();
                } catch (IllegalArgumentException e) {
                    Log.w("DocumentDB", "Unknown issuing country alpha 3 code: " + issuingCountry);
                    normalizedIssuingCountry = upperCaseResult2;
                }
            }
        }
        // Example: code "ID", country "NLD" and null type and details give "ID|NLD|null|null".
        String document = documentCode + "|" + issuingCountry + "|" + typeOfIdentity + "|" + additionalDetails;
        ReadIDSessionInternalStateProxy proxy = ReadIDSessionInternalStateProxy.INSTANCE;
        ReadIDSession session = this.readIdSession;
        if (proxy.hasCachedValue(session, "DocumentCache", document)) {
            successHandler.onSuccess(proxy.getCachedValue(session, "DocumentCache", document));
            return;
        }
        MetadataRetrieverHolder captureSetup = this.retriever;
        ReadIDSession session2 = (ReadIDSession) captureSetup.session;
        if (session2 instanceof MetadataRetriever) {
            DocumentErrorHandler errorHandler = new DocumentErrorHandler(successHandler, 0);
            DocumentCacheHandler successHandler2 = new DocumentCacheHandler(this, document, successHandler, 0);
            if (session2 instanceof MetadataRetriever) {
                ((MetadataRetriever) session2).getICAODocumentInfo(normalizedDocumentCode, normalizedIssuingCountry, typeOfIdentity, additionalDetails, new IcaoMetadataHandler(normalizedDocumentCode, normalizedIssuingCountry, typeOfIdentity, additionalDetails, successHandler2, captureSetup, errorHandler), errorHandler);
                return;
            }
            throw new IllegalStateException("Only call getICAODocumentMetadata() when canQuery() returns true!");
        }
        MetadataDatabase metadadatabase = this.database;
        DocumentMetadataRecord documentMetadataRecord = null;
        if (metadadatabase != null) {
            MrtdAnalyticsLogger reporter = metadadatabase.reporter;
            DocumentDatabase db = metadadatabase.database;
            // -1 fills the version slot for ICAO searches, and the two ICAO fields narrow the
            // match instead.
            DocumentEntry localMetadata = db.find(-1, normalizedDocumentCode, normalizedIssuingCountry, typeOfIdentity, additionalDetails);
            String sessionId = metadadatabase.sessionId;
            // The version slot of the request info is null here, whereas the EDL path fills it
            // with the version as a string.
            ReadRequestInfo readRequest = new ReadRequestInfo(normalizedDocumentCode, normalizedIssuingCountry, typeOfIdentity, additionalDetails, null);
            DocumentMetadata.Source source = DocumentMetadata.Source.CLIENT;
            DocumentMetadataRecord record = new DocumentMetadataRecord(source, db.timestamp, localMetadata);
            NfcAnalyticsHolder.logLookup(sessionId, source, db.timestamp, readRequest, localMetadata);
            if (reporter != null) {
                reporter.logDocumentMetadata(readRequest, record);
            }
            if (reporter != null) {
                reporter.logger.send();
            }
            documentMetadataRecord = record;
        }
        proxy.cacheValue(session, "DocumentCache", document, documentMetadataRecord);
        successHandler.onSuccess(documentMetadataRecord);
    }
}
