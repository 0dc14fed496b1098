// Thin stand-in for the renamed androidx.lifecycle.ViewModelKt (served): i() is viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class W_2 {
    private W_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The owner's SavedStateHandlesVM (SavedStateHandleSupport.savedStateHandlesVM). */
    public static SavedStateHandlesVM h(g0_2 owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
