/*
 * Wraps a function reference as a LiveData Observer that compares by the wrapped function. Kinds 0
 * and 1 behave identically in every method and unlisted kinds take the kind 0 path, so kind only
 * records what the caller passed.
 */
package app.manualinput;

import androidx.lifecycle.Observer;

// Observer adapter around a function reference
public final class ValueObserver implements Observer<Object>, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final kotlin.jvm.internal.FunctionReferenceImpl source;

    /**
     * The argument must be a FunctionReferenceImpl; any other W9.c_2 makes the cast throw
     * ClassCastException here, at construction.
     */
    public ValueObserver(int i, W9.c_2 function) {
        this.kind = i;
        switch (i) {
            case 1:
                this.source = (kotlin.jvm.internal.FunctionReferenceImpl) function;
                return;
            default:
                this.source = (kotlin.jvm.internal.FunctionReferenceImpl) function;
                return;
        }
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter whose function delegate equals the
     * stored reference, so two wrappers around the same reference match.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
            default:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return this.source.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            case 1:
                if (!(other instanceof Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return this.source.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
        }
    }

    /**
     * Hashes the stored reference, consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
            default:
                return this.source.hashCode();
            case 1:
                return this.source.hashCode();
        }
    }

    /**
     * The reference is cast back to W9.c_2 to pass each value to its a method.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                ((W9.c_2) this.source).a(obj);
                return;
            case 1:
                ((W9.c_2) this.source).a(obj);
                return;
        }
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }
}
