/*
 * Concrete flow configuration for VIZ capture, combining the general settings inherited from Flow
 * with the options of VIZFlowInterface. Every member here is a plain getter or setter over its own
 * field with no validation, so any value, including a zero or negative timeout, is stored as
 * given. The two screen configuration objects are created once per instance and returned by
 * reference, so callers adjust them in place.
 */
package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.VIZConfirmationScreenConfiguration;
import com.pelmelin.core.configuration.VIZResultScreenConfiguration;

@Keep
public class VIZFlow extends Flow implements VIZFlowInterface {
    public static final int $stable = 8;
    /**
     * Final and never replaced; the getter returns this same instance each time, so changes made
     * through it persist in the flow.
     */
    private final VIZResultScreenConfiguration vizResultScreenConfiguration = new VIZResultScreenConfiguration();
    private final VIZConfirmationScreenConfiguration vizConfirmationScreenConfiguration = new VIZConfirmationScreenConfiguration();
    /**
     * Confirmation, result, torch and shutter-sound options default to true, while document
     * selection and touch-to-focus default to false.
     */
    private boolean shouldShowVIZConfirmation = true;
    private boolean shouldShowVIZResult = true;
    private boolean shouldShowTorchButton = true;
    private boolean shouldShowDocumentSelection;
    private boolean shouldPlayShutterSound = true;
    private boolean isTouchToFocusEnabled;
    /**
     * Defaults to 0 because no initializer sets it.
     */
    private long vizCaptureTimeout;

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public VIZConfirmationScreenConfiguration getVIZConfirmationScreenConfiguration() {
        return this.vizConfirmationScreenConfiguration;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public VIZResultScreenConfiguration getVIZResultScreenConfiguration() {
        return this.vizResultScreenConfiguration;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public long getVizCaptureTimeout() {
        return this.vizCaptureTimeout;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public boolean isTouchToFocusEnabled() {
        return this.isTouchToFocusEnabled;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setShouldPlayShutterSound(boolean shouldPlayShutterSound) {
        this.shouldPlayShutterSound = shouldPlayShutterSound;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setShouldShowDocumentSelection(boolean shouldShowDocumentSelection) {
        this.shouldShowDocumentSelection = shouldShowDocumentSelection;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setShouldShowTorchButton(boolean shouldShowTorchButton) {
        this.shouldShowTorchButton = shouldShowTorchButton;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setShouldShowVIZConfirmation(boolean shouldShowVIZConfirmation) {
        this.shouldShowVIZConfirmation = shouldShowVIZConfirmation;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setShouldShowVIZResult(boolean shouldShowVIZResult) {
        this.shouldShowVIZResult = shouldShowVIZResult;
    }

    /**
     * Touch-to-focus is the one option here whose getter uses an is prefix.
     */
    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setTouchToFocusEnabled(boolean isTouchToFocusEnabled) {
        this.isTouchToFocusEnabled = isTouchToFocusEnabled;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public void setVizCaptureTimeout(long vizCaptureTimeout) {
        this.vizCaptureTimeout = vizCaptureTimeout;
    }

    /**
     * Getters for boolean options use a should prefix rather than get, matching the interface.
     */
    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public boolean shouldPlayShutterSound() {
        return this.shouldPlayShutterSound;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public boolean shouldShowDocumentSelection() {
        return this.shouldShowDocumentSelection;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public boolean shouldShowTorchButton() {
        return this.shouldShowTorchButton;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public boolean shouldShowVIZConfirmation() {
        return this.shouldShowVIZConfirmation;
    }

    @Override // com.pelmelin.core.flows.base.VIZFlowInterface
    public boolean shouldShowVIZResult() {
        return this.shouldShowVIZResult;
    }
}
