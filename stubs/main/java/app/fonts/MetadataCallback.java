// Stands in for a Compose text font-loading callback under a renamed name (not served here): its
// lock and the font style it fills in (density, size, cache, registry) once metadata arrives.
package app.fonts;

import app.fonts.cache.TypefaceCache;

public final class MetadataCallback {
    public final Object lock = new Object();
    public FontStyle fontStyle;

    public static final class FontStyle {
        public Object density;
        public int size;
        public TypefaceCache cache;
        public final Registry registry = new Registry();

        public void update(Object metadata, int size, Object density, TypefaceCache cache) {
        }
    }

    public static final class Registry {
        public void register(Object density, TypefaceCache cache) {
        }
    }
}
