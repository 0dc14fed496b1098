// Stand-in for a Flutter plugin's method result (renamed, not served): a result that hands on to
// its delegate.
package plugin;

public abstract class ReplyHandler {
    public Object delegate;

    public abstract void success(Object result);
}
