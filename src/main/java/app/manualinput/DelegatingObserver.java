/*
 * Adapts a function object to a LiveData Observer so it can be registered and later matched by
 * value. The kind chosen at construction only picks how the stored delegate is cast: kinds 0, 1,
 * 7, 8 and any unlisted value, such as 4 or 5, treat it as a SwitchingCallback, kinds 2 and 3 as a
 * SwitchCallback, and kind 6 uses it uncast. Every method reads the same delegate field, so
 * equality, hashing, dispatch and getFunctionDelegate all work from one object.
 */
package app.manualinput;

import app.camera.SwitchCallback;
import app.nfc.session.SwitchingCallback;

import androidx.lifecycle.Observer;

// Observer adapter around a function; kind selects the concrete callback type
public final class DelegatingObserver implements Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Fixed at construction; it selects only which cast is applied to delegate, never a different
     * target object.
     */
    public final int kind;
    /**
     * The one object that equals, hashCode, onChanged and getFunctionDelegate all read.
     */
    public final W9.c_2 delegate;

    public DelegatingObserver(int kind, W9.c_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter whose getFunctionDelegate()
     * equals this delegate; the branches differ only in the cast, so wrapping the same function
     * twice gives equal adapters.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((SwitchingCallback) this.delegate).equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 2:
            case 3:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((SwitchCallback) this.delegate).equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 6:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return this.delegate.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 7:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((SwitchingCallback) this.delegate).equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 8:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return ((SwitchingCallback) this.delegate).equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
        }
    }

    /**
     * Hashes the delegate itself, matching equals, so equal adapters share a hash code.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return ((SwitchingCallback) this.delegate).hashCode();
            case 2:
            case 3:
                return ((SwitchCallback) this.delegate).hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return ((SwitchingCallback) this.delegate).hashCode();
            case 8:
                return ((SwitchingCallback) this.delegate).hashCode();
        }
    }

    /**
     * Forwards each value unchanged to the delegate's a method; nothing is filtered out, null
     * included.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                ((SwitchingCallback) this.delegate).a(obj);
                return;
            case 2:
            case 3:
                ((SwitchCallback) this.delegate).a(obj);
                return;
            case 6:
                this.delegate.a(obj);
                return;
            case 7:
                ((SwitchingCallback) this.delegate).a(obj);
                return;
            case 8:
                ((SwitchingCallback) this.delegate).a(obj);
                return;
        }
    }

    /**
     * Returns the same object equals compares against, which lets another adapter's equals match
     * this one.
     */
    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        switch (this.kind) {
            case 0:
            default:
                return (SwitchingCallback) this.delegate;
            case 1:
                return (SwitchingCallback) this.delegate;
            case 2:
                return (SwitchCallback) this.delegate;
            case 3:
                return (SwitchCallback) this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return (SwitchingCallback) this.delegate;
            case 8:
                return (SwitchingCallback) this.delegate;
        }
    }
}
