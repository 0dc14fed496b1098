package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

/**
 * A VIZ scan of both document sides, limited to the allowed document types.
 */
@Keep
public interface VIZOnlyBothSidesFlowInterface extends VIZFlowInterface, DocumentTypeFlowInterface {
}
