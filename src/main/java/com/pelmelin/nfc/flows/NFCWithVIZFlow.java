package com.pelmelin.nfc.flows;

import androidx.annotation.Keep;

import com.pelmelin.core.flows.base.NFCWithVIZFlowInterface;
import com.pelmelin.nfc.flows.base.VIZNFCFlow;

/**
 * Class representing a Flow where the document is scanned (VIZ) and its chip is read (NFC)
 * with the access key taken from the scan.
 */
@Keep
public class NFCWithVIZFlow extends VIZNFCFlow implements NFCWithVIZFlowInterface {

    /**
     * Whether the session is committed when the chip could not be read
     */
    private boolean shouldCommitSessionWithoutNFC;

    @Override
    public void setShouldCommitSessionWithoutNFC(boolean shouldCommitSessionWithoutNFC) {
        this.shouldCommitSessionWithoutNFC = shouldCommitSessionWithoutNFC;
    }

    @Override
    public boolean shouldCommitSessionWithoutNFC() {
        return this.shouldCommitSessionWithoutNFC;
    }
}
