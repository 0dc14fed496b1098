/*
 * Pairs QRCodeResult.QRCodeValidation values with names by index. Here DUTCH_BSN sits at index 2
 * and maps to dutchBSN, which is spelled differently from dutchBsn in QRCodeTypeKt.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.mrz.results.QRCodeResult;

import java.util.List;

public final class QRCodeValidationKt {
    public static final List qrCodeValidationNames = CollectionUtils2.listOf(new String[]{"noValidation", "mrz", "dutchBSN"});
    public static final List qrCodeValidations = CollectionUtils2.listOf(new QRCodeResult.QRCodeValidation[]{QRCodeResult.QRCodeValidation.NO_VALIDATION, QRCodeResult.QRCodeValidation.MRZ, QRCodeResult.QRCodeValidation.DUTCH_BSN});
}
