/*
 * Pairs PageType values with camel-case names by index in two thirteen-element lists, where front
 * and back pages mostly sit next to each other. Index 4 pairs IDENTITY_CARD_TD2_FRONT with
 * identityCardTD2Front, and index 8, EU_DRIVING_LICENCE_FRONT, has no back page beside it.
 * Inserting a page type means adding it at the same position in both lists, or every later pairing
 * shifts.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.PageType;

import java.util.List;

public final class PageTypeKt {
    public static final List pageTypeNames = CollectionUtils2.listOf(new String[]{"passportDataPageFront", "passportDataPageBack", "identityCardTD1Front", "identityCardTD1Back", "identityCardTD2Front", "identityCardTD2Back", "cnisFront", "cnisBack", "euDrivingLicenceFront", "drivingLicenceFront", "drivingLicenceBack", "machineReadableVisaTypeA", "machineReadableVisaTypeB"});
    public static final List<PageType> pageTypes = CollectionUtils2.listOf(new PageType[]{PageType.PASSPORT_DATA_PAGE_FRONT, PageType.PASSPORT_DATA_PAGE_BACK, PageType.IDENTITY_CARD_TD1_FRONT, PageType.IDENTITY_CARD_TD1_BACK, PageType.IDENTITY_CARD_TD2_FRONT, PageType.IDENTITY_CARD_TD2_BACK, PageType.CNIS_FRONT, PageType.CNIS_BACK, PageType.EU_DRIVING_LICENCE_FRONT, PageType.DRIVING_LICENCE_FRONT, PageType.DRIVING_LICENCE_BACK, PageType.MACHINE_READABLE_VISA_TYPE_A, PageType.MACHINE_READABLE_VISA_TYPE_B});
}
