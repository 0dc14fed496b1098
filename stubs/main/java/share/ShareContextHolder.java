// Stands in for the Flutter share plugin's holder of its activity and context (SwitchTask kind 7
// names its provider authority from them).
package share;

public class ShareContextHolder {
    public android.app.Activity activity;
    public android.content.Context context;
}
