// Stand-in for Play Billing's client internals (renamed, not served): the connection attempt that reports its outcome to the client's listener.
package d5;

public abstract class s_2 {
    public c_2 d;

    public abstract void b(f_2 result, int reason, String message, boolean connecting, int retryCount);

    public abstract void c(int reason, boolean connecting);

    public abstract void d(f_2 result);

    public abstract void e(Exception error, boolean connecting, int retryCount);

    public abstract void f(Exception error, boolean connecting);
}
