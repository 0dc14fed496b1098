/*
 * Fills in an EDLDocumentContent through chained calls. The same content object is handed to
 * DocumentContentBuilder and kept here, and each with… method writes one field of it directly and
 * returns this. Because changes land on that shared object at once, passing an existing content to
 * the constructor edits it in place. Without an argument, a fresh EDLDocumentContent is used.
 */
package nl.galtatia.mrtd.model

import java.util.Date

class EDLDocumentContentBuilder(private val edlDocumentContent: EDLDocumentContent = EDLDocumentContent()) :
    DocumentContentBuilder<EDLDocumentContentBuilder, EDLDocumentContent>(edlDocumentContent) {

    override fun withDateOfIssue(dateOfIssue: String?): EDLDocumentContentBuilder {
        edlDocumentContent.dateOfIssue = dateOfIssue
        return this
    }

    /**
     * Categories accumulate through withCategory, so call this first when the builder should hold
     * only a new set.
     */
    fun clearCategories(): EDLDocumentContentBuilder {
        edlDocumentContent.clearCategories()
        return this
    }

    /**
     * Appends rather than replaces, so two calls leave two categories unless clearCategories runs
     * between them.
     */
    fun withCategory(category: CategoryInfo): EDLDocumentContentBuilder {
        edlDocumentContent.addCategory(category)
        return this
    }

    fun withCountryOfBirth(countryOfBirth: String?): EDLDocumentContentBuilder {
        edlDocumentContent.countryOfBirth = countryOfBirth
        return this
    }

    fun withFullDateOfExpiry(fullDateOfExpiry: Date?): EDLDocumentContentBuilder {
        edlDocumentContent.fullDateOfExpiry = fullDateOfExpiry
        return this
    }

    fun withFullDateOfIssue(fullDateOfIssue: Date?): EDLDocumentContentBuilder {
        edlDocumentContent.fullDateOfIssue = fullDateOfIssue
        return this
    }

    fun withNameOfHolderAlt1(nameOfHolderAlt1: String?): EDLDocumentContentBuilder {
        edlDocumentContent.nameOfHolderAlt1 = nameOfHolderAlt1
        return this
    }

    fun withNameOfHolderAlt2(nameOfHolderAlt2: String?): EDLDocumentContentBuilder {
        edlDocumentContent.nameOfHolderAlt2 = nameOfHolderAlt2
        return this
    }

    fun withPlaceOfBirth(placeOfBirth: String?): EDLDocumentContentBuilder {
        edlDocumentContent.placeOfBirth = placeOfBirth
        return this
    }

    fun withPlaceOfBirthAlt(placeOfBirthAlt: String?): EDLDocumentContentBuilder {
        edlDocumentContent.placeOfBirthAlt = placeOfBirthAlt
        return this
    }

    fun withSaiString(saiString: String?): EDLDocumentContentBuilder {
        edlDocumentContent.saiString = saiString
        return this
    }

    fun withSaiType(saiType: String?): EDLDocumentContentBuilder {
        edlDocumentContent.saiType = saiType
        return this
    }
}
