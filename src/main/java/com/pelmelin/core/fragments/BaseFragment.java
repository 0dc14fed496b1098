/*
 * Base for screen fragments: it reads the shared flow once at construction and uses it to color
 * the root view and report tracker events. A private active flag ties the lifecycle callbacks to
 * the track hooks, so that a screen is reported as started once per activation and is reported as
 * paused or cancelled only while active.
 */
package com.pelmelin.core.fragments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.events.ReadIDEvent;
import com.pelmelin.core.events.ReadIDTracker;
import com.pelmelin.core.events.ScreenPresented;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.utils.LogUtils;

@Keep
public abstract class BaseFragment extends Fragment {

    /**
     * Bound to the main looper; onStop clears every callback and message queued on it, so work
     * that subclasses post never runs after the fragment stops.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Taken from ReadIDData when the fragment is constructed and may be null, which is why
     * initViews and trackEvent both check it before use.
     */
    protected Flow flow;

    /**
     * Set only by trackFragmentStartedEvent and cleared by each other track hook; onResume, onStop
     * and onDestroy read it to avoid reporting twice.
     */
    private boolean isActiveFragment = false;

    public BaseFragment() {
        flow = ReadIDData.INSTANCE.getFlow();
    }

    abstract public String getScreenName();

    /**
     * Does nothing when the fragment is detached or no flow exists; otherwise the root background
     * comes from the flow's UI resources.
     */
    public void initViews(@NonNull View rootView) {
        Context context = getContext();
        if (context == null || flow == null) {
            return;
        }
        rootView.setBackgroundColor(flow.getUIResources().get(context, UIResources.ReadIDColor.BACKGROUND_COLOR));
    }

    /**
     * True only when accessibility and touch exploration are both on; a detached fragment reports
     * false.
     */
    public final boolean isAccessibilityServiceEnabled() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        return manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    @Override
    public void onDestroy() {
        // Cancel is reported only for an active screen whose activity is finishing, the case that
        // onStop leaves unreported.
        if (isActiveFragment && requireActivity().isFinishing()) {
            trackFragmentCancelledEvent();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: first resume logs, then tracks presented and started, which sets the flag; a
        // later resume without a stop in between tracks nothing.
        if (!isActiveFragment && !requireActivity().isFinishing()) {
            LogUtils.INSTANCE.i(getScreenName(), "Screen: " + getScreenName());
            trackScreenPresentedEvent();
            trackFragmentStartedEvent();
        }
    }

    @Override
    public void onStop() {
        handler.removeCallbacksAndMessages(null);
        // A finishing activity skips the pause report, leaving the flag set so onDestroy reports a
        // cancel instead.
        if (isActiveFragment && !requireActivity().isFinishing()) {
            trackFragmentPausedEvent();
        }
        super.onStop();
    }

    /**
     * Events are dropped silently when there is no flow or the flow has no tracker.
     */
    public final void trackEvent(@NonNull ReadIDEvent readIDEvent) {
        if (flow == null) {
            return;
        }
        ReadIDTracker readIDTracker = flow.getReadIDTracker();
        if (readIDTracker == null) {
            return;
        }
        readIDTracker.trackEvent(readIDEvent);
    }

    /**
     * These base hooks only move the active flag; subclasses overriding them decide what else is
     * reported.
     */
    public void trackFragmentAutoSucceededEvent() {
        isActiveFragment = false;
    }

    public void trackFragmentButtonSucceededEvent() {
        isActiveFragment = false;
    }

    public void trackFragmentCancelledEvent() {
        isActiveFragment = false;
    }

    public void trackFragmentPausedEvent() {
        isActiveFragment = false;
    }

    public void trackFragmentStartedEvent() {
        isActiveFragment = true;
    }

    public void trackFragmentSucceededEvent() {
        isActiveFragment = false;
    }

    public void trackScreenPresentedEvent() {
        // The event carries this screen's name and the document type currently held by ReadIDData.
        trackEvent(new ScreenPresented(getScreenName(), ReadIDData.INSTANCE.getInternalDocumentType$ui_core()));
    }
}
