package app.capture3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The block obtainEngine runs blocking: it waits for the engine load that engineConfig holds and
 * leaves the loaded engine in engineRef (null when Vulkan failed to start).
 */
public final class ObtainEngineTask implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef engineRef;
    public final VizProcessor processor;

    public ObtainEngineTask(Ref.ObjectRef engineRef, VizProcessor processor, Continuation continuation) {
        this.engineRef = engineRef;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return VulkanInitCoroutineKt.VulkanInitCoroutine(engineRef, processor, (Continuation) continuation);
    }
}
