// Stands in for a Compose animation internal: a Transition's Segment (initial and target state).
package z0;

public final class d0_2 {
}
