/*
 * Extends the NFC settings with document information, an NFC access key and a chip-support-dialog
 * flag, each exposed as a getter and setter pair.
 */
package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.NFCAccessKey;

@Keep
public interface NFCOnlyFlowInterface extends NFCFlowInterface {
    DocumentInfo getDocumentInfo();

    NFCAccessKey getNFCAccessKey();

    boolean getPreventChipSupportDialog();

    void setDocumentInfo(DocumentInfo documentInfo);

    void setNFCAccessKey(NFCAccessKey nfcAccessKey);

    void setPreventChipSupportDialog(boolean preventChipSupportDialog);
}
