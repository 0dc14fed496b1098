// Stands in for Compose foundation's MutableInteractionSource (renamed; a = interactions, b = tryEmit):
// no touch input reaches the stand-in composer; what is emitted goes to the collectors of a.
package G0;

public final class i {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16,
            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public boolean b(Object interaction) {
        return a.tryEmit(interaction);
    }
}
