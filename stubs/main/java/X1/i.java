// Stands in for Compose UI text's FontFamily.
package X1;

public abstract class i {
}
