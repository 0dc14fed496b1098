// Stands in for a TFLite model holder under a renamed name (play-services TFLite is not served):
// its raw resource, its interpreter and whether that was made.
package app.ml;

public class TfliteModel {
    public Object context;
    public int resId;
    public Object interpreter;
    public boolean isReady;
}
