// Stands in for a compiled draw block (kind 1: fill behind the content with one colour, a Color's packed
// value). The stand-in draw modifiers keep it by no node, so it is never run.
package runtime;

public final class CaptureStep {
    public final int kind;
    public final long color;

    public CaptureStep(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }
}
