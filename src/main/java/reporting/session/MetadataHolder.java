/*
 * Wraps one ApiMetadataData reference so it can be stored, replaced and read back. The value is
 * null until set.
 */
package reporting.session;

public final class MetadataHolder {
    private reporting.metadata.ApiMetadataData metadata;

    public final reporting.metadata.ApiMetadataData getMetadata() {
        return this.metadata;
    }

    public final void setMetadata(reporting.metadata.ApiMetadataData metadata) {
        this.metadata = metadata;
    }
}
