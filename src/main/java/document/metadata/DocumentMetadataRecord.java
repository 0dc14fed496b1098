/*
 * Immutable, serializable result of one metadata lookup: where it came from, the timestamp of the
 * database searched, and the matched entry, if any.
 */
package document.metadata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import docdb.DocumentEntry;
import nl.galtatia.mrtd.model.DocumentMetadata;

/**
 * Contains information about a type of travel document.
 */
public final class DocumentMetadataRecord implements Serializable {
    @NonNull
    public final DocumentMetadata.Source source;
    /**
     * Both the bundled and the downloaded path copy this from the searched database's timestamp.
     */
    public final long timestamp;
    @Nullable
    public final DocumentEntry metadata;

    public DocumentMetadataRecord(@NonNull DocumentMetadata.Source source, long timestamp, @Nullable DocumentEntry metadata) {
        this.source = source;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }
}
