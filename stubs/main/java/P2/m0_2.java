// Stands in for a renamed internal built from a file's canonical path (not served); inert.
package P2;

public final class m0_2 {
    public m0_2(String path) {
    }
}
