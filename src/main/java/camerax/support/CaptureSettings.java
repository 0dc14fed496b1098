/*
 * Builds an immutable set of capture options from a SettingsBuilder, copying each builder field
 * once and casting it to its declared type, so readers get typed fields that cannot change
 * afterwards.
 */
package camerax.support;

import settings.SettingsBuilder;

public final class CaptureSettings {
    public final String label;
    public final String name;
    public final String path;
    public final String uri;
    public final CaptureFormat format;
    public final String mimeType;
    public final Boolean enabled;
    public final Boolean muted;
    public final Boolean loop;
    public final Integer width;
    public final Integer height;

    /**
     * Casts run in field order, so the first builder value of the wrong type throws
     * ClassCastException and no object is made; null values are kept, and the boxed Boolean and
     * Integer fields can hold them.
     */
    public CaptureSettings(SettingsBuilder builder) {
        this.label = (String) builder.label;
        this.name = (String) builder.name;
        this.path = (String) builder.path;
        this.uri = (String) builder.uri;
        this.format = (CaptureFormat) builder.format;
        this.mimeType = (String) builder.mimeType;
        this.enabled = (Boolean) builder.enabled;
        this.muted = (Boolean) builder.muted;
        this.loop = (Boolean) builder.loop;
        this.width = (Integer) builder.width;
        this.height = (Integer) builder.height;
    }
}
