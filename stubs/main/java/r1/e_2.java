// Stands in for a Compose UI graphics internal: an image bitmap (an inert object; nothing is drawn).
package r1;

public final class e_2 {
}
