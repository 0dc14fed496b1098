/*
 * Supplies, through b(), one of two values taken from a lazily resolved ViewModelStoreOwner,
 * chosen by id: the owner's ViewModelStore or its default CreationExtras. The owner is read with
 * Lazy.getValue on every call, so the first call runs the Lazy's initializer and later calls reuse
 * its value. Store ids are 0, 2, 5, 7, 9, 10, 13, 15, 17, 19, 21, 23, 25, 26 and 28; ids 1, 3, 4,
 * 6, 8, 11, 12, 14, 16, 18, 20, 22, 24 and 27, and every id outside 0 to 28, yield extras.
 */
package com.pelmelin.core.fragments;

import W9.a_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A zero-argument Lambda that also implements a_2, whose b() is the single entry point.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements a_2 {

    /**
     * Fixed at construction; it alone picks which of the two results b() returns.
     */
    public final int id;
    /**
     * Stored as Object although the constructor takes a Lazy; each branch casts it back, so a Lazy
     * whose value is not a ViewModelStoreOwner throws ClassCastException only when b() runs.
     */
    public final Object lazyOwner;

    public ViewModelStoreProvider(Lazy lazyOwner, int id) {
        // Arity zero matches b(), which takes no arguments.
        super(0);
        this.id = id;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object b() {
        // Each branch is one of two shapes: a plain store lookup or the extras lookup with a
        // fallback; neighboring ids do not alternate strictly.
        switch (this.id) {
            case 0:
                // Store branch: resolves the owner and returns its ViewModelStore with no
                // fallback, so the owner must be non-null.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 1:
                // Extras branch: the owner is resolved once into a local and reused for both the
                // type test and the call.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead of
                // null, so callers always receive a value.
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                return hasDefaultViewModelCreationExtras != null ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                // Same store lookup as id 0.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 3:
                // Same extras lookup as id 1; ids 3 and 4 are consecutive extras branches.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return hasDefaultViewModelCreationExtras2 != null ? hasDefaultViewModelCreationExtras2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return hasDefaultViewModelCreationExtras3 != null ? hasDefaultViewModelCreationExtras3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                // Store lookup, coming between the extras branches for ids 4 and 6.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 6:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                return hasDefaultViewModelCreationExtras4 != null ? hasDefaultViewModelCreationExtras4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 7:
                // Store lookup; ids 7 and 9 bracket the extras branch at 8.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 8:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                return hasDefaultViewModelCreationExtras5 != null ? hasDefaultViewModelCreationExtras5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 9:
                // Ids 9 and 10 are consecutive store branches with identical bodies.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 11:
                // Ids 11 and 12 are consecutive extras branches; each gives CreationExtras.Empty
                // when the owner has no default factory.
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                return hasDefaultViewModelCreationExtras6 != null ? hasDefaultViewModelCreationExtras6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                return hasDefaultViewModelCreationExtras7 != null ? hasDefaultViewModelCreationExtras7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 13:
                // Store lookup for id 13.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 14:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                return hasDefaultViewModelCreationExtras8 != null ? hasDefaultViewModelCreationExtras8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 15:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 16:
                // From 13 to 24 the shapes alternate again: odd ids are store lookups and even ids
                // extras lookups.
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                return hasDefaultViewModelCreationExtras9 != null ? hasDefaultViewModelCreationExtras9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 17:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 18:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                return hasDefaultViewModelCreationExtras10 != null ? hasDefaultViewModelCreationExtras10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 19:
                // Store lookup for id 19, following that odd-id pattern.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 20:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                return hasDefaultViewModelCreationExtras11 != null ? hasDefaultViewModelCreationExtras11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 21:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 22:
                // Extras lookup for id 22, following the even-id pattern.
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                return hasDefaultViewModelCreationExtras12 != null ? hasDefaultViewModelCreationExtras12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 23:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 24:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                return hasDefaultViewModelCreationExtras13 != null ? hasDefaultViewModelCreationExtras13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Ids 25 and 26 are consecutive store branches, breaking the alternation.
            case 25:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 26:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 27:
                // Extras lookup for id 27.
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                return hasDefaultViewModelCreationExtras14 != null ? hasDefaultViewModelCreationExtras14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 28:
                // Store lookup for id 28, the highest explicit id.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Reached by any id not listed, such as 29 or -1, and always returns extras, never a
            // store.
            default:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                return hasDefaultViewModelCreationExtras15 != null ? hasDefaultViewModelCreationExtras15.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
