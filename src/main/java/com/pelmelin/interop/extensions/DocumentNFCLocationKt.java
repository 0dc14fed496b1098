/*
 * Pairs the five DocumentNFCLocation values with their names by position: a location's index in
 * documentNfcLocations picks its entry in documentNfcLocationNames, so PASSPORT_FRONT_LOW at index
 * 1 maps to "passportFrontLow".
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.results.DocumentNFCLocation;

import java.util.List;

public final class DocumentNFCLocationKt {
  public static final List<String> documentNfcLocationNames = CollectionUtils2.listOf(new String[]{
      "passportFrontMiddle", "passportFrontLow", "passportInnerBackMiddle", "identityCardMiddle",
      "euDrivingLicenceMiddle"});

  public static final List<DocumentNFCLocation> documentNfcLocations = CollectionUtils2.listOf(new DocumentNFCLocation[]{
      DocumentNFCLocation.PASSPORT_FRONT_MIDDLE, DocumentNFCLocation.PASSPORT_FRONT_LOW,
      DocumentNFCLocation.PASSPORT_INNER_BACK_MIDDLE, DocumentNFCLocation.IDENTITY_CARD_MIDDLE,
      DocumentNFCLocation.EU_DRIVING_LICENCE_MIDDLE});
}
