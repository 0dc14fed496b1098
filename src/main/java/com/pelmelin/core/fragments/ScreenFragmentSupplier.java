/*
 * Wraps a ScreenFragment compose handler behind the a_2 interface, choosing the handler by id.
 */
package com.pelmelin.core.fragments;

import W9.a_2;

public final class ScreenFragmentSupplier implements a_2 {

    public final int id;
    public final ScreenFragment fragment;

    public ScreenFragmentSupplier(ScreenFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        // Id 0 returns the primary handler's result; every other id returns the back handler's.
        switch (this.id) {
            case 0:
                return ScreenFragment.handleComposePrimary(this.fragment);
            default:
                return ScreenFragment.handleComposeBack(this.fragment);
        }
    }
}
