/*
 * Converts a document-reading session into a nested map of plain values keyed by field name.
 * toSessionMap goes through the session's parts in a fixed order: identifier, document content,
 * consolidated identity data, opaque id, visual-zone images and commit status. Each part becomes
 * one pair. Nested objects become their own maps, enum values become names looked up in parallel
 * lists held by sibling classes, and full dates become formatted text. The content branch depends
 * on the runtime subtype, so each kind of content yields its own key set, and the method keeps no
 * state between calls.
 */
package com.pelmelin.interop.extensions;

import nl.galtatia.iddoc.connector.api.CommitStatus;

import tuples.ResourcePair;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.SubList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nl.galtatia.iddoc.connector.api.Committable;
import nl.galtatia.mrtd.model.CategoryInfo;
import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.EDLDocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZImages;

/**
 * Has no fields of its own, so each result depends only on the session passed in and the shared
 * lookup lists it reads.
 */
public final class ReadIDSessionKt {
   /**
    * Builds the six-pair top-level map. The session must be non-null, because its getters are
    * called without a guard. Any optional part that is null is still passed as a pair with a null
    * value rather than left out.
    */
   public static final Map toSessionMap(ReadIDSession session) {
      ResourcePair sessionIdPair = new ResourcePair("sessionId", session.getSessionId());
      DocumentContent documentContent = session.getDocumentContent();
      Map documentContentMap;
      // A session without document content puts null under documentContent, and the subtype checks
      // below run only when content is present.
      if (documentContent != null) {
         // EDL content produces 28 pairs. The first 18 match the ICAO branch in name and order,
         // and the rest hold EDL-only fields plus the list of categories.
         if (documentContent instanceof EDLDocumentContent) {
            EDLDocumentContent content = (EDLDocumentContent)documentContent;
            // Data group numbers are copied into a new list. Each element is read as a Number, so
            // any boxed numeric type is accepted, and intValue keeps only the low 32 bits of a
            // wider value.
            Iterable dataGroupNumbers = CollectionUtils.toList(content.getDataGroupNumbers());
            // The result of collectionSizeOrDefault only sets the ArrayList's starting capacity,
            // so it affects allocation but not contents.
            ArrayList dataGroupNumberList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(dataGroupNumbers, 10));
            Iterator dataGroupIterator = dataGroupNumbers.iterator();

            while(dataGroupIterator.hasNext()) {
               Number number = (Number)dataGroupIterator.next();
               // intValue boxes to Integer, so a Long 3 and a Short 3 both come out as Integer 3,
               // and consumers see one element type.
               dataGroupNumberList.add(number.intValue());
            }

            ResourcePair dataGroupNumbersPair = new ResourcePair("dataGroupNumbers", CollectionUtils.toList(dataGroupNumberList));
            ResourcePair dateOfBirthPair = new ResourcePair("dateOfBirth", content.getDateOfBirth());
            ResourcePair dateOfExpiryPair = new ResourcePair("dateOfExpiry", content.getDateOfExpiry());
            ResourcePair dateOfIssuePair = new ResourcePair("dateOfIssue", content.getDateOfIssue());
            ResourcePair documentNumberPair = new ResourcePair("documentNumber", content.getDocumentNumber());
            DocumentType documentType = content.getDocumentType();
            String documentTypeName;
            if (documentType != null) {
               // documentTypes and documentTypeNames are parallel lists: the type's index in the
               // first picks the name in the second. The type must be present in documentTypes,
               // since an absent one makes indexOf return -1 before get is called.
               documentTypeName = (String)ReadIDDocumentTypeKt.documentTypeNames.get(ReadIDDocumentTypeKt.documentTypes.indexOf(documentType));
            } else {
               documentTypeName = null;
            }

            // A null document type is passed on as a null name rather than skipped.
            ResourcePair documentTypePair = new ResourcePair("documentType", documentTypeName);
            ResourcePair interpretedDateOfBirthPair = new ResourcePair("interpretedDateOfBirth", content.getInterpretedDateOfBirth());
            ResourcePair interpretedDateOfExpiryPair = new ResourcePair("interpretedDateOfExpiry", content.getInterpretedDateOfExpiry());
            ResourcePair interpretedDateOfIssuePair = new ResourcePair("interpretedDateOfIssue", content.getInterpretedDateOfIssue());
            ResourcePair interpretedIssuingCountryPair = new ResourcePair("interpretedIssuingCountry", content.getInterpretedIssuingCountry());
            ResourcePair issuingAuthorityPair = new ResourcePair("issuingAuthority", content.getIssuingAuthority());
            ResourcePair issuingCountryPair = new ResourcePair("issuingCountry", content.getIssuingCountry());
            ResourcePair ldsVersionPair = new ResourcePair("ldsVersion", content.getLDSVersion());
            ResourcePair nameOfHolderPair = new ResourcePair("nameOfHolder", content.getNameOfHolder());
            ResourcePair personalNumberPair = new ResourcePair("personalNumber", content.getPersonalNumber());
            ResourcePair primaryIdentifierPair = new ResourcePair("primaryIdentifier", content.getPrimaryIdentifier());
            ResourcePair secondaryIdentifierPair = new ResourcePair("secondaryIdentifier", content.getSecondaryIdentifier());
            Date fullDateOfBirth = content.getFullDateOfBirth();
            String fullDateOfBirthText;
            if (fullDateOfBirth != null) {
               // The text has a four-digit year, two-digit month and day, and a 24-hour clock, so
               // midnight prints as 00:00:00. With no zone set, SimpleDateFormat uses the JVM
               // default time zone, so the same Date can print differently on differently
               // configured devices. Each use builds its own formatter, so no formatter is shared
               // between calls or threads.
               fullDateOfBirthText = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(fullDateOfBirth);
            } else {
               fullDateOfBirthText = null;
            }

            // A missing full date stays null rather than becoming empty text.
            ResourcePair fullDateOfBirthPair = new ResourcePair("fullDateOfBirth", fullDateOfBirthText);
            ResourcePair countryOfBirthPair = new ResourcePair("countryOfBirth", content.getCountryOfBirth());
            ResourcePair nameOfHolderAlt1Pair = new ResourcePair("nameOfHolderAlt1", content.getNameOfHolderAlt1());
            ResourcePair nameOfHolderAlt2Pair = new ResourcePair("nameOfHolderAlt2", content.getNameOfHolderAlt2());
            // In this branch placeOfBirth is passed as returned by the content, whereas the ICAO
            // branch puts a copied list of lines under the same key.
            ResourcePair placeOfBirthPair = new ResourcePair("placeOfBirth", content.getPlaceOfBirth());
            ResourcePair placeOfBirthAltPair = new ResourcePair("placeOfBirthAlt", content.getPlaceOfBirthAlt());
            ResourcePair saiStringPair = new ResourcePair("saiString", content.getSAIString());
            ResourcePair saiTypePair = new ResourcePair("saiType", content.getSAIType());
            Date fullDateOfExpiry = content.getFullDateOfExpiry();
            String fullDateOfExpiryText;
            if (fullDateOfExpiry != null) {
               // Same pattern, time zone rule and null handling as fullDateOfBirth.
               fullDateOfExpiryText = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(fullDateOfExpiry);
            } else {
               fullDateOfExpiryText = null;
            }

            ResourcePair fullDateOfExpiryPair = new ResourcePair("fullDateOfExpiry", fullDateOfExpiryText);
            Date fullDateOfIssue = content.getFullDateOfIssue();
            String fullDateOfIssueText;
            if (fullDateOfIssue != null) {
               // Same formatting as the other two full dates, so all three share one text layout.
               fullDateOfIssueText = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(fullDateOfIssue);
            } else {
               fullDateOfIssueText = null;
            }

            ResourcePair fullDateOfIssuePair = new ResourcePair("fullDateOfIssue", fullDateOfIssueText);
            // Each category becomes its own five-pair map, kept in the source order. An empty
            // source produces no maps.
            Iterable categories = CollectionUtils.toList(content.getCategories());
            ArrayList categoryMaps = new ArrayList(CollectionUtils2.collectionSizeOrDefault(categories, 10));

            for(Iterator categoryIterator = categories.iterator(); categoryIterator.hasNext(); ) {
               ResourcePair[] categoryPairs = new ResourcePair[5];
               CategoryInfo info = (CategoryInfo)categoryIterator.next();
               // Category dates are passed through as returned, without the text formatting
               // applied to the full dates above.
               categoryPairs[0] = new ResourcePair("drivingCategory", info.getDrivingCategory());
               categoryPairs[1] = new ResourcePair("dateOfIssuance", info.getDateOfIssuance());
               categoryPairs[2] = new ResourcePair("dateOfExpiry", info.getDateOfExpiry());
               categoryPairs[3] = new ResourcePair("interpretedDateOfIssuance", info.getInterpretedDateOfIssuance());
               categoryPairs[4] = new ResourcePair("interpretedDateOfExpiry", info.getInterpretedDateOfExpiry());
               categoryMaps.add(SubList.mapOf(categoryPairs));
            }

            // The array size must equal the number of slots filled below, since an unfilled slot
            // would reach mapOf as a null element.
            ResourcePair[] contentPairs = new ResourcePair[28];
            // categoriesPair is built before the array is filled but placed last, at index 27.
            ResourcePair categoriesPair = new ResourcePair("categories", CollectionUtils.toList(categoryMaps));
            contentPairs[0] = dataGroupNumbersPair;
            contentPairs[1] = dateOfBirthPair;
            contentPairs[2] = dateOfExpiryPair;
            contentPairs[3] = dateOfIssuePair;
            contentPairs[4] = documentNumberPair;
            contentPairs[5] = documentTypePair;
            contentPairs[6] = interpretedDateOfBirthPair;
            contentPairs[7] = interpretedDateOfExpiryPair;
            contentPairs[8] = interpretedDateOfIssuePair;
            contentPairs[9] = interpretedIssuingCountryPair;
            contentPairs[10] = issuingAuthorityPair;
            contentPairs[11] = issuingCountryPair;
            contentPairs[12] = ldsVersionPair;
            contentPairs[13] = nameOfHolderPair;
            contentPairs[14] = personalNumberPair;
            contentPairs[15] = primaryIdentifierPair;
            contentPairs[16] = secondaryIdentifierPair;
            contentPairs[17] = fullDateOfBirthPair;
            contentPairs[18] = countryOfBirthPair;
            contentPairs[19] = nameOfHolderAlt1Pair;
            contentPairs[20] = nameOfHolderAlt2Pair;
            contentPairs[21] = placeOfBirthPair;
            contentPairs[22] = placeOfBirthAltPair;
            contentPairs[23] = saiStringPair;
            contentPairs[24] = saiTypePair;
            contentPairs[25] = fullDateOfExpiryPair;
            contentPairs[26] = fullDateOfIssuePair;
            contentPairs[27] = categoriesPair;
            documentContentMap = SubList.mapOf(contentPairs);
         } else {
            // Only EDL and ICAO content are handled. Any other subtype aborts the whole conversion
            // with IllegalStateException instead of leaving the content out.
            if (!(documentContent instanceof ICAODocumentContent)) {
               throw new IllegalStateException("Unexpected subtype");
            }

            // ICAO content produces 35 pairs: the same 18 leading pairs as the EDL branch, then
            // gender, MRZ fields, other scalar fields and three list-valued fields.
            ICAODocumentContent content = (ICAODocumentContent)documentContent;
            // Data group numbers get the same int conversion as in the EDL branch.
            Iterable dataGroupNumbers = CollectionUtils.toList(content.getDataGroupNumbers());
            ArrayList dataGroupNumberList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(dataGroupNumbers, 10));
            Iterator dataGroupIterator = dataGroupNumbers.iterator();

            while(dataGroupIterator.hasNext()) {
               Number number = (Number)dataGroupIterator.next();
               dataGroupNumberList.add(number.intValue());
            }

            ResourcePair dataGroupNumbersPair = new ResourcePair("dataGroupNumbers", CollectionUtils.toList(dataGroupNumberList));
            ResourcePair dateOfBirthPair = new ResourcePair("dateOfBirth", content.getDateOfBirth());
            ResourcePair dateOfExpiryPair = new ResourcePair("dateOfExpiry", content.getDateOfExpiry());
            ResourcePair dateOfIssuePair = new ResourcePair("dateOfIssue", content.getDateOfIssue());
            ResourcePair documentNumberPair = new ResourcePair("documentNumber", content.getDocumentNumber());
            DocumentType documentType = content.getDocumentType();
            String documentTypeName;
            if (documentType != null) {
               // Uses the same parallel-list lookup as the EDL branch, so the same rule applies:
               // the type must be in documentTypes.
               documentTypeName = (String)ReadIDDocumentTypeKt.documentTypeNames.get(ReadIDDocumentTypeKt.documentTypes.indexOf(documentType));
            } else {
               documentTypeName = null;
            }

            ResourcePair documentTypePair = new ResourcePair("documentType", documentTypeName);
            ResourcePair interpretedDateOfBirthPair = new ResourcePair("interpretedDateOfBirth", content.getInterpretedDateOfBirth());
            ResourcePair interpretedDateOfExpiryPair = new ResourcePair("interpretedDateOfExpiry", content.getInterpretedDateOfExpiry());
            ResourcePair interpretedDateOfIssuePair = new ResourcePair("interpretedDateOfIssue", content.getInterpretedDateOfIssue());
            ResourcePair interpretedIssuingCountryPair = new ResourcePair("interpretedIssuingCountry", content.getInterpretedIssuingCountry());
            ResourcePair issuingAuthorityPair = new ResourcePair("issuingAuthority", content.getIssuingAuthority());
            ResourcePair issuingCountryPair = new ResourcePair("issuingCountry", content.getIssuingCountry());
            ResourcePair ldsVersionPair = new ResourcePair("ldsVersion", content.getLDSVersion());
            ResourcePair nameOfHolderPair = new ResourcePair("nameOfHolder", content.getNameOfHolder());
            ResourcePair personalNumberPair = new ResourcePair("personalNumber", content.getPersonalNumber());
            ResourcePair primaryIdentifierPair = new ResourcePair("primaryIdentifier", content.getPrimaryIdentifier());
            ResourcePair secondaryIdentifierPair = new ResourcePair("secondaryIdentifier", content.getSecondaryIdentifier());
            Date fullDateOfBirth = content.getFullDateOfBirth();
            String fullDateOfBirthText;
            if (fullDateOfBirth != null) {
               // Same format and default time zone as the EDL branch, so both kinds of content
               // print the date of birth alike.
               fullDateOfBirthText = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(fullDateOfBirth);
            } else {
               fullDateOfBirthText = null;
            }

            ResourcePair fullDateOfBirthPair = new ResourcePair("fullDateOfBirth", fullDateOfBirthText);
            ResourcePair custodianPair = new ResourcePair("custodian", content.getCustodian());
            ResourcePair documentCodePair = new ResourcePair("documentCode", content.getDocumentCode());
            ICAODocumentContent.Gender gender = content.getGender();
            String genderName;
            if (gender != null) {
               // The gender name comes from GenderKt's parallel genders and genderNames lists, and
               // the gender must appear in genders for the index to be valid.
               genderName = (String)GenderKt.genderNames.get(GenderKt.genders.indexOf(gender));
            } else {
               genderName = null;
            }

            ResourcePair genderPair = new ResourcePair("gender", genderName);
            ResourcePair interpretedNationalityPair = new ResourcePair("interpretedNationality", content.getInterpretedNationality());
            ResourcePair mrzPrimaryIdentifierPair = new ResourcePair("mrzPrimaryIdentifier", content.getMRZPrimaryIdentifier());
            ResourcePair mrzSecondaryIdentifierPair = new ResourcePair("mrzSecondaryIdentifier", content.getMRZSecondaryIdentifier());
            ResourcePair mrzStringPair = new ResourcePair("mrzString", content.getMRZString());
            ResourcePair nationalityPair = new ResourcePair("nationality", content.getNationality());
            ResourcePair optionalDataPair = new ResourcePair("optionalData", content.getOptionalData());
            ResourcePair optionalData2Pair = new ResourcePair("optionalData2", content.getOptionalData2());
            ResourcePair professionPair = new ResourcePair("profession", content.getProfession());
            ResourcePair telephonePair = new ResourcePair("telephone", content.getTelephone());
            ResourcePair titlePair = new ResourcePair("title", content.getTitle());
            ResourcePair unicodeVersionPair = new ResourcePair("unicodeVersion", content.getUnicodeVersion());
            // otherNames, permanentAddress and placeOfBirth are each copied element by element
            // into a new list. A null source list stays null rather than becoming empty. Null
            // entries are kept in place, so the copy has the same length and positions as the
            // source.
            List otherNames = content.getOtherNames();
            List otherNamesList;
            if (otherNames != null) {
               Iterable names = CollectionUtils.toList(otherNames);
               ArrayList copiedNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(names, 10));
               Iterator nameIterator = names.iterator();

               while(nameIterator.hasNext()) {
                  // The cast requires every element to be a String or null; any other type throws
                  // ClassCastException partway through the conversion.
                  String name = (String)nameIterator.next();
                  if (name == null) {
                     name = null;
                  }

                  copiedNames.add(name);
               }

               otherNamesList = CollectionUtils.toList(copiedNames);
            } else {
               otherNamesList = null;
            }

            ResourcePair otherNamesPair = new ResourcePair("otherNames", otherNamesList);
            // Copied the same way as otherNames, with the same null rules for the list and its
            // entries.
            List permanentAddress = content.getPermanentAddress();
            List permanentAddressList;
            if (permanentAddress != null) {
               Iterable addressLines = CollectionUtils.toList(permanentAddress);
               ArrayList copiedAddressLines = new ArrayList(CollectionUtils2.collectionSizeOrDefault(addressLines, 10));
               Iterator addressIterator = addressLines.iterator();

               while(addressIterator.hasNext()) {
                  String addressLine = (String)addressIterator.next();
                  if (addressLine == null) {
                     addressLine = null;
                  }

                  copiedAddressLines.add(addressLine);
               }

               permanentAddressList = CollectionUtils.toList(copiedAddressLines);
            } else {
               permanentAddressList = null;
            }

            ResourcePair permanentAddressPair = new ResourcePair("permanentAddress", permanentAddressList);
            // Here placeOfBirth is a list of lines, so a consumer reading this key must accept a
            // list from ICAO content and the EDL value from EDL content.
            List placeOfBirth = content.getPlaceOfBirth();
            List placeOfBirthList;
            if (placeOfBirth != null) {
               Iterable placeLines = CollectionUtils.toList(placeOfBirth);
               ArrayList copiedPlaceLines = new ArrayList(CollectionUtils2.collectionSizeOrDefault(placeLines, 10));
               Iterator placeIterator = placeLines.iterator();

               while(placeIterator.hasNext()) {
                  String placeLine = (String)placeIterator.next();
                  if (placeLine == null) {
                     placeLine = null;
                  }

                  copiedPlaceLines.add(placeLine);
               }

               placeOfBirthList = CollectionUtils.toList(copiedPlaceLines);
            } else {
               placeOfBirthList = null;
            }

            ResourcePair[] contentPairs = new ResourcePair[35];
            // placeOfBirthPair is created after the array but still fills the last slot, index 34,
            // so slots 0 to 34 are all set.
            ResourcePair placeOfBirthPair = new ResourcePair("placeOfBirth", placeOfBirthList);
            contentPairs[0] = dataGroupNumbersPair;
            contentPairs[1] = dateOfBirthPair;
            contentPairs[2] = dateOfExpiryPair;
            contentPairs[3] = dateOfIssuePair;
            contentPairs[4] = documentNumberPair;
            contentPairs[5] = documentTypePair;
            contentPairs[6] = interpretedDateOfBirthPair;
            contentPairs[7] = interpretedDateOfExpiryPair;
            contentPairs[8] = interpretedDateOfIssuePair;
            contentPairs[9] = interpretedIssuingCountryPair;
            contentPairs[10] = issuingAuthorityPair;
            contentPairs[11] = issuingCountryPair;
            contentPairs[12] = ldsVersionPair;
            contentPairs[13] = nameOfHolderPair;
            contentPairs[14] = personalNumberPair;
            contentPairs[15] = primaryIdentifierPair;
            contentPairs[16] = secondaryIdentifierPair;
            contentPairs[17] = fullDateOfBirthPair;
            contentPairs[18] = custodianPair;
            contentPairs[19] = documentCodePair;
            contentPairs[20] = genderPair;
            contentPairs[21] = interpretedNationalityPair;
            contentPairs[22] = mrzPrimaryIdentifierPair;
            contentPairs[23] = mrzSecondaryIdentifierPair;
            contentPairs[24] = mrzStringPair;
            contentPairs[25] = nationalityPair;
            contentPairs[26] = optionalDataPair;
            contentPairs[27] = optionalData2Pair;
            contentPairs[28] = professionPair;
            contentPairs[29] = telephonePair;
            contentPairs[30] = titlePair;
            contentPairs[31] = unicodeVersionPair;
            contentPairs[32] = otherNamesPair;
            contentPairs[33] = permanentAddressPair;
            contentPairs[34] = placeOfBirthPair;
            documentContentMap = SubList.mapOf(contentPairs);
         }
      } else {
         documentContentMap = null;
      }

      ResourcePair documentContentPair = new ResourcePair("documentContent", documentContentMap);
      ConsolidatedIdentityData consolidatedIdentityData = session.getConsolidatedIdentityData();
      Map consolidatedIdentityDataMap;
      // Each of the 17 consolidated fields is passed through consolidatedValueToMap, so every key
      // holds that helper's result rather than a raw value. The pairs fill slots 0 to 16 in the
      // order written.
      if (consolidatedIdentityData != null) {
         ResourcePair[] consolidatedPairs = new ResourcePair[17];
         Map documentCodeMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getDocumentCode());
         consolidatedPairs[0] = new ResourcePair("documentCode", documentCodeMap);
         Map documentNumberMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getDocumentNumber());
         consolidatedPairs[1] = new ResourcePair("documentNumber", documentNumberMap);
         Map dateOfExpiryMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getDateOfExpiry());
         consolidatedPairs[2] = new ResourcePair("dateOfExpiry", dateOfExpiryMap);
         Map issuingCountryMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getIssuingCountry());
         consolidatedPairs[3] = new ResourcePair("issuingCountry", issuingCountryMap);
         Map primaryIdentifierMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getPrimaryIdentifier());
         consolidatedPairs[4] = new ResourcePair("primaryIdentifier", primaryIdentifierMap);
         Map secondaryIdentifierMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getSecondaryIdentifier());
         consolidatedPairs[5] = new ResourcePair("secondaryIdentifier", secondaryIdentifierMap);
         Map nameOfHolderMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getNameOfHolder());
         consolidatedPairs[6] = new ResourcePair("nameOfHolder", nameOfHolderMap);
         Map personalNumberMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getPersonalNumber());
         consolidatedPairs[7] = new ResourcePair("personalNumber", personalNumberMap);
         Map placeOfBirthMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getPlaceOfBirth());
         consolidatedPairs[8] = new ResourcePair("placeOfBirth", placeOfBirthMap);
         Map dateOfBirthMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getDateOfBirth());
         consolidatedPairs[9] = new ResourcePair("dateOfBirth", dateOfBirthMap);
         Map genderMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getGender());
         consolidatedPairs[10] = new ResourcePair("gender", genderMap);
         Map nationalityMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getNationality());
         consolidatedPairs[11] = new ResourcePair("nationality", nationalityMap);
         // The three verification fields and the two selfie fields below use the same helper as
         // the identity fields, so each gets the same nested shape.
         Map chipVerificationMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getChipVerification());
         consolidatedPairs[12] = new ResourcePair("chipVerification", chipVerificationMap);
         Map chipCloneDetectionMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getChipCloneDetection());
         consolidatedPairs[13] = new ResourcePair("chipCloneDetection", chipCloneDetectionMap);
         Map visualVerificationMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getVisualVerification());
         consolidatedPairs[14] = new ResourcePair("visualVerification", visualVerificationMap);
         Map selfieVerificationStatusMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getSelfieVerificationStatus());
         consolidatedPairs[15] = new ResourcePair("selfieVerificationStatus", selfieVerificationStatusMap);
         Map selfieVerificationProfileMap = ConsolidatedValueKt.consolidatedValueToMap(consolidatedIdentityData.getSelfieVerificationProfile());
         consolidatedPairs[16] = new ResourcePair("selfieVerificationProfile", selfieVerificationProfileMap);
         consolidatedIdentityDataMap = SubList.mapOf(consolidatedPairs);
      } else {
         consolidatedIdentityDataMap = null;
      }

      ResourcePair consolidatedIdentityDataPair = new ResourcePair("consolidatedIdentityData", consolidatedIdentityDataMap);
      // The opaque id is passed through unchanged.
      ResourcePair opaqueIdPair = new ResourcePair("opaqueId", session.getOpaqueId());
      VIZImages vizImages = session.getVIZImages();
      Map vizImagesMap;
      // When images are present, the nested map always gets both pairs, backVizImage and
      // frontVizImage. A missing side carries null, and a present side is converted by
      // VIZImageKt.toMap.
      if (vizImages != null) {
         VIZImage backVizImage = vizImages.getBackVizImage();
         Map backVizImageMap;
         if (backVizImage != null) {
            backVizImageMap = VIZImageKt.toMap(backVizImage);
         } else {
            backVizImageMap = null;
         }

         ResourcePair backVizImagePair = new ResourcePair("backVizImage", backVizImageMap);
         VIZImage frontVizImage = vizImages.getFrontVizImage();
         Map frontVizImageMap;
         if (frontVizImage != null) {
            frontVizImageMap = VIZImageKt.toMap(frontVizImage);
         } else {
            frontVizImageMap = null;
         }

         // With only two pairs, they go to mapOf directly instead of through an array.
         vizImagesMap = SubList.mapOf(backVizImagePair, new ResourcePair("frontVizImage", frontVizImageMap));
      } else {
         vizImagesMap = null;
      }

      ResourcePair vizImagesPair = new ResourcePair("vizImages", vizImagesMap);
      Committable committable;
      // The status is read only when the session object also implements Committable; any other
      // session gets a null status.
      if (session instanceof Committable) {
         committable = (Committable)session;
      } else {
         committable = null;
      }

      CommitStatus commitStatus;
      String commitStatusName;
      // The assignment inside the condition reads the status once. A Committable whose status is
      // null also yields null. Otherwise the name comes from the parallel commitStatuses and
      // commitStatusNames lists, so the status must appear in commitStatuses.
      if (committable != null && (commitStatus = committable.getCommitStatus()) != null) {
         commitStatusName = (String)CommitStatusKt.commitStatusNames.get(CommitStatusKt.commitStatuses.indexOf(commitStatus));
      } else {
         commitStatusName = null;
      }

      // The array size of 6 must stay in step with slots 0 to 5 filled below. The slot order fixes
      // the key order passed to mapOf.
      ResourcePair[] sessionPairs = new ResourcePair[6];
      ResourcePair commitStatusPair = new ResourcePair("commitStatus", commitStatusName);
      sessionPairs[0] = sessionIdPair;
      sessionPairs[1] = documentContentPair;
      sessionPairs[2] = consolidatedIdentityDataPair;
      sessionPairs[3] = opaqueIdPair;
      sessionPairs[4] = vizImagesPair;
      sessionPairs[5] = commitStatusPair;
      return SubList.mapOf(sessionPairs);
   }
}
