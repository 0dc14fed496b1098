/*
 * Routes view clicks to ScreenFragment static handlers, choosing the handler by the id given at
 * construction.
 */
package com.pelmelin.core.fragments;

import android.view.View;

public final class ScreenFragmentClickListener implements View.OnClickListener {

    public final int id;
    public final ScreenFragment fragment;

    public ScreenFragmentClickListener(ScreenFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is the primary handler and 1 is the secondary one; every other id, negative ones
        // included, falls to the back handler.
        switch (this.id) {
            case 0:
                ScreenFragment.handlePrimaryClick(this.fragment, view);
                break;
            case 1:
                ScreenFragment.handleSecondaryClick(this.fragment, view);
                break;
            default:
                ScreenFragment.handleBackClick(this.fragment, view);
                break;
        }
    }
}
