// Stands in for kotlinx.coroutines' CoroutineStart under its renamed name: the served constants handed on.
package ha;

public final class A_2 {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;

    private A_2() {
    }
}
