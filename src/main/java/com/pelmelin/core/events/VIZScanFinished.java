/*
 * Event for the end of a VIZ scan. It always stores a result and, only when supplied, the document
 * type and page type as string attributes. The one-argument constructor delegates with both
 * optional values null, so neither optional attribute is added.
 */
package com.pelmelin.core.events;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.PageType;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class VIZScanFinished extends ReadIDEvent {
    public static final int $stable = 8;

    public VIZScanFinished(String result) {
        this(result, null, null);
    }

    public VIZScanFinished(String result, InternalDocumentType internalDocumentType, PageType pageType) {
        super("viz_scan_finished");
        addAttribute("result", result);
        if (internalDocumentType != null) {
            addAttribute("document_type", internalDocumentTypeToString(internalDocumentType));
        }
        if (pageType != null) {
            addAttribute("page_type", pageTypeToString(pageType));
        }
    }

    public final String getDocumentType() {
        // May return null because this attribute is only added when a type was given; unlike the
        // result getter, it has no null check.
        return getAttribute("document_type");
    }

    public final String getPageType() {
        return getAttribute("page_type");
    }

    public final String getResult() {
        String attribute = getAttribute("result");
        Intrinsics.checkNotNull(attribute);
        return attribute;
    }
}
