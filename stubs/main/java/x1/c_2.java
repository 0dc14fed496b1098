// Stands in for a Compose UI vector internal: GroupComponent, the root group of a vector (inert).
package x1;

public class c_2 {
}
