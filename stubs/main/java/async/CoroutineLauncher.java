// Stands in for kotlinx.coroutines' CoroutineScopeKt under its renamed name; hands on to it.
package async;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

public class CoroutineLauncher {
    public static void cancelScope(TaskScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
