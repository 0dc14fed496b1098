package com.pelmelin.interop.extensions;

import H9.h_2;

import I9.y_2;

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
        // vIZImage must not be null, because its getters are called without a check.
        Features features = vIZImage.getFeatures();
        Map featuresMap = null;
        if (features != null) {
            // All four keys are always present once features exist. Each value comes from
            // featureToMap.
            featuresMap = y_2.e(
                    new h_2("document", FeatureKt.featureToMap(features.getDocument())),
                    new h_2("faceImage", FeatureKt.featureToMap(features.getFaceImage())),
                    new h_2("mrz", FeatureKt.featureToMap(features.getMrz())),
                    new h_2("qrCode", FeatureKt.featureToMap(features.getQRCode())));
        }
        // The pair is built even when featuresMap is null, so "features" is always passed to the
        // result.
        h_2 pairFeatures = new h_2("features", featuresMap);

        QualityCriteria qualityCriteria = vIZImage.getQualityCriteria();
        Map qualityMap = null;
        if (qualityCriteria != null) {
            qualityMap = y_2.e(
                    new h_2("sharpImage", QualityCriterionKt.qualityCriterionToMap(qualityCriteria.getSharpImage())),
                    new h_2("noGlare", QualityCriterionKt.qualityCriterionToMap(qualityCriteria.getNoGlare())),
                    new h_2("noFinger", QualityCriterionKt.qualityCriterionToMap(qualityCriteria.getNoFinger())));
        }
        h_2 pairquality = new h_2("qualityCriteria", qualityMap);

        VIZQRCodeSession qrCodeSession = vIZImage.getVIZQRCodeSession();
        Map qrCodeSessionMap = null;
        if (qrCodeSession != null) {
            // The QR result is passed through unconverted.
            h_2 qrResultPair = new h_2("qrResult", qrCodeSession.getQRResult());
            QRCodeType qrCodeType = qrCodeSession.getQRCodeType();
            // The name sits at the same index as its QR code type.
            String qrCodeTypeName = (String) QRCodeTypeKt.qrCodeTypeNames.get(QRCodeTypeKt.qrCodeTypes.indexOf(qrCodeType));
            qrCodeSessionMap = y_2.e(qrResultPair, new h_2("qrCodeType", qrCodeTypeName));
        }
        h_2 pairQR = new h_2("vizqrCodeSession", qrCodeSessionMap);

        // The keys are "features", "qualityCriteria" and "vizqrCodeSession". The last is all
        // lowercase, unlike its getter.
        return y_2.e(pairFeatures, pairquality, pairQR);
    }
}
