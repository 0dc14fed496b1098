/*
 * Pairs QRCodeType values with names by index in two three-element lists. DUTCH_BSN at index 0
 * maps to dutchBsn.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.QRCodeType;

public final class QRCodeTypeKt {
    public static final List qrCodeTypeNames = CollectionUtils2.listOf(new String[]{"dutchBsn", "mrz", "unknown"});
    public static final List qrCodeTypes = CollectionUtils2.listOf(new QRCodeType[]{QRCodeType.DUTCH_BSN, QRCodeType.MRZ, QRCodeType.UNKNOWN});
}
