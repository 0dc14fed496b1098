/*
 * Fills in an ICAODocumentContent through chained calls. The content object is shared with
 * DocumentContentBuilder, and each with… method writes straight to it and returns this, so results
 * show on that object at once. Scalar setters overwrite their field, other names are appended one
 * by one, and the address and place-of-birth lists are assigned whole. A content passed to the
 * constructor is edited in place; otherwise a new ICAODocumentContent is created.
 */
package nl.galtatia.mrtd.model

class ICAODocumentContentBuilder(private val icaoDocumentContent: ICAODocumentContent = ICAODocumentContent()) :
    DocumentContentBuilder<ICAODocumentContentBuilder, ICAODocumentContent>(icaoDocumentContent) {

    override fun withDateOfIssue(dateOfIssue: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.dateOfIssue = dateOfIssue
        return this
    }

    fun withCustodian(custodian: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.custodian = custodian
        return this
    }

    fun withDocumentCode(documentCode: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.documentCode = documentCode
        return this
    }

    fun withGender(gender: ICAODocumentContent.Gender?): ICAODocumentContentBuilder {
        icaoDocumentContent.gender = gender
        return this
    }

    fun withInterpretedNationality(interpretedNationality: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.interpretedNationality = interpretedNationality
        return this
    }

    fun withMrzPrimaryIdentifier(mrzPrimaryIdentifier: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.mrzPrimaryIdentifier = mrzPrimaryIdentifier
        return this
    }

    fun withMrzSecondaryIdentifier(mrzSecondaryIdentifier: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.mrzSecondaryIdentifier = mrzSecondaryIdentifier
        return this
    }

    /**
     * Only stores the raw MRZ text; the identifier fields are set separately through their own
     * methods and are not derived from it here.
     */
    fun withMrzString(mrzString: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.mrzString = mrzString
        return this
    }

    fun withNationality(nationality: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.nationality = nationality
        return this
    }

    fun withOptionalData(optionalData: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.optionalData = optionalData
        return this
    }

    fun withOptionalData2(optionalData2: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.optionalData2 = optionalData2
        return this
    }

    fun withOtherName(otherName: String?): ICAODocumentContentBuilder {
        // A null name is skipped, so no null entry reaches the content through this path. Each
        // non-null call appends, so repeated or duplicate names accumulate.
        if (otherName != null) {
            icaoDocumentContent.addOtherName(otherName)
        }
        return this
    }

    fun withOtherNames(otherNames: Collection<String>): ICAODocumentContentBuilder {
        // Hands each element to withOtherName, so the names add to any already present, and an
        // empty collection changes nothing.
        for (otherName in otherNames) {
            this.withOtherName(otherName)
        }
        return this
    }

    fun withPermanentAddress(permanentAddress: List<String>): ICAODocumentContentBuilder {
        // The whole list is assigned, unlike other names, which are appended, so a second call
        // replaces the first.
        icaoDocumentContent.permanentAddress = permanentAddress
        return this
    }

    fun withPlaceOfBirth(placeOfBirth: List<String>): ICAODocumentContentBuilder {
        icaoDocumentContent.placeOfBirth = placeOfBirth
        return this
    }

    fun withProfession(profession: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.profession = profession
        return this
    }

    fun withTelephone(telephone: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.telephone = telephone
        return this
    }

    fun withTitle(title: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.title = title
        return this
    }

    fun withUnicodeVersion(unicodeVersion: String?): ICAODocumentContentBuilder {
        icaoDocumentContent.unicodeVersion = unicodeVersion
        return this
    }
}
