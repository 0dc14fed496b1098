/*
 * Turns the results of a chip read into analytics model objects, one stateless converter function
 * per input. The inputs covered are the COM and SOD records, data groups 1, 2, 6 and 11, per-group
 * read outcomes and the reader's session summary. Every function builds its result only from its
 * arguments. Most document converters take a cryptMode flag and return null, or leave out raw
 * content, when it is set. No call order is required between them.
 */
package app.verification

import Hb.PageTypeMapping
import Hb.SodFile
import Ib.FaceImageFormat
import Ib.IcaoComFile
import Ib.SecurityProviders
import Jb.ImageEntry
import Jb.ImageGroup
import Kb.FaceImageSet
import lds.AdditionalPersonalDetails
import lds.ComFile
import lds.DG1File
import Wa.ReadState
import Wa.SecurityObjectInfo

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import nl.galtatia.analytics.models.AccessControlPriority
import nl.galtatia.analytics.models.AnalyticsImage
import nl.galtatia.analytics.models.DgResult
import nl.galtatia.analytics.models.DocumentType
import nl.galtatia.analytics.models.EdlDocumentDG1
import nl.galtatia.analytics.models.EdlDocumentDG11
import nl.galtatia.analytics.models.EdlDocumentDG6
import nl.galtatia.analytics.models.EfCom
import nl.galtatia.analytics.models.EfSod
import nl.galtatia.analytics.models.FaceImageSpec
import nl.galtatia.analytics.models.GenderType
import nl.galtatia.analytics.models.IcaoDocumentDG2
import nl.galtatia.analytics.models.IcaoDocumentDG2FaceImages
import nl.galtatia.analytics.models.IcaoDocumentDG2FaceImages.BlocksPresent
import nl.galtatia.analytics.models.NfcMetric
import nl.galtatia.analytics.models.NfcStatusCodeCountsType
import nl.galtatia.analytics.utils.AnalyticsUtils
import nl.galtatia.nfcjmrtd.MRTDReadRequestBuilder

/**
 * A singleton with no fields, so its functions can be called from any thread without shared state.
 */
object AnalyticsConverter {
    fun matchMask(mask: String?, check: String?): String? {
        // A null argument or a length mismatch gives null rather than a partial mask.
        if (mask == null || check == null || mask.length != check.length) return null
        // Compares the two strings position by position and writes 1 where the characters are
        // equal and 0 where they differ; for example, "ABC" against "ABD" gives "110".
        return mask.indices.mapIndexed { index, _ -> if (mask[index] == check[index]) "1" else "0" }
            .joinToString("")
    }

    /**
     * Reads an eight-digit day-month-year string as a UTC date and returns null when it cannot be
     * parsed, so callers can chain the result with ?.
     */
    fun parseDate(value: String): Calendar? {
        val tz = TimeZone.getTimeZone("UTC")
        // The formatter is built on each call, so no formatter instance is shared between callers.
        // Non-lenient parsing rejects impossible dates such as "31022020" instead of rolling them
        // into March.
        val sdf = SimpleDateFormat("ddMMyyyy", Locale.ROOT).apply {
            timeZone = tz
            isLenient = false
        }
        // The ParseException from an unparseable or impossible date is caught and turned into
        // null.
        return try {
            Calendar.getInstance(tz).also {
                it.isLenient = false
                it.time = sdf.parse(value)
            }
        } catch (_: ParseException) {
            null
        }
    }

    /**
     * Maps the chosen access-control option to a priority.
     */
    fun toAccessControlPriority(
        selectedOption: MRTDReadRequestBuilder.AccessControlOption,
        hybridFlow: Boolean
    ): AccessControlPriority {
        // The two single-protocol options map directly. Any other option becomes a combined order,
        // with PACE first when hybridFlow is true and BAC first otherwise.
        return when (selectedOption) {
            MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY -> AccessControlPriority.PACE
            MRTDReadRequestBuilder.AccessControlOption.BAC_ONLY -> AccessControlPriority.BAC
            else -> if (hybridFlow) AccessControlPriority.PACE_BAC else AccessControlPriority.BAC_PACE

        }
    }

    /**
     * Builds the COM summary from an IcaoComFile. The unicodeVersion is passed through from the
     * file.
     */
    fun toEfCom(comFile: IcaoComFile): EfCom {
        val ldsVersion = comFile.getLdsVersion()
        // Sorting the tags makes the comma-separated string independent of the order in which the
        // file listed them.
        val tagList =
            comFile.getTagList().sortedArray().asSequence().joinToString(separator = ",")
        return EfCom(
            ldsVersion = ldsVersion,
            tagList = tagList,
            unicodeVersion = comFile.getUnicodeVersion()
        )
    }

    /**
     * Variant for a ComFile record, which carries no unicode version, so that field is set to
     * null.
     */
    fun toEfComFromRecord(comFile: ComFile): EfCom {
        val ldsVersion = comFile.version
        // Null entries are dropped before sorting; for example, group numbers 2, null, 1 give
        // "1,2".
        val tagList = comFile.dataGroupNumbers.filterNotNull().sorted()
            .joinToString(separator = ",")
        return EfCom(
            ldsVersion = ldsVersion,
            tagList = tagList,
            unicodeVersion = null
        )

    }

    /**
     * Builds the SOD summary, including the digest algorithms, the signer certificate and the LDS
     * version read from the parsed signed data.
     */
    fun toEfSod(sodFile: SodFile, cryptMode: Boolean): EfSod {
        // Digest algorithm
        val digestAlgorithm = sodFile.digestAlgorithm
        val digestEncryptionAlgorithm =
            PageTypeMapping.getDigestEncryptionAlgorithm(sodFile.signedData)

        // Signer certificate
        val signerCertificate = sodFile.certificate
        // With no certificate, the encoded field stays null rather than holding an empty string.
        val signerCertificateEncoded = signerCertificate?.encoded?.let { AnalyticsUtils.toBase64String(it) }

        // LDS version info from signed data
        val signedData = SodFile.parseSignedData(sodFile.signedData)
        // The version info may be absent, in which case ldsVersion is null.
        val ldsVersionInfo = signedData.getVersionInfo()
        val ldsVersion = ldsVersionInfo?.ldsVersion

        // The full Base64 SOD encoding is included only when cryptMode is off.
        return EfSod(
            digestAlgorithm = digestAlgorithm,
            digestEncryptionAlgorithm = digestEncryptionAlgorithm,
            signerCertificate = signerCertificateEncoded,
            ldsVersion = ldsVersion,
            value = if (!cryptMode) sodFile.getEncoded()?.let { AnalyticsUtils.toBase64String(it) } else null,
        )
    }

    /**
     * Collects per-image DG2 metadata. Returns null in cryptMode or when the face image format is
     * NONE.
     */
    fun toIcaoDocumentDG2(securityProviders: SecurityProviders, cryptMode: Boolean): IcaoDocumentDG2? {
        if (cryptMode) {
            return null
        }
        val faceList = mutableListOf<IcaoDocumentDG2FaceImages>()
        // Only items of the type that matches requestType are used; items of any other type are
        // skipped by filterIsInstance.
        val receivedFaceImages = securityProviders.getItems()
        when (securityProviders.requestType) {
            FaceImageFormat.ISO_39794 -> {
                // Produces one entry for each non-null face entry in each FaceImageSet. A null
                // entry list is treated as empty.
                receivedFaceImages.filterIsInstance<FaceImageSet>().forEach { faceImageSet ->
                    (faceImageSet.getEntries() ?: emptyList()).filterNotNull().forEach { entry ->
                        val representation = entry.getRepresentation()
                        val imageInfo = representation?.getImageInformation2DBlock()
                        val dateOfCapture: Int? = imageInfo?.getDateInput()?.value
                        // When the image information block is missing, the height falls back to 0
                        // and the MIME type falls back to "image/raw".
                        val height = imageInfo?.getDimensions()?.getHeight() ?: 0
                        val mimeType = imageInfo?.getMimeType()?.mimeString ?: "image/raw"
                        val iccSize: Int? = 0
                        val pixelDepth = imageInfo?.getDimensions()?.getWidth() ?: 0
                        // The version is rendered as "major-minor", for example 3 and 0 become
                        // "3-0".
                        val ldsVersionInfo = faceImageSet.getVersion()?.let { "${it.major}-${it.minor}" }
                        // Empty block collections count as absent
                        val complianceBlocks = entry.getComplianceBlocks()?.takeIf { it.isNotEmpty() }
                        val sourceType = entry.getSourceType()
                        val attributeBlock = entry.getAttributeBlock()
                        val captureDevice = representation?.captureDevice2DBlock
                        val spatialSemanticBlocks = entry.getSpatialSemanticBlocks()?.takeIf { it.isNotEmpty() }
                        val vendorBlocks = entry.getVendorBlocks()?.takeIf { it.isNotEmpty() }
                        // The first non-null id among the primary, secondary and tertiary ids is
                        // used as the record id.
                        val recordId = imageInfo?.let { it.getIdPrimary() ?: it.getIdSecondary() ?: it.getIdTertiary() }
                        val fieldsBlock = imageInfo?.getFieldsCollection()
                        val layersBlock = imageInfo?.getLayersBlock()
                        val sourceBlock = imageInfo?.getSourceBlock()
                        val colourMappingBlock = imageInfo?.getColourMappingBlock()
                        // Walks BlocksPresent in its declaration order and keeps each block whose
                        // source value is non-null. The resulting list therefore always follows
                        // enum order, not the order of the data.
                        val blocksPresent: List<BlocksPresent> = buildList {
                            var blocks: BlocksPresent?
                            BlocksPresent.entries.forEach { block ->
                                blocks = block
                                when(block) {
                                    BlocksPresent.FACIAL_RECORD_ID -> if (recordId == null) blocks = null
                                    BlocksPresent.ATTRIBUTE_BLOCK -> if (attributeBlock == null) blocks = null
                                    BlocksPresent.PHYSICAL_DIMENSIONS -> if (captureDevice == null) blocks = null
                                    BlocksPresent.SOURCE_TYPE -> if (sourceType == null) blocks = null
                                    BlocksPresent.TEMPORAL_2D_INFO -> if (layersBlock == null) blocks = null
                                    BlocksPresent.COMPLIANCE -> if (complianceBlocks == null) blocks = null
                                    BlocksPresent.VARIABLE -> if (fieldsBlock == null) blocks = null
                                    BlocksPresent.SPATIAL_SEMANTIC -> if (spatialSemanticBlocks == null) blocks = null
                                    BlocksPresent.SOURCE_TYPE_2 -> if (sourceBlock == null) blocks = null
                                    BlocksPresent.VENDOR -> if (vendorBlocks == null) blocks = null
                                    BlocksPresent.ANNEX_F -> if (colourMappingBlock == null) blocks = null
                                    // FACIAL_RECORDS_TAGGED is never added, whatever the data
                                    // holds.
                                    BlocksPresent.FACIAL_RECORDS_TAGGED -> blocks = null
                                }
                                // Only blocks that were not reset to null in this step are added.
                                blocks?.let { add(it) }
                            }
                        }
                        // An empty block list is stored as null, so "no blocks" and "not reported"
                        // look the same.
                        faceList.add(
                            IcaoDocumentDG2FaceImages(
                            dateOfCapture, height, mimeType, 0, iccSize, pixelDepth,
                            FaceImageSpec.ISOSlashIEC_39794Minus5,
                            ldsVersionInfo, blocksPresent.takeIf { it.isNotEmpty() })
                        )
                    }
                }
            }
            // Flattens every ImageGroup into one entry per non-null image, with a fixed version
            // string "010".
            FaceImageFormat.ISO_19794 -> {
                faceList.addAll(receivedFaceImages.filterIsInstance<ImageGroup>().flatMap { faceImageSet ->
                    faceImageSet.getImages().filterNotNull().map { entry ->
                        IcaoDocumentDG2FaceImages(
                            entry.imageId, entry.width, entry.format!!, entry.size.toInt(), entry.quality,
                            entry.depth,
                            FaceImageSpec.ISOSlashIEC_19794Minus5,
                            "010"
                        )
                    }
                })
            }
            // NONE yields null, the same as cryptMode, instead of an empty DG2 object.
            FaceImageFormat.NONE -> return null
        }
        // Reached only for the two ISO formats. It can hold an empty list if no matching items
        // were found.
        return IcaoDocumentDG2(faceList)
    }

    /**
     * Classifies one data group, given by index, as present and read, present but not read,
     * present and failed, or not present.
     */
    fun toDgResult(
        map: Map<Int, out Any?>,
        documentType: DocumentType?,
        index: Int,
        dgs: List<Int>?,
        readDgs: List<Short>?,
    ): DgResult? {
        // A null dgs list means the present groups are unknown, so no result is given.
        if (dgs == null) return null
        // The map is keyed by data group number, and a null or missing value counts as no data.
        val value: Any? = map[index]
        // Data group number to data group tag
        val tagMap = when (documentType) {
            // The map from group number to file tag depends on the document type, and a null
            // document type gives no map.
            DocumentType.ICAO -> mapOf(
                1 to 0x61,
                2 to 0x75,
                3 to 0x63,
                4 to 0x76,
                5 to 0x65,
                6 to 0x66,
                7 to 0x67,
                8 to 0x68,
                9 to 0x69,
                10 to 0x6A,
                11 to 0x6B,
                12 to 0x6C,
                13 to 0x6D,
                14 to 0x6E,
                15 to 0x6F,
                16 to 0x70
            )
            DocumentType.EDL -> mapOf(
                1 to 0x61,
                2 to 0x6B,
                3 to 0x6C,
                4 to 0x65,
                5 to 0x67,
                6 to 0x75,
                7 to 0x63,
                8 to 0x76,
                9 to 0x70,
                10 to 0x3F,
                11 to 0x6D,
                12 to 0x71,
                13 to 0x6F,
                14 to 0x6E
            )
            null -> null
        }
        // fileId is null when the type is null or the index has no entry; for example, index 15
        // with EDL has no entry.
        val fileId: Short? = tagMap?.get(index)?.toShort()
        // Worked case: index 2 with ICAO gives fileId 0x75. If dgs contains 2, the value is null
        // and readDgs lacks 0x75, the result is PRESENT_NOT_READ.
        return if (dgs.contains(index)) {
            // A null fileId is never in readDgs, so an unmapped group with a non-null readDgs and
            // no value is reported as not read. With a null readDgs, a missing value is always
            // reported as failed.
            if (value != null) {
                DgResult.PRESENT_SUCCEEDED
            } else if (readDgs != null && fileId !in readDgs) {
                DgResult.PRESENT_NOT_READ
            } else {
                DgResult.PRESENT_FAILED
            }
        } else {
            DgResult.NOT_PRESENT
        }
    }

    /**
     * Returns null in cryptMode. The stored fields are run through AnalyticsUtils.getFieldInfo,
     * and the dates are turned into epoch milliseconds through parseDate.
     */
    fun toEdlDocumentDG1(dg1File: DG1File, cryptMode: Boolean): EdlDocumentDG1? {
        if (cryptMode) return null
        val ldsVersion = dg1File.version
        val mrz = dg1File.getMrz()
        val documentTypeString = mrz?.documentType
        val validFrom = mrz?.nationality?.let { parseDate(it) }?.timeInMillis
        val validUntil = mrz?.expiryDate?.let { parseDate(it) }?.timeInMillis
        val documentNumber = AnalyticsUtils.getFieldInfo(mrz?.checkDigit, true)
        val issuingAuthority = AnalyticsUtils.getFieldInfo(mrz?.holderName, true)
        val comment = mrz?.optionalData
        val mrzLine = AnalyticsUtils.getFieldInfo(mrz?.issuingState, true)
        // Only the birth year is kept, taken in UTC so that the time zone cannot shift it.
        val yearOfBirth = (mrz?.birthDate?.let {
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { cal -> cal.time = it }.get(Calendar.YEAR)
        })
        return EdlDocumentDG1(
            ldsVersion = ldsVersion,
            documentType = documentTypeString,
            validFrom = validFrom,
            validUntil = validUntil,
            documentNumber = documentNumber,
            issuingAuthority = issuingAuthority,
            comment = comment,
            mrzLine = mrzLine,
            yearOfBirth = yearOfBirth
        )
    }

    /**
     * Summarises DG11 fields by integer key, with value masking through getFieldInfo, and returns
     * null in cryptMode.
     */
    fun toEdlDocumentDG11(
        addData: AdditionalPersonalDetails,
        cryptMode: Boolean
    ): EdlDocumentDG11? {
        if (cryptMode) return null

        val group = addData.values[128]
        var idiNumberValid = false
        if (group != null) {
            // Trimming removes leading and trailing spaces and control characters before the
            // length check.
            var idiNumber = group.trim { it <= ' ' }
            // Only 8- or 9-character values are checked. Other lengths leave idiNumberValid false.
            if (idiNumber.length in 8..9) {
                // An 8-character value is left-padded with zero, so "12345678" becomes
                // "012345678".
                if (idiNumber.length == 8) {
                    idiNumber = "0$idiNumber"
                }
                // Eleven-test: weighted sum of the first eight digits minus the last digit
                if (idiNumber.toIntOrNull() != null) {
                    // Weights run from 9 down to 2 over the first eight digits.
                    var sum = 0
                    for (i in 0 until 8) {
                        sum += (9 - i) * Character.getNumericValue(idiNumber[i])
                    }
                    // Worked case for "123456782": the weighted sum is 9+16+21+24+25+24+21+16 =
                    // 156. Then 156 − 2 = 154 = 14 × 11, so the value is valid.
                    if ((sum - Character.getNumericValue(idiNumber[8])) % 11 == 0) {
                        idiNumberValid = true
                    }
                }
            }
        }
        // The result of the check is passed as the mask flag for the observed value.
        val idiNumberFormatObserved = AnalyticsUtils.getFieldInfo(group, true, mask = idiNumberValid)

        val idiNumberStr = addData.values[134]
        val idiNumberFormatCaptured = AnalyticsUtils.getFieldInfo(idiNumberStr, true)

        val personalNumberStr = addData.values[132]
        val personalNumberFormatCaptured = AnalyticsUtils.getFieldInfo(personalNumberStr, true)

        // The let runs even on null, so a missing value reaches the NOT_PRESENT branch.
        // Upper-casing makes "m" count as SPECIFIED.
        val gender = addData.values[130]?.uppercase().let {
            when (it) {
                "M", "F" -> GenderType.SPECIFIED
                "U" -> GenderType.UNSPECIFIED
                // Any value other than M, F or U, such as "X", is NONSTANDARD.
                null -> GenderType.NOT_PRESENT
                else -> GenderType.NONSTANDARD
            }
        }

        val placeOfBirthString = addData.values[133]
        val placeOfBirth = AnalyticsUtils.getFieldInfo(placeOfBirthString, true)

        val dateOfBirthString = addData.values[129]
        val dateOfBirth = AnalyticsUtils.getFieldInfo(dateOfBirthString, true)

        val professionString = addData.values[135]
        val profession = AnalyticsUtils.getFieldInfo(professionString, true)

        return EdlDocumentDG11(
            idiNumberFormatCaptured = idiNumberFormatCaptured,
            personalNumberFormatCaptured = personalNumberFormatCaptured,
            idiNumberFormatObserved = idiNumberFormatObserved,
            gender = gender,
            placeOfBirth = placeOfBirth,
            dateOfBirth = dateOfBirth,
            profession = profession
        )
    }

    /**
     * Lists DG6 image metadata. Returns null in cryptMode.
     */
    fun toEdlDocumentDG6(securityProviders: SecurityProviders, cryptMode: Boolean): EdlDocumentDG6? {
        if (cryptMode) return null
        // Images from all ImageGroups are flattened into one list, null images are skipped, and
        // items of other types are ignored.
        val images =
            securityProviders.getItems().filterIsInstance<ImageGroup>().flatMap { imageGroup ->
                imageGroup.getImages().filterNotNull().map { image: ImageEntry ->
                    AnalyticsImage(
                        imageId = image.imageId,
                        width = image.width,
                        format = image.format,
                        size = image.size.toInt(),
                        quality = image.quality,
                        depth = image.depth
                    )
                }
            }
        return EdlDocumentDG6(images)
    }

    /**
     * Copies the session summary into an NfcMetric and maps the read state one-to-one; a null
     * state gives a null readerStatus.
     */
    fun toNfcMetric(securityObjectInfo: SecurityObjectInfo): NfcMetric = with (securityObjectInfo) {
        NfcMetric(
            readerInfoMajor = majorVersion,
            dateExpired = expiry.toInt(),
            dateUpdated = endTime.toInt(),
            dateCreated = startTime.toInt(),
            readerInfoMinor = minorVersion,
            usedOptions = flags,
            readerStatus = when (owner) {
                ReadState.CANCELLED -> NfcMetric.ReaderStatus.CANCELLED
                ReadState.FATAL_ERROR -> NfcMetric.ReaderStatus.FATAL_ERROR
                ReadState.INIT -> NfcMetric.ReaderStatus.INIT
                ReadState.NONFATAL_ERROR -> NfcMetric.ReaderStatus.NONFATAL_ERROR
                ReadState.SUCCESS -> NfcMetric.ReaderStatus.SUCCESS
                null -> null
            },
            sw = entries?.map {
                NfcStatusCodeCountsType(
                    it.code.toUShort().toInt(),
                    it.count
                )
            } ?: emptyList()
        )
    }
}
