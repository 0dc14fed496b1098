package com.pelmelin.nfc.flows;

import androidx.annotation.Keep;

import com.pelmelin.core.flows.base.NFCWithVIZBothSidesFlowInterface;

/**
 * Class representing a Flow where both sides of the document are scanned (VIZ) before its chip is
 * read (NFC)
 */
@Keep
public final class NFCWithVIZBothSidesFlow extends NFCWithVIZFlow implements NFCWithVIZBothSidesFlowInterface {
}
