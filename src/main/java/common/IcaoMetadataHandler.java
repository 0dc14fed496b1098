/*
 * Turns a server's document-database answer into a metadata record for one document. onSuccess
 * reads the payload as the database's bytes, looks up the ICAO entry for the four document values,
 * and builds a SERVER record stamped with the database's timestamp. It logs the lookup under the
 * retriever's session id, logs the record, sends the logger, and only then gives the record to
 * successHandler. Parse failures go to errorHandler instead.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.nfc.session.NfcAnalyticsHolder;
import docdb.DocumentDatabase;
import docdb.DocumentEntry;
import document.metadata.DocumentCacheHandler;
import document.metadata.DocumentErrorHandler;
import document.metadata.DocumentMetadataRecord;
import document.metadata.MetadataRetrieverHolder;
import nl.galtatia.mrtd.model.DocumentMetadata;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.util.SuccessHandler;
import nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger;
import request.ReadRequestInfo;

/**
 * The ICAO counterpart of ServerMetadataHandler: parses the database bytes the server returned,
 * finds the entry (version -1, as the local ICAO path), reports it and forwards a SERVER record.
 */
public final class IcaoMetadataHandler implements SuccessHandler {
    public final String documentCode;
    public final String issuingCountry;
    public final String typeOfIdentity;
    public final String additionalDetails;
    public final DocumentCacheHandler successHandler;
    public final MetadataRetrieverHolder retriever;
    public final DocumentErrorHandler errorHandler;

    public IcaoMetadataHandler(String documentCode, String issuingCountry, String typeOfIdentity, String additionalDetails,
                               DocumentCacheHandler successHandler, MetadataRetrieverHolder retriever, DocumentErrorHandler errorHandler) {
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.typeOfIdentity = typeOfIdentity;
        this.additionalDetails = additionalDetails;
        this.successHandler = successHandler;
        this.retriever = retriever;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onSuccess(Object payload) {
        // The database constructor throws IOException for an empty stream, a line without 14
        // fields, or bad numbers or hex; each of these reaches errorHandler, and nothing is logged
        // or forwarded.
        try {
            DocumentDatabase db = new DocumentDatabase(new ByteArrayInputStream((byte[]) payload));
            // Version -1 selects ICAO entries, and the match is exact on all five values, so any
            // differing field leaves info null, which is still logged and forwarded.
            DocumentEntry info = db.find(-1, documentCode, issuingCountry, typeOfIdentity, additionalDetails);
            ReadRequestInfo readRequest = new ReadRequestInfo(documentCode, issuingCountry, typeOfIdentity, additionalDetails, null);
            MrtdAnalyticsLogger reporter = (MrtdAnalyticsLogger) retriever.analytics;
            DocumentMetadata.Source source = DocumentMetadata.Source.SERVER;
            DocumentMetadataRecord record = new DocumentMetadataRecord(source, db.timestamp, info);
            // Both logs and the send finish before successHandler receives the record.
            NfcAnalyticsHolder.logLookup(((ReadIDSession) retriever.session).getSessionId(), source, db.timestamp, readRequest, info);
            reporter.logDocumentMetadata(readRequest, record);
            reporter.logger.send();
            successHandler.onSuccess(record);
        } catch (IOException e) {
            errorHandler.onError(e);
        }
    }
}
