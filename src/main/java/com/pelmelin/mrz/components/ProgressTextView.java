/*
 * Inflates a layout with a progress bar and a status label into this ConstraintLayout and keeps
 * both views in a CaptureSetup binding. The getters and setters read and write progress and text
 * through that binding alone, so they rely on the constructor having found both views; if either
 * is missing, construction throws instead.
 */
package com.pelmelin.mrz.components;

import app.torrovia.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import document.metadata.CaptureSetup;

import social.julia.notbot.app.R;

public final class ProgressTextView extends ConstraintLayout {
    /**
     * Assigned once in the constructor; holds the progress bar and status label found there.
     */
    public final CaptureSetup binding;

    public final CaptureSetup getA() {
        return this.binding;
    }

    public final int getProgressPercentage() {
        return ((ProgressBar) this.binding.progressBar).getProgress();
    }

    public final CharSequence getText() {
        return ((TextView) this.binding.statusText).getText();
    }

    public final void setProgressPercentage(int value) {
        ((ProgressBar) this.binding.progressBar).setProgress(value);
    }

    public final void setText(int value) {
        ((TextView) this.binding.statusText).setText(value);
    }

    public final void setText(CharSequence charSequence) {
        ((TextView) this.binding.statusText).setText(charSequence);
    }

    public final void setTextColor(int color) {
        ((TextView) this.binding.statusText).setTextColor(color);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.readid_view_progress_text, this);
        // ID of the view being looked up, reported if it is missing
        int i = R.id.pbScanProgress;
        // The label is looked up only after the bar is found, so i always names the view whose
        // lookup failed first.
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(this, R.id.pbScanProgress);
        if (progressBar != null) {
            i = R.id.tvStatus;
            TextView textView = (TextView) ViewFinder.find(this, R.id.tvStatus);
            if (textView != null) {
                this.binding = new CaptureSetup(13, progressBar, textView);
                return;
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric ID into
        // readable text for the exception message.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
