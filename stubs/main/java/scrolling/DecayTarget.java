// Stands in for Compose's ScrollScope under a renamed name (not served here).
package scrolling;

public interface DecayTarget {
}
