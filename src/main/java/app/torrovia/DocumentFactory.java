/*
 * Converts connector JSON into mrtd model objects: parseNfcSession builds an NFCSession with
 * access-control and verification results, and parseVizImage builds a VIZImage with quality
 * criteria, features, an image link and OCR or QR results. Optional keys are read with isNull and
 * the opt getters, so a missing key and a JSON null are treated alike. Most enum names go through
 * valueOf inside a try that logs an unknown name and yields null, and a null part then drops the
 * object that needs it rather than the whole parse. The verification verdicts differ: there an
 * unknown name escapes as IllegalArgumentException.
 */
package app.torrovia;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import app.identity.ConnectorImage;
import app.identity.VizImageType;
import crypto.ProviderHolder;
import strings.StringHelper;
import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.CaptureMode;
import nl.galtatia.mrtd.model.ConsolidatedValue;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.Feature;
import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.HashMatchResult;
import nl.galtatia.mrtd.model.MRZType;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.QRCodeType;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.mrtd.model.QualityCriterion;
import nl.galtatia.mrtd.model.Rect;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZOCRSession;
import nl.galtatia.mrtd.model.VIZQRCodeSession;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DocumentFactory {
    private static final String TAG = "DocumentFactory";

    /**
     * A path starting with http is used on its own; any other path is appended to url's string
     * form with one leading slash removed, so base text "B/" with path "/x" or "x" gives "B/x".
     * url must be non-null for such relative paths. A null path or a MalformedURLException gives
     * null.
     */
    public static URL resolveUrl(String path, URL url) {
        if (path != null) {
            try {
                if (StringHelper.startsWith(false, path, "http")) {
                    return new URL(path);
                }
                if (StringHelper.startsWith(false, path, "/")) {
                    return new URL(url.toString() + path.substring(1));
                }
                return new URL(url.toString() + path);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * A null array gives null, not an empty list. Entries for which optString returns its null
     * fallback are skipped, so the list can be shorter than the array and its indexes need not
     * line up with the array's.
     */
    public static ArrayList<String> toStringList(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String value = array.optString(i, null);
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Gives null when the key is missing or JSON null, and also when the text matches no
     * ReasonCode constant exactly (valueOf is case-sensitive), in which case the text is logged.
     */
    public static AccessControlStatus.ReasonCode parseAccessReasonCode(JSONObject json, String key) {
        if (!json.isNull(key)) {
            String value = json.optString(key);
            try {
                value.getClass();
                return AccessControlStatus.ReasonCode.valueOf(value);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing AccessControlStatus.ReasonCode: ".concat(value));
            }
        }
        return null;
    }

    /**
     * Pairs an already parsed value with its source, with confidence fixed at 1.0. Value, source
     * type and source must all be present, else null; an unknown source type name is logged
     * together with the key it came from and also yields null.
     */
    public static ConsolidatedValue parseConsolidatedValue(JSONObject json, Serializable value, String sourceTypeKey, String sourceKey) {
        String sourceType = json.isNull(sourceTypeKey) ? null : json.optString(sourceTypeKey);
        String source = json.isNull(sourceKey) ? null : json.optString(sourceKey);
        if (value != null && sourceType != null && source != null) {
            try {
                return new ConsolidatedValue(value, 1.0f, new ConsolidatedValue.Source(ConsolidatedValue.SourceType.valueOf(sourceType), source));
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing ConsolidatedValue.SourceType (\"" + sourceTypeKey + "\"): " + sourceType);
            }
        }
        return null;
    }

    /**
     * Returns null only for a null json; otherwise a session comes back with each section left
     * null when its JSON is absent or incomplete. A features or hashResults entry the get methods
     * cannot read throws JSONException, and bad Base64 or an unknown verification verdict name
     * throws IllegalArgumentException.
     */
    public static NFCSession parseNfcSession(JSONObject json) throws JSONException {
        VerificationStatus verificationStatus;
        CAResult caResult;
        if (json == null) {
            return null;
        }
        NFCSession session = new NFCSession();
        JSONObject accessJson = json.optJSONObject("accessControlStatus");
        // Stays null unless BAC, PACE and EAC-TA are all present and valid
        AccessControlStatus accessControlStatus = null;
        if (accessJson != null) {
            AccessControlStatus status = new AccessControlStatus();
            // Each stage is read only after the previous one fully parsed, so an invalid BAC entry
            // means PACE and EAC-TA are never read or logged. The remaining setter arguments are
            // passed as null.
            AccessControlStatus.Verdict bacVerdict = parseAccessVerdict(accessJson, "BAC");
            if (bacVerdict != null) {
                AccessControlStatus.ReasonCode bacReason = parseAccessReasonCode(accessJson, "BACReason");
                if (bacReason != null) {
                    status.setBAC(bacVerdict, bacReason, null, null);
                    AccessControlStatus.Verdict paceVerdict = parseAccessVerdict(accessJson, "PACE");
                    if (paceVerdict != null) {
                        AccessControlStatus.ReasonCode paceReason = parseAccessReasonCode(accessJson, "PACEReason");
                        if (paceReason != null) {
                            status.setPACE(paceVerdict, paceReason, null, null, null);
                            AccessControlStatus.Verdict eacTaVerdict = parseAccessVerdict(accessJson, "EACTA");
                            if (eacTaVerdict != null) {
                                AccessControlStatus.ReasonCode eacTaReason = parseAccessReasonCode(accessJson, "EACTAReason");
                                if (eacTaReason != null) {
                                    status.setEACTA(eacTaVerdict, eacTaReason, null);
                                    accessControlStatus = status;
                                }
                            }
                        }
                    }
                }
            }
        }
        session.setAccessControlStatus(accessControlStatus);
        // An unknown name is logged and the session's document type is simply not set.
        String documentType = json.isNull("documentType") ? null : json.optString("documentType");
        if (documentType != null) {
            try {
                session.setDocumentType(DocumentType.valueOf(documentType));
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing DocumentType: ".concat(documentType));
            }
        }
        JSONArray featuresArray = json.optJSONArray("features");
        if (featuresArray != null) {
            // Names go into a set, so duplicates collapse and order is lost; an entry getString
            // cannot read throws JSONException.
            HashSet<String> features = new HashSet<>();
            int length = featuresArray.length();
            for (int i = 0; i < length; i++) {
                features.add(featuresArray.getString(i));
            }
            session.setFeatures(features);
        }
        JSONObject verificationJson = json.optJSONObject("verificationStatus");
        if (verificationJson != null) {
            LinkedList certificates = new LinkedList();
            JSONArray chainArray = verificationJson.optJSONArray("certificateChain");
            if (chainArray != null) {
                try {
                    // Each chain entry is Base64 text (flag 0, Base64.DEFAULT) decoded into an
                    // X.509 certificate with the ProviderHolder provider. A CertificateException
                    // ends the loop and is only printed, so the list keeps the certificates before
                    // the bad entry and loses the rest.
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509", ProviderHolder.provider);
                    int length = chainArray.length();
                    for (int i = 0; i < length; i++) {
                        Certificate certificate = certificateFactory.generateCertificate(new ByteArrayInputStream(Base64.decode(chainArray.getString(i), 0)));
                        certificate.getClass();
                        certificates.add(certificate);
                    }
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
            }
            JSONArray hashArray = verificationJson.isNull("hashResults") ? null : verificationJson.optJSONArray("hashResults");
            // Stays null when hashResults is missing or JSON null; an empty array gives an empty
            // map instead, which setHT receives as is.
            HashMap<Integer, HashMatchResult> hashResults = null;
            if (hashArray != null) {
                HashMap<Integer, HashMatchResult> results = new HashMap<>(hashArray.length());
                int length = hashArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject hashJson = hashArray.getJSONObject(i);
                    // An entry is kept only with a stored hash and a positive data group; optInt
                    // yields -1 when dataGroup is missing, which drops it. Hashes decode with flag
                    // 2 (Base64.NO_WRAP). Example: {dataGroup: 2, storedHash: s} without
                    // computedHash maps key 2 to a HashMatchResult of decoded s and a null
                    // computed hash, and a later entry for group 2 overwrites it.
                    int dataGroup = hashJson.optInt("dataGroup", -1);
                    String computedHash = hashJson.isNull("computedHash") ? null : hashJson.optString("computedHash");
                    String storedHash = hashJson.isNull("storedHash") ? null : hashJson.optString("storedHash");
                    if (storedHash != null) {
                        byte[] computed = computedHash == null ? null : Base64.decode(computedHash, 2);
                        byte[] stored = Base64.decode(storedHash, 2);
                        if (dataGroup > 0) {
                            results.put(Integer.valueOf(dataGroup), new HashMatchResult(Objects.requireNonNull(stored), computed));
                        }
                    }
                }
                hashResults = results;
            }
            JSONObject aaJson = verificationJson.optJSONObject("AAResult");
            // With an AAResult object, challenge and response are each Base64-decoded when present
            // and null otherwise, and the first constructor argument is always null; without that
            // object aaResult is null.
            ActiveAuthenticationResult aaResult = aaJson != null ? new ActiveAuthenticationResult(null, aaJson.isNull("challenge") ? null : Base64.decode(aaJson.isNull("challenge") ? null : aaJson.optString("challenge"), 2), aaJson.isNull("response") ? null : Base64.decode(aaJson.isNull("response") ? null : aaJson.optString("response"), 2)) : null;
            JSONObject caJson = verificationJson.optJSONObject("CAResult");
            if (caJson != null) {
                // The keyId bytes become a BigInteger through ProviderHolder.toBigInteger and oid
                // is kept as text; the other CAResult fields are passed as null.
                byte[] keyId = caJson.isNull("keyId") ? null : Base64.decode(caJson.isNull("keyId") ? null : caJson.optString("keyId"), 2);
                caResult = new CAResult(keyId != null ? ProviderHolder.toBigInteger(keyId) : null, null, null, caJson.isNull("oid") ? null : caJson.optString("oid"), null);
            } else {
                caResult = null;
            }
            verificationStatus = new VerificationStatus();
            // Each of the five checks, CS, DS, HT, AA and EACCA, reads a verdict and a reason
            // code. A missing or JSON-null key means UNKNOWN, but a name that is not a constant
            // makes valueOf throw IllegalArgumentException out of this method, unlike the
            // logged-and-skipped enums elsewhere.
            VerificationStatus.Verdict csVerdict = verificationJson.isNull("CS") ? VerificationStatus.Verdict.UNKNOWN : VerificationStatus.Verdict.valueOf(verificationJson.optString("CS", "UNKNOWN"));
            VerificationStatus.ReasonCode csReason = verificationJson.isNull("CSReason") ? VerificationStatus.ReasonCode.UNKNOWN : VerificationStatus.ReasonCode.valueOf(verificationJson.optString("CSReason", "UNKNOWN"));
            // The certificate list, possibly empty, goes with CS; the hash map goes with HT, the
            // AA result with AA and the CA result with EACCA, and any of these last three may be
            // null.
            verificationStatus.setCS(csVerdict, csReason, certificates);
            VerificationStatus.Verdict dsVerdict = verificationJson.isNull("DS") ? VerificationStatus.Verdict.UNKNOWN : VerificationStatus.Verdict.valueOf(verificationJson.optString("DS", "UNKNOWN"));
            VerificationStatus.ReasonCode dsReason = verificationJson.isNull("DSReason") ? VerificationStatus.ReasonCode.UNKNOWN : VerificationStatus.ReasonCode.valueOf(verificationJson.optString("DSReason", "UNKNOWN"));
            verificationStatus.setDS(dsVerdict, dsReason);
            VerificationStatus.Verdict htVerdict = verificationJson.isNull("HT") ? VerificationStatus.Verdict.UNKNOWN : VerificationStatus.Verdict.valueOf(verificationJson.optString("HT", "UNKNOWN"));
            VerificationStatus.ReasonCode htReason = verificationJson.isNull("HTReason") ? VerificationStatus.ReasonCode.UNKNOWN : VerificationStatus.ReasonCode.valueOf(verificationJson.optString("HTReason", "UNKNOWN"));
            verificationStatus.setHT(htVerdict, htReason, hashResults);
            VerificationStatus.Verdict aaVerdict = verificationJson.isNull("AA") ? VerificationStatus.Verdict.UNKNOWN : VerificationStatus.Verdict.valueOf(verificationJson.optString("AA", "UNKNOWN"));
            VerificationStatus.ReasonCode aaReason = verificationJson.isNull("AAReason") ? VerificationStatus.ReasonCode.UNKNOWN : VerificationStatus.ReasonCode.valueOf(verificationJson.optString("AAReason", "UNKNOWN"));
            verificationStatus.setAA(aaVerdict, aaReason, aaResult);
            VerificationStatus.Verdict eacCaVerdict = verificationJson.isNull("EACCA") ? VerificationStatus.Verdict.UNKNOWN : VerificationStatus.Verdict.valueOf(verificationJson.optString("EACCA", "UNKNOWN"));
            VerificationStatus.ReasonCode eacCaReason = verificationJson.isNull("EACCAReason") ? VerificationStatus.ReasonCode.UNKNOWN : VerificationStatus.ReasonCode.valueOf(verificationJson.optString("EACCAReason", "UNKNOWN"));
            verificationStatus.setEACCA(eacCaVerdict, eacCaReason, caResult);
        } else {
            verificationStatus = null;
        }
        session.setVerificationStatus(verificationStatus);
        return session;
    }

    /**
     * Returns null only when captureMode is missing or not a known CaptureMode. Every other
     * section falls back to null on its own, so the result may lack quality criteria, features,
     * image, OCR or QR parts, and description may be null too.
     */
    public static VIZImage parseVizImage(JSONObject json, ConnectorConfiguration configuration, String sessionId, VizImageType imageType) {
        CaptureMode captureMode = null;
        String captureModeName = json.isNull("captureMode") ? null : json.optString("captureMode");
        if (captureModeName != null) {
            try {
                captureMode = CaptureMode.valueOf(captureModeName);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing CaptureMode: ".concat(captureModeName));
            }
        }
        if (captureMode == null) {
            return null;
        }
        String description = json.isNull("description") ? null : json.optString("description");
        JSONObject criteriaJson = json.optJSONObject("qualityCriteria");
        QualityCriteria qualityCriteria = null;
        // All three criteria, noGlare then sharpImage then noFinger, must parse; the first missing
        // or invalid one stops reading and leaves qualityCriteria null.
        if (criteriaJson != null) {
            JSONObject noGlareJson = criteriaJson.optJSONObject("noGlare");
            QualityCriterion noGlare = noGlareJson != null ? parseQualityCriterion(noGlareJson) : null;
            if (noGlare != null) {
                JSONObject sharpImageJson = criteriaJson.optJSONObject("sharpImage");
                QualityCriterion sharpImage = sharpImageJson != null ? parseQualityCriterion(sharpImageJson) : null;
                if (sharpImage != null) {
                    JSONObject noFingerJson = criteriaJson.optJSONObject("noFinger");
                    QualityCriterion noFinger = noFingerJson != null ? parseQualityCriterion(noFingerJson) : null;
                    if (noFinger != null) {
                        qualityCriteria = new QualityCriteria(noGlare, sharpImage, noFinger);
                    }
                }
            }
        }
        JSONObject featuresJson = json.optJSONObject("features");
        Features features = null;
        // Features exist only when faceImage, mrz, qrCode and document all parse, read in that
        // order and stopping at the first failure; note the constructor takes document first.
        if (featuresJson != null) {
            JSONObject faceImageJson = featuresJson.optJSONObject("faceImage");
            Feature faceImage = faceImageJson != null ? parseFeature(faceImageJson) : null;
            if (faceImage != null) {
                JSONObject mrzJson = featuresJson.optJSONObject("mrz");
                Feature mrz = mrzJson != null ? parseFeature(mrzJson) : null;
                if (mrz != null) {
                    JSONObject qrCodeJson = featuresJson.optJSONObject("qrCode");
                    Feature qrCode = qrCodeJson != null ? parseFeature(qrCodeJson) : null;
                    if (qrCode != null) {
                        JSONObject documentJson = featuresJson.optJSONObject("document");
                        Feature document = null;
                        if (documentJson != null) {
                            document = parseFeature(documentJson);
                        }
                        if (document != null) {
                            features = new Features(document, faceImage, mrz, qrCode);
                        }
                    }
                }
            }
        }
        JSONObject imageJson = json.optJSONObject("image");
        ConnectorImage connectorImage = null;
        if (imageJson != null) {
            // An image link needs a mimeType; width and height fall back to 0 through optInt when
            // absent or not numeric.
            String mimeType = imageJson.isNull("mimeType") ? null : imageJson.optString("mimeType");
            if (mimeType != null) {
                int width = imageJson.optInt("width");
                int height = imageJson.optInt("height");
                URL baseURL = configuration.getBaseURL();
                String path;
                // Dispatches on the ordinal of imageType: 0 front, 1 back, 2 custom, anything else
                // throws NoWhenBranchMatchedException. Reordering the VizImageType constants changes which
                // path each type gets.
                switch (imageType.ordinal()) {
                    case 0:
                        // The session id replaces the %sessionId% placeholder, so id abc gives
                        // Sessions('abc')/vizImages/vizFront/image/image; the back and custom
                        // paths differ only in the vizBack or vizCustom segment.
                        path = StringHelper.replace("Sessions('%sessionId%')/vizImages/vizFront/image/image", "%sessionId%", sessionId);
                        break;
                    case 1:
                        path = StringHelper.replace("Sessions('%sessionId%')/vizImages/vizBack/image/image", "%sessionId%", sessionId);
                        break;
                    case 2:
                        path = StringHelper.replace("Sessions('%sessionId%')/vizImages/vizCustom/image/image", "%sessionId%", sessionId);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                try {
                    // new URL(base, path) resolves the path relative to the base, so a base not
                    // ending in / loses its last segment. A MalformedURLException is logged and
                    // leaves the image null.
                    connectorImage = new ConnectorImage(configuration, width, height, mimeType, new URL(baseURL, path));
                } catch (MalformedURLException e) {
                    Log.e(TAG, "We should not be able to reach this point with a bad base URL", e);
                }
            }
        }
        JSONObject ocrJson = json.optJSONObject("ocrSession");
        VIZOCRSession ocrSession = null;
        if (ocrJson != null) {
            // An OCR session needs both the MRZ text and a known MRZType; if either is missing it
            // stays null, and an unknown type name is also logged.
            String mrzText = ocrJson.isNull("mrz") ? null : ocrJson.optString("mrz");
            if (mrzText != null) {
                String mrzTypeName = ocrJson.isNull("mrzType") ? null : ocrJson.optString("mrzType");
                if (mrzTypeName != null) {
                    MRZType mrzType = null;
                    try {
                        mrzType = MRZType.valueOf(mrzTypeName);
                    } catch (IllegalArgumentException e) {
                        Log.e(TAG, "Error parsing MRZType: ".concat(mrzTypeName));
                    }
                    if (mrzType != null) {
                        ocrSession = new VIZOCRSession(mrzType, mrzText);
                    }
                }
            }
        }
        JSONObject qrJson = json.optJSONObject("qrCodeSession");
        VIZQRCodeSession qrCodeSession = null;
        if (qrJson != null) {
            // Same rule as OCR: the QR result text plus a known QRCodeType, otherwise null.
            String qrResult = qrJson.isNull("qrResult") ? null : qrJson.optString("qrResult");
            if (qrResult != null) {
                String qrCodeTypeName = qrJson.isNull("qrCodeType") ? null : qrJson.optString("qrCodeType");
                if (qrCodeTypeName != null) {
                    QRCodeType qrCodeType = null;
                    try {
                        qrCodeType = QRCodeType.valueOf(qrCodeTypeName);
                    } catch (IllegalArgumentException e) {
                        Log.e(TAG, "Error parsing QRCodeType: ".concat(qrCodeTypeName));
                    }
                    if (qrCodeType != null) {
                        qrCodeSession = new VIZQRCodeSession(qrCodeType, qrResult);
                    }
                }
            }
        }
        return new VIZImage(description, captureMode, qualityCriteria, features, connectorImage, ocrSession, qrCodeSession);
    }

    /**
     * Gives null for a missing or JSON-null key and for text that is no exact Verdict constant
     * name, logging only the last case; parseNfcSession treats that null as a failed stage.
     */
    public static AccessControlStatus.Verdict parseAccessVerdict(JSONObject json, String key) {
        if (!json.isNull(key)) {
            String value = json.optString(key);
            try {
                value.getClass();
                return AccessControlStatus.Verdict.valueOf(value);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing AccessControlStatus.Verdict: ".concat(value));
            }
        }
        return null;
    }

    /**
     * A feature needs a known result name, else null, and required is false when absent. The
     * rectangle is kept only if all four coordinates read as ints other than -1, the optInt
     * fallback, so a missing coordinate or a real -1 leaves rect null while the feature itself
     * survives.
     */
    public static Feature parseFeature(JSONObject json) {
        boolean required = json.optBoolean("required");
        JSONObject coordinates = json.optJSONObject("coordinates");
        Rect rect = null;
        if (coordinates != null) {
            int x = coordinates.optInt("x", -1);
            int y = coordinates.optInt("y", -1);
            int width = coordinates.optInt("width", -1);
            int height = coordinates.optInt("height", -1);
            if (x != -1 && y != -1 && width != -1 && height != -1) {
                rect = new Rect(x, y, width, height);
            }
        }
        String resultName = json.isNull("result") ? null : json.optString("result");
        if (resultName != null) {
            Feature.Result result = null;
            try {
                result = Feature.Result.valueOf(resultName);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing Feature.Result: ".concat(resultName));
            }
            if (result != null) {
                return new Feature(required, rect, result);
            }
        }
        return null;
    }

    /**
     * required is false when absent. A missing or unknown result gives null, which makes
     * parseVizImage drop the whole qualityCriteria block.
     */
    public static QualityCriterion parseQualityCriterion(JSONObject json) {
        boolean required = json.optBoolean("required");
        String resultName = json.isNull("result") ? null : json.optString("result");
        if (resultName != null) {
            QualityCriterion.Result result = null;
            try {
                result = QualityCriterion.Result.valueOf(resultName);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Error parsing QualityCriterion.Result: ".concat(resultName));
            }
            if (result != null) {
                return new QualityCriterion(required, result);
            }
        }
        return null;
    }
}
