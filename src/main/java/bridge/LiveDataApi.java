/*
 * Carries out LiveData observe, removeObservers and getValue for the channel handlers, using the
 * registrar's current lifecycle owner. The first two throw IllegalStateException when no owner is
 * set, and PigeonReplies reports that back as an error.
 */
package bridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import providers.ProviderSource;

/** The camera plugin's LiveData calls, observed for the activity's lifecycle. */
public final class LiveDataApi {
    /** The registrar: its lifecycle owner and instances. */
    public final ProviderSource handler;

    public LiveDataApi(ProviderSource handler) {
        this.handler = handler;
    }

    /**
     * The unchecked casts let an observer of any type be attached; the element types are not
     * checked here.
     */
    @SuppressWarnings("unchecked")
    public void observe(LiveData<?> liveData, Observer<?> observer) {
        if (handler.lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner must be set to observe a LiveData instance.");
        }
        ((LiveData<Object>) liveData).observe(handler.lifecycleOwner, (Observer<Object>) observer);
    }

    public void removeObservers(LiveData<?> liveData) {
        if (handler.lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner must be set to remove LiveData observers.");
        }
        liveData.removeObservers(handler.lifecycleOwner);
    }

    public Object getValue(LiveData<?> liveData) {
        return liveData.getValue();
    }
}
