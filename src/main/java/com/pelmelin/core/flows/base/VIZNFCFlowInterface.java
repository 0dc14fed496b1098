package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

/**
 * A flow that scans the document (VIZ) and reads its chip (NFC).
 */
@Keep
public interface VIZNFCFlowInterface extends NFCFlowInterface, VIZFlowInterface, DocumentTypeFlowInterface {
}
