/*
 * Flattens a CaptureResult into a string-keyed map: bitmaps become base64 strings, enum values
 * become names, and optional parts become nested maps or null. Enum names come from sibling
 * classes that keep a name list and a value list in the same order; each is read with indexOf on
 * the values and get on the names. The result always carries the same ten keys, with null standing
 * for any part the capture lacks.
 */
package com.pelmelin.interop.extensions;

import tuples.ResourcePair;

import collections.SubList;

import checks.NullSafeEquals;

import android.graphics.Bitmap;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.interop.ReadIDInteropAdapterKt;
import com.pelmelin.mrz.results.CaptureMode;
import com.pelmelin.mrz.results.CaptureResult;
import com.pelmelin.mrz.results.Feature;
import com.pelmelin.mrz.results.QRCodeResult;
import com.pelmelin.mrz.results.QualityCriterion;

import java.util.List;
import java.util.Map;

public final class CaptureResultKt {
  public static final Map<String, Object> captureResultToMap(CaptureResult captureResult) {
    String documentImage = ReadIDInteropAdapterKt.encodeBitmapToBase64(captureResult.getDocumentImage());
    ResourcePair documentImagePair = new ResourcePair("documentImage", documentImage);
    CaptureMode captureMode = captureResult.getCaptureMode();
    List modeNames = CaptureModeKt.captureModeNames;
    NullSafeEquals.checkNotNullParameter(captureMode, "<this>");
    // A mode's position in captureModes picks its name; for example, MANUAL sits at index 2 and
    // maps to "manual". A mode missing from that list gives index -1, and get(-1) throws
    // IndexOutOfBoundsException.
    String captureModeName = CaptureModeKt.captureModeNames.get(CaptureModeKt.captureModes.indexOf(captureMode));
    ResourcePair captureModePair = new ResourcePair("captureMode", captureModeName);
    PageType pageType = captureResult.getPageType();
    // The page type is optional: a null page type gives a null name instead of a lookup.
    String pageTypeName = pageType != null ? (String) PageTypeKt.pageTypeNames.get(PageTypeKt.pageTypes.indexOf(pageType)) : null;
    ResourcePair pageTypePair = new ResourcePair("pageType", pageTypeName);

    Feature faceImageFeature = captureResult.getFaceImageFeature();
    Map faceImageMap;
    // A present feature always becomes a one-key map, and an absent feature becomes null. So a
    // null "faceImageFeature" and {"image": null} tell a missing feature apart from one without an
    // image.
    if (faceImageFeature != null) {
      Bitmap image = faceImageFeature.getImage();
      String encodedImage = image != null ? ReadIDInteropAdapterKt.encodeBitmapToBase64(image) : null;
      faceImageMap = SubList.mapOf(new ResourcePair("image", encodedImage));
    } else {
      faceImageMap = null;
    }
    ResourcePair faceImagePair = new ResourcePair("faceImageFeature", faceImageMap);

    Feature mrzFeature = captureResult.getMRZFeature();
    Map mrzMap;
    // Built the same way as the face image map, as is the QR code feature map below.
    if (mrzFeature != null) {
      Bitmap image = mrzFeature.getImage();
      String encodedImage = image != null ? ReadIDInteropAdapterKt.encodeBitmapToBase64(image) : null;
      mrzMap = SubList.mapOf(new ResourcePair("image", encodedImage));
    } else {
      mrzMap = null;
    }
    ResourcePair mrzPair = new ResourcePair("mrzFeature", mrzMap);

    Feature qrCodeFeature = captureResult.getQRCodeFeature();
    Map qrCodeFeatureMap;
    if (qrCodeFeature != null) {
      Bitmap image = qrCodeFeature.getImage();
      String encodedImage = image != null ? ReadIDInteropAdapterKt.encodeBitmapToBase64(image) : null;
      qrCodeFeatureMap = SubList.mapOf(new ResourcePair("image", encodedImage));
    } else {
      qrCodeFeatureMap = null;
    }
    ResourcePair qrCodeFeaturePair = new ResourcePair("qrCodeFeature", qrCodeFeatureMap);

    QualityCriterion sharpImageQualityCriterion = captureResult.getSharpImageQualityCriterion();
    // Each quality criterion is converted by qualityCriterionToMap only when present; otherwise
    // its key maps to null.
    Map sharpImageMap = sharpImageQualityCriterion != null ? CaptureResultQualityCriterionKt.qualityCriterionToMap(sharpImageQualityCriterion) : null;
    ResourcePair sharpImagePair = new ResourcePair("sharpImageQualityCriterion", sharpImageMap);
    QualityCriterion noGlareOnDocumentQualityCriterion = captureResult.getNoGlareOnDocumentQualityCriterion();
    Map noGlareMap = noGlareOnDocumentQualityCriterion != null ? CaptureResultQualityCriterionKt.qualityCriterionToMap(noGlareOnDocumentQualityCriterion) : null;
    ResourcePair noGlarePair = new ResourcePair("noGlareOnDocumentQualityCriterion", noGlareMap);
    QualityCriterion noFingerOnDocumentQualityCriterion = captureResult.getNoFingerOnDocumentQualityCriterion();
    Map noFingerMap = noFingerOnDocumentQualityCriterion != null ? CaptureResultQualityCriterionKt.qualityCriterionToMap(noFingerOnDocumentQualityCriterion) : null;
    ResourcePair noFingerPair = new ResourcePair("noFingerOnDocumentQualityCriterion", noFingerMap);

    QRCodeResult qrCodeResult = captureResult.getQRCodeResult();
    Map qrCodeResultMap;
    // A QR result yields "value" as given and "validation" as a name. The validation must be
    // non-null and is looked up through the parallel QR validation lists, just like the capture
    // mode.
    if (qrCodeResult != null) {
      ResourcePair[] qrCodePairs = new ResourcePair[2];
      String value = qrCodeResult.getValue();
      qrCodePairs[0] = new ResourcePair("value", value);
      QRCodeResult.QRCodeValidation validation = qrCodeResult.getValidation();
      List validationNames = QRCodeValidationKt.qrCodeValidationNames;
      NullSafeEquals.checkNotNullParameter(validation, "<this>");
      String validationName = (String) QRCodeValidationKt.qrCodeValidationNames.get(QRCodeValidationKt.qrCodeValidations.indexOf(validation));
      qrCodePairs[1] = new ResourcePair("validation", validationName);
      qrCodeResultMap = SubList.mapOf(qrCodePairs);
    } else {
      qrCodeResultMap = null;
    }

    // All ten pairs are passed even when their values are null, so the set of keys never varies.
    return SubList.mapOf(documentImagePair, captureModePair, pageTypePair, faceImagePair, mrzPair,
        qrCodeFeaturePair, sharpImagePair, noGlarePair, noFingerPair,
        new ResourcePair("qrCodeResult", qrCodeResultMap));
  }
}
