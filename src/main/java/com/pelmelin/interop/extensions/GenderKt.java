/*
 * Pairs ICAODocumentContent.Gender values with lower-case names by index in two four-element
 * lists. Index 3 pairs UNSPECIFIED with unspecified, which is kept apart from UNKNOWN at index 2.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.ICAODocumentContent;

public final class GenderKt {
    public static final List genderNames = CollectionUtils2.listOf(new String[]{"male", "female", "unknown", "unspecified"});
    public static final List genders = CollectionUtils2.listOf(new ICAODocumentContent.Gender[]{ICAODocumentContent.Gender.MALE, ICAODocumentContent.Gender.FEMALE, ICAODocumentContent.Gender.UNKNOWN, ICAODocumentContent.Gender.UNSPECIFIED});
}
