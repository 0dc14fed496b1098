// Stands in for Compose UI's ScrollObservationScope under a renamed name: the semantics node id (a),
// the last horizontal (c) and vertical (d) values, and the horizontal (e) and vertical (f) ranges.
package L1;

public class DragState {
    public int a;
    public Float c;
    public Float d;
    public R1.AnimatableValue e;
    public R1.AnimatableValue f;
}
