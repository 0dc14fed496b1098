package com.pelmelin.core.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of the screens' view models (viewModels()), over the lazy owner
 * they hold: odd kinds (5, 17, 19, 21) give the owner's view model store, even kinds (6, 18, 20,
 * 22) its default creation extras, or none when it has no default factory.
 */
public final class g_2 implements Function0<Object> {
    public final kotlin.Lazy owner;
    public final int kind;

    public g_2(kotlin.Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object value = this.owner.getValue();
        if ((this.kind & 1) != 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
