/*
 * Turns the server's reply to an EDL lookup into a DocumentMetadataRecord. The payload is parsed
 * as a whole document database, searched with the normalized code, country and version, logged,
 * and handed to the DocumentCacheHandler. A parse failure reaches the DocumentErrorHandler
 * instead.
 */
package document.metadata;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.nfc.session.NfcAnalyticsHolder;
import docdb.DocumentDatabase;
import docdb.DocumentEntry;
import request.ReadRequestInfo;
import nl.galtatia.mrtd.model.DocumentMetadata;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.util.SuccessHandler;
import nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger;

public final class ServerMetadataHandler implements SuccessHandler {
    public final String documentCode;
    public final String issuingCountry;
    public final DocumentErrorHandler errorHandler;
    public final int edlVersion;
    public final MetadataRetrieverHolder retriever;
    public final DocumentCacheHandler successHandler;

    public ServerMetadataHandler(String documentCode,
                          String issuingCountry,
                          int edlVersion,
                          DocumentCacheHandler successHandler,
                          MetadataRetrieverHolder retriever,
                          DocumentErrorHandler errorHandler) {
        this.documentCode = documentCode;
        this.issuingCountry = issuingCountry;
        this.edlVersion = edlVersion;
        this.successHandler = successHandler;
        this.retriever = retriever;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onSuccess(Object payload) {
        // The payload must be a byte array; anything else throws ClassCastException, which the
        // catch below does not handle.
        byte[] databaseBytes = (byte[]) payload;
        try {
            DocumentDatabase db = new DocumentDatabase(new ByteArrayInputStream(databaseBytes));
            // Searched with the same arguments as the local EDL path, so server and bundled data
            // are queried alike and only the Source differs.
            DocumentEntry info = db.find(edlVersion, documentCode, issuingCountry, null, null);
            ReadRequestInfo readRequest = new ReadRequestInfo(documentCode, issuingCountry, null, null, String.valueOf(edlVersion));
            MrtdAnalyticsLogger reporter = (MrtdAnalyticsLogger) retriever.analytics;
            DocumentMetadata.Source source = DocumentMetadata.Source.SERVER;
            DocumentMetadataRecord record = new DocumentMetadataRecord(source, db.timestamp, info);
            NfcAnalyticsHolder.logLookup(((ReadIDSession) retriever.session).getSessionId(), source, db.timestamp, readRequest, info);
            // Unlike the local path, the reporter is not null-checked here, so the holder's
            // analytics must be set.
            reporter.logDocumentMetadata(readRequest, record);
            reporter.logger.send();
            successHandler.onSuccess(record);
        } catch (IOException e) {
            errorHandler.onError(e);
        }
    }
}
