// Stands in for a Compose text font-cache internal under a renamed name (not served here).
package app.fonts.cache;

public final class TypefaceCache {
}
