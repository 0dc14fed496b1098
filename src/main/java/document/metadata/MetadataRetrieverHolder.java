package document.metadata;

/**
 * The session that metadata lookups go through, with the analytics logger that reports them
 * (DocumentMetadataLookup builds it with kind 1).
 */
public final class MetadataRetrieverHolder {
    public final int kind;
    public final Object session;
    public final Object analytics;

    public MetadataRetrieverHolder(int kind, Object session, Object analytics) {
        this.kind = kind;
        this.session = session;
        this.analytics = analytics;
    }
}
