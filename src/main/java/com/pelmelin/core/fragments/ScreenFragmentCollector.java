/*
 * Adapts one ScreenFragment method into a coroutine FlowCollector, chosen by id: id 0 passes each
 * emitted value to LoadingFragment.updateUi as a UiState, and any other id passes it to navigateTo
 * as a NavigationRequest. getFunctionDelegate returns a reference to that target method, and
 * equals and hashCode are both built on that reference rather than on the id or fields.
 */
package com.pelmelin.core.fragments;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.internal.FunctionAdapter;

import loading.UiState;

import com.pelmelin.core.utils.NavigationRequest;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import M9.h_2;

public final class ScreenFragmentCollector implements FlowCollector<Object>, FunctionAdapter {

    public final int id;
    /**
     * For id 0 this must be a LoadingFragment, or both getFunctionDelegate and emit throw
     * ClassCastException.
     */
    public final ScreenFragment fragment;

    public ScreenFragmentCollector(ScreenFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        switch (this.id) {
            case 0:
                return new AdaptedFunctionReference(2, (LoadingFragment) this.fragment, LoadingFragment.class, "updateUi", "updateUi(Lcom/pelmelin/core/viewmodels/LoadingViewModel$UiState;)V", 4);
            default:
                return new AdaptedFunctionReference(2, this.fragment, ScreenFragment.class, "navigateTo", "navigateTo(Lcom/pelmelin/core/utils/NavigationRequest;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.id) {
            case 0:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) && getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate())) {
                    return true;
                }
                return false;
            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter) && getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate())) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.id) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                UiState uiState = (UiState) obj;
                ((LoadingFragment) this.fragment).updateUi(uiState);
                Unit unit = Unit.INSTANCE;
                h_2.getCOROUTINE_SUSPENDED();
                return unit;
            default:
                NavigationRequest navigationRequest = (NavigationRequest) obj;
                this.fragment.navigateTo(navigationRequest);
                Unit unit2 = Unit.INSTANCE;
                h_2.getCOROUTINE_SUSPENDED();
                return unit2;
        }
    }
}
