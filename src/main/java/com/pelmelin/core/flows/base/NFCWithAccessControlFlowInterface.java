package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.ManualInputMode;

/**
 * The chip's access key is typed in by the user, as the manual input mode allows.
 */
@Keep
public interface NFCWithAccessControlFlowInterface {
    ManualInputMode getManualInputMode();

    void setManualInputMode(ManualInputMode manualInputMode);

    boolean shouldRequirePersonalNumber();
}
