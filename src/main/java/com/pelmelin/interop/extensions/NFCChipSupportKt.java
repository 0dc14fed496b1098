/*
 * Pairs NFCChipSupport values with names by index in two four-element lists. NO_NFC_CHIP at index
 * 2 maps to noNFCChip, which keeps the NFC acronym upper-case.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.results.NFCChipSupport;

import java.util.List;

public final class NFCChipSupportKt {
    public static final List chipSupportNames = CollectionUtils2.listOf(new String[]{"supported", "unsupported", "noNFCChip", "unknown"});
    public static final List chipSupports = CollectionUtils2.listOf(new NFCChipSupport[]{NFCChipSupport.SUPPORTED, NFCChipSupport.UNSUPPORTED, NFCChipSupport.NO_NFC_CHIP, NFCChipSupport.UNKNOWN});
}
