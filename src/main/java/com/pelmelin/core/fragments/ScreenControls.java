/*
 * Interface with three setters for progress, button state and title.
 */
package com.pelmelin.core.fragments;

public interface ScreenControls {
    void setProgressVisible(boolean isVisible);
    void setButtonEnabled(boolean isEnabled);
    void setTitle(int resId);
}
