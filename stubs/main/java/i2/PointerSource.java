// Stands in for a renamed Compose UI internal: a modifier node reading composition locals.
package i2;

public interface PointerSource {
}
