// Stands in for a Compose UI node internal: the factory a layout node is created from (inert; no
// node tree is built).
package K1;

public interface y_2 {
}
