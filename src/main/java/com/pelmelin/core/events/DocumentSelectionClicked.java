/*
 * Analytics event for a document type being chosen. The constructor converts the type to a string
 * attribute under this event's name, and the getter reads that key back, throwing if it is null.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.InternalDocumentType;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DocumentSelectionClicked extends ReadIDEvent {
    public static final int $stable = 8;

    public DocumentSelectionClicked(InternalDocumentType type) {
        super("document_selection_clicked");
        addAttribute("document_type", internalDocumentTypeToString(type));
    }

    public final String getDocumentType() {
        String attribute = getAttribute("document_type");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
