/*
 * Pairs the six DocumentType values with names by index; for example, CNIS at index 3 maps to
 * "cnis". A new type must go at the same position in both lists.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.DocumentType;

import java.util.List;

public final class DocumentTypeKt {
  public static final List<String> documentTypeNames = CollectionUtils2.listOf(new String[]{
      "passport","identityCardTD1","identityCardTD2","cnis","euDrivingLicence","drivingLicence" });
  public static final List<DocumentType> documentTypes = CollectionUtils2.listOf(new DocumentType[]{DocumentType.PASSPORT, DocumentType.IDENTITY_CARD_TD1, DocumentType.IDENTITY_CARD_TD2, DocumentType.CNIS, DocumentType.EU_DRIVING_LICENCE, DocumentType.DRIVING_LICENCE});
}
