/*
 * Pairs DocumentType values with names by index in two lists: ICAO_MRTD with icaoMrtd at index 0,
 * and EU_EDL with euEDL at index 1.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.DocumentType;

public final class ReadIDDocumentTypeKt {
    public static final List documentTypeNames = CollectionUtils2.listOf(new String[]{"icaoMrtd", "euEDL"});
    public static final List documentTypes = CollectionUtils2.listOf(new DocumentType[]{DocumentType.ICAO_MRTD, DocumentType.EU_EDL});
}
