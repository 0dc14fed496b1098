// Stands in for a Compose runtime snapshot internal: SnapshotStateList (a plain list here; no snapshot
// system runs).
package i1;

public final class o_2 extends java.util.ArrayList<Object> {
}
