// Stands in for Compose foundation's Orientation.
package F0;

public enum l0 {
    Vertical,
    Horizontal
}
