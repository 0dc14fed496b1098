package com.pelmelin.nfc.flows;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.ManualInputMode;
import com.pelmelin.core.flows.base.NFCWithAccessControlFlowInterface;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing a Flow where NFC is used and you need to enter additional information to generate the {@link NFCAccessKey}
 */
@Keep
public final class NFCWithAccessControlFlow extends NFCWithVIZFlow implements NFCWithAccessControlFlowInterface {
    
    /**
     * {@link ManualInputMode} describing which elements will be used to manually generate the {@link NFCAccessKey}
     */
    private ManualInputMode manualInputMode;
    
    /**
     * Defaults: manual input uses MRZ_ONLY, and VIZ confirmation is switched off for this flow.
     * Callers can change either afterwards.
     */
    public NFCWithAccessControlFlow() {
        this.manualInputMode = ManualInputMode.MRZ_ONLY;
        // Calls an overridable method during construction; the override below only forwards to
        // super.
        setShouldShowVIZConfirmation(false);
    }
    
    @Override
    public ManualInputMode getManualInputMode() {
        return this.manualInputMode;
    }
    
    @Override
    public void setManualInputMode(@NotNull ManualInputMode value) {
        this.manualInputMode = value;
    }
    
    @Override
    public void setShouldShowVIZConfirmation(boolean value) {
        super.setShouldShowVIZConfirmation(value);
    }
    
    public static void shouldShowVIZConfirmation$annotations() {
    }
    
    @Override
    public boolean shouldShowVIZConfirmation() {
        return super.shouldShowVIZConfirmation();
    }
}
