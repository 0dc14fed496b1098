package app.lifecycle;

import document.metadata.DocumentMetadataLookup;
import document.metadata.DocumentMetadataRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * Hands the chip support of a looked-up record to fn (null without one). Kind 19 serves the EDL
 * lookup, 20 the ICAO lookup; both answer alike.
 */
public final class MetadataCallbackAdapter implements SuccessHandler {
    public final int kind;
    public final Function1<Object, Unit> fn;
    public final DocumentMetadataLookup documentDB;

    @SuppressWarnings("unchecked")
    public MetadataCallbackAdapter(int kind, Function1<?, Unit> fn, DocumentMetadataLookup documentDB) {
        this.kind = kind;
        this.fn = (Function1<Object, Unit>) fn;
        this.documentDB = documentDB;
    }

    @Override
    public void onSuccess(Object obj) {
        fn.invoke(DocumentMetadataLookup.chipSupportOf((DocumentMetadataRecord) obj));
    }
}
