/*
 * Contract for VIZ capture settings: two screen configuration objects, a capture timeout, and
 * boolean toggles for confirmation, result, torch, shutter sound, document selection and
 * touch-to-focus. VIZFlow implements it on top of Flow.
 */
package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.VIZConfirmationScreenConfiguration;
import com.pelmelin.core.configuration.VIZResultScreenConfiguration;

@Keep
public interface VIZFlowInterface {
    /**
     * The two screen configurations have getters but no setters in this contract.
     */
    VIZConfirmationScreenConfiguration getVIZConfirmationScreenConfiguration();

    VIZResultScreenConfiguration getVIZResultScreenConfiguration();

    long getVizCaptureTimeout();

    boolean isTouchToFocusEnabled();

    void setShouldPlayShutterSound(boolean shouldPlayShutterSound);

    void setShouldShowDocumentSelection(boolean shouldShowDocumentSelection);

    void setShouldShowTorchButton(boolean shouldShowTorchButton);

    void setShouldShowVIZConfirmation(boolean shouldShowVIZConfirmation);

    void setShouldShowVIZResult(boolean shouldShowVIZResult);

    void setTouchToFocusEnabled(boolean isTouchToFocusEnabled);

    void setVizCaptureTimeout(long vizCaptureTimeout);

    boolean shouldPlayShutterSound();

    boolean shouldShowDocumentSelection();

    boolean shouldShowTorchButton();

    boolean shouldShowVIZConfirmation();

    boolean shouldShowVIZResult();
}
