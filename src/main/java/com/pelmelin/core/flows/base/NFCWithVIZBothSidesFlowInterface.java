package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

/**
 * Like NFCWithVIZFlowInterface, scanning both sides of the document.
 */
@Keep
public interface NFCWithVIZBothSidesFlowInterface extends NFCWithVIZFlowInterface {
}
