// Stands in for a renamed Compose loaded typeface, a PendingResult's value.
package typefaces;

public class LoadedTypeface {
}
