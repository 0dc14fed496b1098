// Stand-in for the lambdas CameraX's surface processors hand as an output's close callback
// (renamed): kind 2 is DefaultSurfaceProcessor's for one output.
package lambdas;

public final class OutputCloseCallback {
    public final int kind;
    public final Object processor;
    public final Object output;

    public OutputCloseCallback(int kind, Object processor, Object output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }
}
