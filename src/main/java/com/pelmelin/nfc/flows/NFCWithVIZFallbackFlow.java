package com.pelmelin.nfc.flows;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.VIZFallbackMode;
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface;
import com.pelmelin.nfc.flows.base.VIZNFCFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing a Flow where VIZ is used as fallback.
 */
@Keep
public final class NFCWithVIZFallbackFlow extends VIZNFCFlow implements NFCWithVIZFallbackFlowInterface {
    
    /**
     * The {@link VIZFallbackMode} describing when to use the VIZ flow as fallback
     */
    private VIZFallbackMode vizFallbackMode;
    
    /**
     * Until changed, the fallback mode is ALWAYS_SCAN_BOTH_SIDES.
     */
    public NFCWithVIZFallbackFlow() {
        this.vizFallbackMode = VIZFallbackMode.ALWAYS_SCAN_BOTH_SIDES;
    }
    
    @Override
    public VIZFallbackMode getVizFallbackMode() {
        return this.vizFallbackMode;
    }
    
    /**
     * Stored as given; no null check is made here.
     */
    @Override
    public void setVizFallbackMode(@NotNull VIZFallbackMode vizFallbackMode) {
        this.vizFallbackMode = vizFallbackMode;
    }
}
