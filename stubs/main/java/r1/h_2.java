// Stands in for a Compose UI graphics internal: a drawing path (an inert object; nothing is drawn).
package r1;

public final class h_2 {
}
