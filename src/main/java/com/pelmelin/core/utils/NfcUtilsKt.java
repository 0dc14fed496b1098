/*
 * Derives document details and NFC access keys from a parsed machine-readable zone.
 * getDocumentInfo takes code, country and dates for TD documents and CNIS cards, and builds a
 * three-argument DocumentInfo from EDL discretionary data. getNfcAccessKey builds an
 * ICAONFCAccessKey from document number, dates and a DocumentType, or an EDLNFCAccessKey from the
 * first MRZ line. Both methods return null for MRZ types they do not handle; CNIS data gets
 * document info but never a key.
 */
package com.pelmelin.core.utils;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.EDLNFCAccessKey;
import com.pelmelin.core.configuration.ICAONFCAccessKey;
import com.pelmelin.core.configuration.NFCAccessKey;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.cnis.CNISData;
import nl.galtatia.ocr.engine.mrz.edl.EDLData;
import nl.galtatia.ocr.engine.mrz.edl.EDLFraData;
import nl.galtatia.ocr.engine.mrz.icao.TD1Data;
import nl.galtatia.ocr.engine.mrz.icao.TD2Data;
import nl.galtatia.ocr.engine.mrz.icao.TD3Data;
import nl.galtatia.ocr.engine.mrz.icao.TDData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NfcUtilsKt {
    @Keep
    @Nullable
    public static final DocumentInfo getDocumentInfo(@NotNull MRZData mrzData) {
        if (mrzData instanceof TDData) {
            TDData TDData = (TDData) mrzData;
            return new DocumentInfo(TDData.getDocumentCode(), TDData.getIssuingCountry(),
                    TDData.getDateOfBirth(), TDData.getDateOfExpiry());
        } else if (mrzData instanceof CNISData) {
            CNISData CNISData = (CNISData) mrzData;
            // CNIS data supplies no expiry date here, so null is passed in its place.
            return new DocumentInfo(CNISData.getDocumentCode(), CNISData.getIssuingCountry(),
                    CNISData.getDateOfBirth(), null);
        } else if (mrzData instanceof EDLData) {
            EDLData EDLData = (EDLData) mrzData;
            // The first three characters of the discretionary data and the fourth character are
            // passed as separate fields. Discretionary data shorter than four characters makes
            // substring throw StringIndexOutOfBoundsException.
            return new DocumentInfo(EDLData.getDocumentCode(), EDLData.getDiscretionaryData().substring(0, 3),
                    EDLData.getDiscretionaryData().substring(3, 4));
        }
        return null;
    }

    @Keep
    @Nullable
    public static final NFCAccessKey getNfcAccessKey(@NotNull MRZData mrzData) {
        if (mrzData instanceof TDData) {
            TDData TDData = (TDData) mrzData;
            // Only the three known TD subclasses map to a type; any other TDData falls through to
            // the final return null.
            DocumentType documentType = TDData instanceof TD1Data ? DocumentType.IDENTITY_CARD_TD1:
                    TDData instanceof TD2Data ? DocumentType.IDENTITY_CARD_TD2:
                    TDData instanceof TD3Data ? DocumentType.PASSPORT: null;

            if (documentType != null) {
                return new ICAONFCAccessKey(
                        TDData.getDocumentNumber(),
                        TDData.getDateOfBirth(),
                        TDData.getDateOfExpiry(),
                        documentType
                );
            }
        } else if (mrzData instanceof EDLData) {
            EDLData EDLData = (EDLData) mrzData;
            // An EDLFraData instance gets null instead of a key built from its first line.
            if (mrzData instanceof EDLFraData) return null;
            return new EDLNFCAccessKey(EDLData.getLines()[0]);
        }

        return null;
    }

}
