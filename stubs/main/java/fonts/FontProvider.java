// Stands in for Compose's font family resolver (FontFamily.Resolver) under its renamed name.
package fonts;

public interface FontProvider {
}
