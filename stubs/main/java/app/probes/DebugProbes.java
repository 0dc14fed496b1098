// Stands in for kotlin.coroutines.jvm.internal.DebugProbesKt under a renamed name: hands on to it.
package app.probes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class DebugProbes {
    public static void probeCoroutineSuspended(Continuation frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
