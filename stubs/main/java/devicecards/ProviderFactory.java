// Stands in for androidx.window's window-layout flow body (renamed; not served): emits the window's
// folding features once. No fold or hinge is reported by the host here, so the list is empty.
package devicecards;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import providers.ProviderSource;

public final class ProviderFactory implements functions.Function2 {
    private final ProviderSource source;
    private final Context context;

    public ProviderFactory(ProviderSource source, Context context, Continuation continuation) {
        this.source = source;
        this.context = context;
    }

    /** invoke(collector, continuation): the features as a list of CardItem. */
    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((FlowCollector) collector).emit(CollectionsKt.emptyList(), (Continuation) continuation);
    }
}
