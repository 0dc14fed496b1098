/*
 * Maps each VIZ screen value to the ScreenFragment class that displays it, so callers get a class
 * to instantiate rather than an instance. The mapping is a pure static lookup, and no state is
 * shared between calls.
 */
package com.pelmelin.mrz.fragments;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.Keep;

import com.pelmelin.core.fragments.LoadingFragment;
import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.core.utils.ReflectionUtils;

import app.manualinput.VizResultFragment;
import app.manualinput.VizScanFragment;
import app.manualinput.DocumentSelectionFragment;
import app.manualinput.VizAnimationFragment;
import app.manualinput.VizManualInputFragment;
import app.manualinput.VizConfirmationFragment;

/** Helper class mapping the VIZ screens to their fragment classes. */
@Keep
public final class VIZNavigationHelper {

    /**
     * Singleton handle; it carries no fields, and the private constructor below stops other
     * instances.
     */
    public static final VIZNavigationHelper INSTANCE = new VIZNavigationHelper();

    private VIZNavigationHelper() {}

    /**
     * Method used to provide the {@link ScreenFragment} class connected to the {@link
     * ReflectionUtils.VIZ} screen.
     */
    public static final Class<? extends ScreenFragment> getFragmentClass(ReflectionUtils.VIZ fragment) {

        // A null argument makes this switch throw a NullPointerException before any case is
        // checked.
        switch (fragment) {
            case LOADING:
                return LoadingFragment.class;
            case DOCUMENT_SELECTION:
                return DocumentSelectionFragment.class;
            case VIZ_ANIMATION:
                return VizAnimationFragment.class;
            case VIZ:
                return VizScanFragment.class;
            case VIZ_CONFIRMATION:
                return VizConfirmationFragment.class;
            case VIZ_MANUAL_INPUT:
                return VizManualInputFragment.class;
            case VIZ_RESULT:
                return VizResultFragment.class;
            // Reached only by a VIZ value that has no case above, so each new screen needs its own
            // case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
