// Stands in for a Compose UI graphics internal: a drawing canvas (an inert object; nothing is drawn).
package r1;

public final class b_2 {
}
