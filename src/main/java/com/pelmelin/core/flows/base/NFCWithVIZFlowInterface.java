package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

/**
 * Scan, then chip read; the session may be committed when the chip could not be read.
 */
@Keep
public interface NFCWithVIZFlowInterface extends VIZNFCFlowInterface {
    void setShouldCommitSessionWithoutNFC(boolean shouldCommitSessionWithoutNFC);

    boolean shouldCommitSessionWithoutNFC();
}
