/*
 * Translates between this internal enum, the public DocumentType and the PageType of a scanned
 * page, and orders lists of the results. Single values go through plain when expressions. The list
 * variants map each element and then apply the private sorted extension, which keeps the input
 * order except that it moves the plain identity card behind TD1 and the plain driving licence
 * behind the EU one. The two visa types exist only here, so converting them to DocumentType fails.
 */
package com.pelmelin.core.configuration

import androidx.annotation.Keep

@Keep
enum class InternalDocumentType {
    PASSPORT, IDENTITY_CARD_TD1, IDENTITY_CARD_TD2, IDENTITY_CARD, CNIS,
    EU_DRIVING_LICENCE, DRIVING_LICENCE, MACHINE_READABLE_VISA_TYPE_A, MACHINE_READABLE_VISA_TYPE_B;

    /**
     * The two visa types have no DocumentType counterpart and throw IllegalArgumentException, so
     * values obtained from fromPageType may not convert back.
     */
    fun toDocumentType(): DocumentType {
        return when (this) {
            PASSPORT -> DocumentType.PASSPORT
            IDENTITY_CARD_TD1 -> DocumentType.IDENTITY_CARD_TD1
            IDENTITY_CARD_TD2 -> DocumentType.IDENTITY_CARD_TD2
            IDENTITY_CARD -> DocumentType.IDENTITY_CARD
            CNIS -> DocumentType.CNIS
            EU_DRIVING_LICENCE -> DocumentType.EU_DRIVING_LICENCE
            DRIVING_LICENCE -> DocumentType.DRIVING_LICENCE
            MACHINE_READABLE_VISA_TYPE_A, MACHINE_READABLE_VISA_TYPE_B ->
                throw IllegalArgumentException("Unexpected InternalDocumentType: $this")
        }
    }

    @Keep
    companion object {

        /**
         * The when has no else branch, so every DocumentType constant must have a case here or the
         * code does not compile.
         */
        fun fromDocumentType(documentType: DocumentType): InternalDocumentType {
            return when (documentType) {
                DocumentType.PASSPORT -> PASSPORT
                DocumentType.IDENTITY_CARD_TD1 -> IDENTITY_CARD_TD1
                DocumentType.IDENTITY_CARD_TD2 -> IDENTITY_CARD_TD2
                DocumentType.IDENTITY_CARD -> IDENTITY_CARD
                DocumentType.CNIS -> CNIS
                DocumentType.EU_DRIVING_LICENCE -> EU_DRIVING_LICENCE
                DocumentType.DRIVING_LICENCE -> DRIVING_LICENCE
            }
        }

        /**
         * Duplicates are kept, so [PASSPORT, PASSPORT] stays two entries. The sorted call resolves
         * to the private member extension below, not the library sort, because member extensions
         * take precedence over default imports.
         */
        fun fromDocumentTypes(documentTypes: List<DocumentType>): List<InternalDocumentType> {
            return documentTypes.map { fromDocumentType(it) }.sorted()
        }

        /**
         * Both faces of a card map to one type, so a front and back pair yields that type twice;
         * EU_DRIVING_LICENCE is reached only from its front page.
         */
        fun fromPageType(pageType: PageType): InternalDocumentType {
            return when (pageType) {
                PageType.PASSPORT_DATA_PAGE_FRONT, PageType.PASSPORT_DATA_PAGE_BACK -> PASSPORT
                PageType.IDENTITY_CARD_TD1_FRONT, PageType.IDENTITY_CARD_TD1_BACK -> IDENTITY_CARD_TD1
                PageType.IDENTITY_CARD_TD2_FRONT, PageType.IDENTITY_CARD_TD2_BACK -> IDENTITY_CARD_TD2
                PageType.IDENTITY_CARD_FRONT, PageType.IDENTITY_CARD_BACK -> IDENTITY_CARD
                PageType.CNIS_FRONT, PageType.CNIS_BACK -> CNIS
                PageType.EU_DRIVING_LICENCE_FRONT -> EU_DRIVING_LICENCE
                PageType.DRIVING_LICENCE_FRONT, PageType.DRIVING_LICENCE_BACK -> DRIVING_LICENCE
                PageType.MACHINE_READABLE_VISA_TYPE_A -> MACHINE_READABLE_VISA_TYPE_A
                PageType.MACHINE_READABLE_VISA_TYPE_B -> MACHINE_READABLE_VISA_TYPE_B
            }
        }

        fun fromPageTypes(pageTypes: List<PageType>): List<InternalDocumentType> {
            return pageTypes.map { fromPageType(it) }.sorted()
        }

        // Keeps the input order, but places IDENTITY_CARD after IDENTITY_CARD_TD1 and
        // DRIVING_LICENCE after EU_DRIVING_LICENCE when they came earlier.
        private fun Iterable<InternalDocumentType>.sorted(): List<InternalDocumentType> {
            return buildList {
                // Copied to a list so that indexOf can find positions; indexOf returns the first
                // occurrence, so with repeats only the first one decides.
                val list = this@sorted.toList()
                list.forEachIndexed { index, internalDocumentType ->
                    when (internalDocumentType) {
                        PASSPORT, IDENTITY_CARD_TD2, CNIS, MACHINE_READABLE_VISA_TYPE_A, MACHINE_READABLE_VISA_TYPE_B -> add(internalDocumentType)
                        // Example: [IDENTITY_CARD, PASSPORT, IDENTITY_CARD_TD1] gives [PASSPORT,
                        // IDENTITY_CARD_TD1, IDENTITY_CARD]. The card at index 0 is deferred, and
                        // TD1 at index 2 sees the card at 0 and appends it right after itself.
                        IDENTITY_CARD_TD1 -> {
                            add(internalDocumentType)
                            (list.indexOf(IDENTITY_CARD).takeIf { it != -1 && index > it }
                                ?: -1).also { if (it != -1) IDENTITY_CARD.also { type -> add(type) } }
                        }
                        // takeIf keeps the TD1 index only when TD1 comes later, and that
                        // non-negative value defers the card to the TD1 branch; -1 (TD1 absent or
                        // earlier) adds it here.
                        IDENTITY_CARD -> {
                            (list.indexOf(IDENTITY_CARD_TD1).takeIf { it == -1 || index <= it }
                                ?: -1).also { if (it == -1) IDENTITY_CARD.also { type -> add(type) } }
                        }
                        // Same deferral as for identity cards: a DRIVING_LICENCE that appeared
                        // earlier is appended right after this entry.
                        EU_DRIVING_LICENCE -> {
                            add(internalDocumentType)
                            (list.indexOf(DRIVING_LICENCE).takeIf { it != -1 && index > it }
                                ?: -1).also { if (it != -1) DRIVING_LICENCE.also { type -> add(type) } }
                        }
                        DRIVING_LICENCE -> {
                            (list.indexOf(EU_DRIVING_LICENCE).takeIf { it == -1 || index <= it }
                                ?: -1).also { if (it == -1) DRIVING_LICENCE.also { type -> add(type) } }
                        }
                    }
                }
            }
        }
    }
}
