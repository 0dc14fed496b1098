@file:JvmName("PageTypeResolver")

package app.flow

import com.pelmelin.core.configuration.InternalDocumentType
import com.pelmelin.core.configuration.PageType
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.VIZOnlyOnePageFlowInterface

/**
 * The page types the next capture may find. Before any page is captured these are the front pages
 * of the selected document types (a one-page flow's allowed pages of those types); after a page,
 * the back page of that document, or that page again when the document has no back page.
 */
fun resolvePageTypes(
    flow: Flow?,
    internalDocumentTypes: List<InternalDocumentType>?,
    lastPageType: PageType?,
): List<PageType> {
    if (lastPageType != null) {
        return listOf(backPageOf(lastPageType) ?: lastPageType)
    }
    val types = internalDocumentTypes.orEmpty()
    if (flow is VIZOnlyOnePageFlowInterface) {
        val allowed = flow.allowedPageTypes.orEmpty()
        val selected = allowed.filter { InternalDocumentType.fromPageType(it) in types }
        return selected.ifEmpty { allowed }
    }
    return types.map { frontPageOf(it) }.distinct()
}

private fun frontPageOf(type: InternalDocumentType): PageType = when (type) {
    InternalDocumentType.PASSPORT -> PageType.PASSPORT_DATA_PAGE_FRONT
    InternalDocumentType.IDENTITY_CARD_TD1 -> PageType.IDENTITY_CARD_TD1_FRONT
    InternalDocumentType.IDENTITY_CARD_TD2 -> PageType.IDENTITY_CARD_TD2_FRONT
    InternalDocumentType.IDENTITY_CARD -> PageType.IDENTITY_CARD_FRONT
    InternalDocumentType.CNIS -> PageType.CNIS_FRONT
    InternalDocumentType.EU_DRIVING_LICENCE -> PageType.EU_DRIVING_LICENCE_FRONT
    InternalDocumentType.DRIVING_LICENCE -> PageType.DRIVING_LICENCE_FRONT
    InternalDocumentType.MACHINE_READABLE_VISA_TYPE_A -> PageType.MACHINE_READABLE_VISA_TYPE_A
    InternalDocumentType.MACHINE_READABLE_VISA_TYPE_B -> PageType.MACHINE_READABLE_VISA_TYPE_B
}

private fun backPageOf(page: PageType): PageType? = when (page) {
    PageType.PASSPORT_DATA_PAGE_FRONT -> PageType.PASSPORT_DATA_PAGE_BACK
    PageType.IDENTITY_CARD_TD1_FRONT -> PageType.IDENTITY_CARD_TD1_BACK
    PageType.IDENTITY_CARD_TD2_FRONT -> PageType.IDENTITY_CARD_TD2_BACK
    PageType.IDENTITY_CARD_FRONT -> PageType.IDENTITY_CARD_BACK
    PageType.CNIS_FRONT -> PageType.CNIS_BACK
    PageType.DRIVING_LICENCE_FRONT -> PageType.DRIVING_LICENCE_BACK
    else -> null
}
