/*
 * Copies settings from a string-keyed map onto an NFCOnlyFlow. A key is applied only when the map
 * contains it, so absent keys leave the flow's current values in place. Values are converted in
 * one of three ways: by toString, by a direct cast, or by finding a name in a names list and
 * taking the item at the same index in a parallel list. Keys are applied in a fixed order. A value
 * of the wrong type, or an unknown name, throws partway through, and the keys handled before it
 * stay applied.
 */
package com.pelmelin.interop.extensions

import com.pelmelin.core.configuration.DataGroup
import com.pelmelin.core.configuration.DateFormat
import com.pelmelin.core.configuration.DateSeparator
import com.pelmelin.core.configuration.ScreenOrientation
import com.pelmelin.interop.findReadIDSession
import com.pelmelin.interop.extensions.DataGroupKt.dataGroupNames
import com.pelmelin.interop.extensions.DataGroupKt.dataGroups
import com.pelmelin.interop.extensions.DateFormatKt.dateFormatNames
import com.pelmelin.interop.extensions.DateFormatKt.dateFormats
import com.pelmelin.interop.extensions.DateSeparatorKt.dateSeparatorNames
import com.pelmelin.interop.extensions.DateSeparatorKt.dateSeparators
import com.pelmelin.interop.extensions.ScreenOrientationKt.orientationNames
import com.pelmelin.interop.extensions.ScreenOrientationKt.orientations
import com.pelmelin.nfc.flows.NFCOnlyFlow

internal fun NFCOnlyFlow.applyProperties(properties: Map<String, Any?>) {
    // containsKey is used rather than a null check, so a key mapped to null is still applied, and
    // toString then yields the text "null".
    if (properties.containsKey("baseUrl")) {
        baseURL = properties["baseUrl"].toString()
    }

    if (properties.containsKey("accessKey")) {
        accessKey = properties["accessKey"].toString()
    }

    if (properties.containsKey("preventSessionCommit")) {
        // The Boolean cast throws when the value is null or of any other type; the same holds for
        // every Boolean key below.
        setPreventSessionCommit(properties["preventSessionCommit"] as Boolean)
    }

    if (properties.containsKey("readIDSession")) {
        // The nested map is turned into a session object by findReadIDSession.
        readIDSession = findReadIDSession(properties["readIDSession"] as Map<String, Any?>)
    }

    if (properties.containsKey("applicationLevelEncryptionPins")) {
        // Because of type erasure, the cast checks only that the value is a List; element types
        // are not verified here.
        applicationLevelEncryptionPins = properties["applicationLevelEncryptionPins"] as List<String>
    }

    if (properties.containsKey("dateFormat")) {
        // The name's index selects the entry from the parallel list: a name at index 2 in
        // dateFormatNames gives dateFormats[2]. An unknown name makes indexOf return -1, and the
        // lookup then throws IndexOutOfBoundsException.
        dateFormat = dateFormats[dateFormatNames.indexOf(properties["dateFormat"].toString())]
    }

    if (properties.containsKey("dateSeparator")) {
        dateSeparator = dateSeparators[dateSeparatorNames.indexOf(properties["dateSeparator"].toString())]
    }

    if (properties.containsKey("isDebugEnabled")) {
        isDebugEnabled = properties["isDebugEnabled"] as Boolean
    }

    if (properties.containsKey("language")) {
        language = properties["language"].toString()
    }

    if (properties.containsKey("opaqueID")) {
        opaqueID = properties["opaqueID"].toString()
    }

    if (properties.containsKey("screenOrientation")) {
        // Orientation names resolve the same way; an unrecognized name throws rather than keeping
        // the current orientation.
        screenOrientation = orientations[orientationNames.indexOf(properties["screenOrientation"].toString())]
    }

    if (properties.containsKey("shouldAllowScreenshots")) {
        setShouldAllowScreenshots(properties["shouldAllowScreenshots"] as Boolean)
    }

    if (properties.containsKey("shouldMaskPersonalData")) {
        setShouldMaskPersonalData(properties["shouldMaskPersonalData"] as Boolean)
    }

    if (properties.containsKey("shouldUsePinning")) {
        setShouldUsePinning(properties["shouldUsePinning"] as Boolean)
    }

    if (properties.containsKey("tlsPins")) {
        tlsPins = properties["tlsPins"] as List<String>
    }

    if (properties.containsKey("oauthToken")) {
        oAuthToken = properties["oauthToken"].toString()
    }

    if (properties.containsKey("shouldOnlyShowInstructionsOnFirstUse")) {
        setShouldOnlyShowInstructionsOnFirstUse(properties["shouldOnlyShowInstructionsOnFirstUse"] as Boolean)
    }

    if (properties.containsKey("instructionsPlayCount")) {
        // The cast does no numeric conversion, so a Long or a Double such as 3.0 throws instead of
        // becoming 3.
        instructionsPlayCount = properties["instructionsPlayCount"] as Int
    }

    if (properties.containsKey("allowedDataGroupsToRead")) {
        allowedDataGroupsToRead =
            (properties["allowedDataGroupsToRead"] as List<*>).map { dataGroups[dataGroupNames.indexOf(it.toString())] }
    }

    if (properties.containsKey("allowSkipReadingAfterAttempts")) {
        // The cast is the same strict Int cast as for instructionsPlayCount, so a non-Int number
        // throws.
        setAllowSkipReadingAfterAttempts(properties["allowSkipReadingAfterAttempts"] as Int)
    }

    if (properties.containsKey("shouldReadImages")) {
        setShouldReadImages(properties["shouldReadImages"] as Boolean)
    }

    if (properties.containsKey("shouldShowNFCResult")) {
        setShouldShowNFCResult(properties["shouldShowNFCResult"] as Boolean)
    }

    if (properties.containsKey("shouldShowInstructionCarousel")) {
        setShouldShowInstructionCarousel(properties["shouldShowInstructionCarousel"] as Boolean)
    }

    if (properties.containsKey("preventChipSupportDialog")) {
        preventChipSupportDialog = properties["preventChipSupportDialog"] as Boolean
    }
}
