// Stands in for a renamed Compose UI value class (a drawn value handed to a callback); no member
// is called.
package app.graphics;

public class DrawValue {
}
