/*
 * Turns a VIZImage into a nested map keyed by strings for the interop layer. The map has three
 * top-level keys. Each feature slot goes through FeatureKt.featureToMap and each quality criterion
 * through QualityCriterionKt.qualityCriterionToMap. The QR code type is turned into a name with
 * QRCodeTypeKt's parallel type and name lists.
 */
package com.pelmelin.interop.extensions;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.QRCodeType;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZQRCodeSession;

public final class VIZImageKt {
    /**
     * Converts the image's features, quality criteria and QR code session into a map;
     * a missing part maps to null.
     */
    public static final Map toMap(VIZImage vIZImage) {
        Features features = vIZImage.getFeatures();
        // Stays null when the image has no features, so the "features" key is still written, with
        // a null value.
        Map featuresMap = null;
        if (features != null) {
            featuresMap = MapsKt.mapOf(
                    new Pair("document", FeatureKt.featureToMap(features.getDocument())),
                    new Pair("faceImage", FeatureKt.featureToMap(features.getFaceImage())),
                    new Pair("mrz", FeatureKt.featureToMap(features.getMrz())),
                    new Pair("qrCode", FeatureKt.featureToMap(features.getQRCode())));
        }
        Pair pairFeatures = new Pair("features", featuresMap);

        QualityCriteria qualityCriteria = vIZImage.getQualityCriteria();
        Map qualityMap = null;
        if (qualityCriteria != null) {
            qualityMap = MapsKt.mapOf(
                    new Pair("sharpImage", QualityCriterionKt.qualityCriterionToMap(qualityCriteria.getSharpImage())),
                    new Pair("noGlare", QualityCriterionKt.qualityCriterionToMap(qualityCriteria.getNoGlare())),
                    new Pair("noFinger", QualityCriterionKt.qualityCriterionToMap(qualityCriteria.getNoFinger())));
        }
        Pair pairquality = new Pair("qualityCriteria", qualityMap);

        VIZQRCodeSession qrCodeSession = vIZImage.getVIZQRCodeSession();
        Map qrCodeSessionMap = null;
        if (qrCodeSession != null) {
            // The QR result is stored as returned, without conversion.
            Pair qrResultPair = new Pair("qrResult", qrCodeSession.getQRResult());
            // The name lookup relies on this type being present in QRCodeTypeKt.qrCodeTypes.
            QRCodeType qrCodeType = qrCodeSession.getQRCodeType();
            // The name sits at the same index as its QR code type.
            String qrCodeTypeName = (String) QRCodeTypeKt.qrCodeTypeNames.get(QRCodeTypeKt.qrCodeTypes.indexOf(qrCodeType));
            qrCodeSessionMap = MapsKt.mapOf(qrResultPair, new Pair("qrCodeType", qrCodeTypeName));
        }
        Pair pairQR = new Pair("vizqrCodeSession", qrCodeSessionMap);

        // All three keys are always present. Readers must use the exact key "vizqrCodeSession",
        // which is all in lowercase before "CodeSession".
        return MapsKt.mapOf(pairFeatures, pairquality, pairQR);
    }
}
