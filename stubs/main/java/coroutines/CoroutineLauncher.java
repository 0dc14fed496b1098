// Stands in for kotlinx.coroutines' CoroutineScopeKt.CoroutineScope and JobKt.Job under their
// renamed names; hands on to them.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import scopes.ScopeSource;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static ScopeSource createScope(CoroutineContext context) {
        return new ScopeSource(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }
}
