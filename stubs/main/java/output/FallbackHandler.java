// Stands in for a renamed Flutter embedding handler used before API 28; it does nothing here.
package output;

public final class FallbackHandler {
}
