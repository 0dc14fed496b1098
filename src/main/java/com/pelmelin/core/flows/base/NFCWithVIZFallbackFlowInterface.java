/*
 * Adds a single VIZ fallback mode setting, with a getter and setter, on top of
 * VIZNFCFlowInterface.
 */
package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.VIZFallbackMode;

@Keep
public interface NFCWithVIZFallbackFlowInterface extends VIZNFCFlowInterface {
    VIZFallbackMode getVizFallbackMode();

    void setVizFallbackMode(VIZFallbackMode vizFallbackMode);
}
