// Stands in for a Compose runtime-saveable internal: SaverScope (canBeSaved is never asked under
// the stand-in composer).
package h1;

public interface b_2 {
}
