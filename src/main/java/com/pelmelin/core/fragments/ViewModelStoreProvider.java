package com.pelmelin.core.fragments;

import W9.a_2;

import X9.k_2;

import H9.e_2;

import androidx.lifecycle.HasDefaultViewModelCreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * On each b() call, returns either a ViewModelStore or default creation extras taken from the
 * owner in lazyOwner. The id picks which.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {

    public final int id;
    public final Object lazyOwner;

    /**
     * The owner is read only when b() runs, never at construction. The superclass receives a fixed
     * argument of 0.
     */
    public ViewModelStoreProvider(e_2 lazyOwner, int id) {
        super(0);
        this.id = id;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object b() {
        // Ids 0, 2, 5, 7, 9, 10, 13, 15, 17, 19, 21, 23, 25, 26 and 28 return the store. Every
        // other id returns creation extras. The ids do not simply alternate, so check this table
        // before adding or changing one.
        switch (this.id) {
            case 0:
                // The cast throws if lazyOwner's value is not a ViewModelStoreOwner. The same
                // holds in every case below.
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                // An owner without HasDefaultViewModelCreationExtras gets d3.a_2.b instead of
                // null, so callers always receive a value.
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner : null;
                return hasDefaultViewModelCreationExtras != null ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 2:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras2 = viewModelStoreOwner2 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner2 : null;
                return hasDefaultViewModelCreationExtras2 != null ? hasDefaultViewModelCreationExtras2.getDefaultViewModelCreationExtras() : d3.a_2.b;
            // Ids 3 and 4 both return extras, one after the other.
            case 4:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras3 = viewModelStoreOwner3 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner3 : null;
                return hasDefaultViewModelCreationExtras3 != null ? hasDefaultViewModelCreationExtras3.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 5:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 6:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras4 = viewModelStoreOwner4 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner4 : null;
                return hasDefaultViewModelCreationExtras4 != null ? hasDefaultViewModelCreationExtras4.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 7:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 8:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras5 = viewModelStoreOwner5 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner5 : null;
                return hasDefaultViewModelCreationExtras5 != null ? hasDefaultViewModelCreationExtras5.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 9:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            // Ids 9 and 10 both return the store, one after the other.
            case 10:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras6 = viewModelStoreOwner6 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner6 : null;
                return hasDefaultViewModelCreationExtras6 != null ? hasDefaultViewModelCreationExtras6.getDefaultViewModelCreationExtras() : d3.a_2.b;
            // Ids 11 and 12 both return extras, one after the other.
            case 12:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras7 = viewModelStoreOwner7 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner7 : null;
                return hasDefaultViewModelCreationExtras7 != null ? hasDefaultViewModelCreationExtras7.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 13:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 14:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras8 = viewModelStoreOwner8 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner8 : null;
                return hasDefaultViewModelCreationExtras8 != null ? hasDefaultViewModelCreationExtras8.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 15:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 16:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras9 = viewModelStoreOwner9 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner9 : null;
                return hasDefaultViewModelCreationExtras9 != null ? hasDefaultViewModelCreationExtras9.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 17:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 18:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras10 = viewModelStoreOwner10 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner10 : null;
                return hasDefaultViewModelCreationExtras10 != null ? hasDefaultViewModelCreationExtras10.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 19:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 20:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras11 = viewModelStoreOwner11 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner11 : null;
                return hasDefaultViewModelCreationExtras11 != null ? hasDefaultViewModelCreationExtras11.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 21:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 22:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras12 = viewModelStoreOwner12 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner12 : null;
                return hasDefaultViewModelCreationExtras12 != null ? hasDefaultViewModelCreationExtras12.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 23:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 24:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras13 = viewModelStoreOwner13 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner13 : null;
                return hasDefaultViewModelCreationExtras13 != null ? hasDefaultViewModelCreationExtras13.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 25:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            // Ids 25 and 26 both return the store, one after the other.
            case 26:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras14 = viewModelStoreOwner14 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner14 : null;
                return hasDefaultViewModelCreationExtras14 != null ? hasDefaultViewModelCreationExtras14.getDefaultViewModelCreationExtras() : d3.a_2.b;
            case 28:
                return ((ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue()).getViewModelStore();
            // Catches every id above 28 and every negative id, and returns extras for all of them.
            default:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((e_2) this.lazyOwner).getValue();
                HasDefaultViewModelCreationExtras hasDefaultViewModelCreationExtras15 = viewModelStoreOwner15 instanceof HasDefaultViewModelCreationExtras ? (HasDefaultViewModelCreationExtras) viewModelStoreOwner15 : null;
                return hasDefaultViewModelCreationExtras15 != null ? hasDefaultViewModelCreationExtras15.getDefaultViewModelCreationExtras() : d3.a_2.b;
        }
    }
}
