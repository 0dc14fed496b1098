// Stands in for a Compose UI internal: a ModifierLocal / semantics key (inert).
package semantics;

public class PropertyKey {
}
