package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the document selection screen was started.
 */
@Keep
class DocumentSelectionStarted : ReadIDEvent("document_selection_started")
