/*
 * Success callback that stores a fetched document metadata record in the session's internal cache,
 * under the DocumentCache name and the given key. It then passes the same record on to the next
 * handler.
 */
package document.metadata;

import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.mrtd.util.SuccessHandler;

public final class DocumentCacheHandler implements SuccessHandler {

    public final int kind;

    public final DocumentMetadataLookup session;

    public final String key;

    public final SuccessHandler next;

    public DocumentCacheHandler(DocumentMetadataLookup documentDb, String key, SuccessHandler next, int kind) {
        this.kind = kind;
        this.session = documentDb;
        this.key = key;
        this.next = next;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-null result of any other type throws ClassCastException here; a null result passes
        // the cast and is cached and forwarded as null.
        DocumentMetadataRecord record = (DocumentMetadataRecord) obj;
        // Both branches do the same work, so kind has no effect. Caching comes before forwarding,
        // so the record is stored even if next throws.
        switch (kind) {
            case 0:
                ReadIDSessionInternalStateProxy.INSTANCE.cacheValue(this.session.readIdSession, "DocumentCache", this.key, record);
                this.next.onSuccess(record);
                break;
            default:
                ReadIDSessionInternalStateProxy.INSTANCE.cacheValue(this.session.readIdSession, "DocumentCache", this.key, record);
                this.next.onSuccess(record);
                break;
        }
    }

}
