/*
 * Converts a ReadIDSession and the records nested in it into an org.json tree wrapped as
 * {"session": …}. The tree covers the active NFC session, app, chip, device, library
 * configuration, NFC timings, exceptions, document metadata, visual captures, images and API call
 * timings. sessionToJson walks the session top-down, building one child object per section, and
 * uses the smaller static converters for status counts, features, performance metrics, quality
 * criteria, captures and images. Those converters return null for null input so the caller can
 * leave the key out. The SessionConfig reaches only imageToJson, where its enableLogging flag
 * gates OCR and QR text, and the ConnectorConfiguration only adds client-server fields to the MRTD
 * configuration. Every method is static and keeps no state, and JSONException from org.json
 * propagates to the caller.
 */
package app.torrovia;

import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.net.URL;
import java.security.Key;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.identity.ActiveNfcSession;
import app.identity.SessionConfig;

import net.sf.scuba.smartcards.ResponseAPDU;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.mrtd.model.API;
import nl.galtatia.mrtd.model.AccessControlPreference;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.App;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.CaptureMode;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.ChipType;
import nl.galtatia.mrtd.model.DeviceInfo;
import nl.galtatia.mrtd.model.Dimension;
import nl.galtatia.mrtd.model.DocumentMetadata;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.ExceptionLogItem;
import nl.galtatia.mrtd.model.ExtendedLengthAPDUPreference;
import nl.galtatia.mrtd.model.Feature;
import nl.galtatia.mrtd.model.Features;
import nl.galtatia.mrtd.model.Lib;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.MRTDConfigurationPreferences;
import nl.galtatia.mrtd.model.MRZType;
import nl.galtatia.mrtd.model.NFC;
import nl.galtatia.mrtd.model.NFCAttempt;
import nl.galtatia.mrtd.model.NFCChipSupport;
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCount;
import nl.galtatia.mrtd.model.NFCCommunicationStatusCodeCounts;
import nl.galtatia.mrtd.model.NFCFile;
import nl.galtatia.mrtd.model.NFCPerformanceMetric;
import nl.galtatia.mrtd.model.NFCPerformanceMetrics;
import nl.galtatia.mrtd.model.NFCReadLocation;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.QRCodeType;
import nl.galtatia.mrtd.model.QualityCriteria;
import nl.galtatia.mrtd.model.QualityCriterion;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.Rect;
import nl.galtatia.mrtd.model.VIZ;
import nl.galtatia.mrtd.model.VIZCapture;
import nl.galtatia.mrtd.model.VIZCaptureRequest;
import nl.galtatia.mrtd.model.VIZCaptureResult;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZImages;
import nl.galtatia.mrtd.model.VIZOCRSession;
import nl.galtatia.mrtd.model.VIZQRCodeSession;
import nl.galtatia.mrtd.model.VerificationStatus;
import nl.galtatia.mrtd.model.api.APICall;
import nl.galtatia.mrtd.model.api.Metadata;

import org.jmrtd.lds.PACEInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods, so callers use it without creating an instance.
 */
public abstract class ReadIdSessionSerializer {
    /**
     * Serializes one category of status-code counts into an array of {"count", "statusCode"}
     * objects. It returns null rather than an empty array for null or empty input and when no
     * entry survives, so the caller can drop the category. Example: a list of [count 3 with code
     * "X", null] gives [{"count":3,"statusCode":"X"}], because the null entry is skipped.
     */
    public static JSONArray toJsonStatusCounts(List<NFCCommunicationStatusCodeCount> in) throws JSONException {
        if (in == null || in.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (NFCCommunicationStatusCodeCount x : in) {
            // j stays null for a null list entry, and the continue that follows drops that entry
            // instead of adding a JSON null to the array.
            JSONObject j = null;
            if (x != null) {
                j = new JSONObject();
                j.put("count", x.getCount());
                String statusCode = x.getStatusCode();
                // A missing status code leaves the key out instead of storing JSON null.
                if (statusCode != null) {
                    j.put("statusCode", statusCode);
                }
            }
            if (j == null) continue;

            // skip adding empty JSON objects
            for (Iterator<String> it = j.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!j.isNull(key)) {
                    array.put(j);
                    break;
                }
            }
        }
        // Collapsing an empty array to null lets callers test for "nothing to report" with a null
        // check.
        return array.length() == 0 ? null : array;
    }

    /**
     * Maps a detected feature to {"coordinates", "result", "required"}, and null input gives null
     * so the caller can omit the key. Coordinates appear only when the feature has a Rect: x 10, y
     * 20, width 300, height 40 becomes {"x":10,"y":20,"width":300,"height":40}.
     */
    public static JSONObject featureToJson(Feature feature) throws JSONException {
        if (feature == null) return null;
        JSONObject json = new JSONObject();
        Rect rect = feature.getCoordinates();
        JSONObject coordinates = null;
        if (rect != null) {
            coordinates = new JSONObject();
            coordinates.put("x", rect.getX());
            coordinates.put("y", rect.getY());
            coordinates.put("width", rect.getWidth());
            coordinates.put("height", rect.getHeight());
        }
        if (coordinates != null) {
            json.put("coordinates", coordinates);
        }
        Feature.Result result = feature.getResult();
        // The result is stored by its enum constant name, and a null result leaves "result" out.
        // "required" is written in every case.
        String resultVal = (result != null) ? result.name() : null;
        if (resultVal != null) {
            json.put("result", resultVal);
        }
        json.put("required", feature.isRequired());
        return json;
    }

    /**
     * Writes six counters of one NFC phase, none of them null-checked, plus the reader status. A
     * missing phase returns null so sessionToJson omits that phase's key.
     */
    public static JSONObject performanceMetricToJson(NFCPerformanceMetric pm) throws JSONException {
        if (pm == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("apduEventCount", pm.getApduEventCount());
        json.put("bytesReceived", pm.getBytesReceived());
        json.put("bytesSent", pm.getBytesSent());
        json.put("duration", pm.getDuration());
        json.put("maxCommandAPDUSize", pm.getMaxCommandAPDUSize());
        json.put("maxResponseAPDUSize", pm.getMaxResponseAPDUSize());
        JsonUtil.e(json, "readerStatus", pm.getReaderStatus());
        return json;
    }

    /**
     * Turns a quality criterion into {"required", "result"}, with result as the enum name and left
     * out when unset. imageToJson uses it for the noFinger, noGlare and sharpImage criteria.
     */
    public static JSONObject criterionToJson(QualityCriterion crit) throws JSONException {
        if (crit == null) return null;
        JSONObject j = new JSONObject();
        j.put("required", crit.isRequired());
        QualityCriterion.Result result = crit.getResult();
        String resultStr = (result != null) ? result.name() : null;
        if (resultStr != null) {
            j.put("result", resultStr);
        }
        return j;
    }

    /**
     * Convert a {@link ReadIDSession} to JSON
     */
    public static JSONObject sessionToJson(ReadIDSession rid, SessionConfig sc, ConnectorConfiguration cc) throws JSONException {
        // Builds each section into its own object, attaches it to ridJ in a fixed order, and
        // finally wraps ridJ as {"session": ridJ}. rid's getters are called directly, so rid must
        // not be null. sc and cc are each handled when null: sc further down in imageToJson, cc by
        // an explicit check.
        JSONObject ridJ = new JSONObject();
        JsonUtil.e(ridJ, "clientId", rid.getClientId());
        JsonUtil.e(ridJ, "sessionId", rid.getSessionId());
        JsonUtil.e(ridJ, "opaqueId", rid.getOpaqueId());

        JSONObject nfcSessionJ = null;
        NFCSession nfcSession = rid.getNFCSession();
        // Only an ActiveNfcSession carries the document type, access-control, verification, file
        // and feature data read here. Any other NFCSession, or none, leaves nfcSessionJ null.
        if (nfcSession instanceof ActiveNfcSession) {
            nfcSessionJ = new JSONObject();
            ActiveNfcSession ns = (ActiveNfcSession)nfcSession;
            DocumentType dt = ns.getDocumentType();
            if (dt != null) {
                // Only ICAO_MRTD and EU_EDL are mapped. Any other DocumentType throws
                // NoWhenBranchMatchedException and aborts the whole session conversion, not just this
                // field, so a new enum constant needs a case here. A null type leaves
                // "documentType" out.
                switch (dt) {
                    case ICAO_MRTD:
                        nfcSessionJ.put("documentType", "ICAO_MRTD");
                        break;
                    case EU_EDL:
                        nfcSessionJ.put("documentType", "EU_EDL");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // acs is attached even when the access-control status is null, so
            // "accessControlStatus" is then an empty object rather than absent.
            JSONObject acs = new JSONObject();
            AccessControlStatus accessControlStatus = ns.getAccessControlStatus();
            if (accessControlStatus != null) {
                // putOpt skips a null value without throwing. Most statuses and reasons are stored
                // through name(), while EACTAReason is passed as returned.
                acs.putOpt("BAC", accessControlStatus.getBAC().name());
                acs.putOpt("BACReason", accessControlStatus.getBACReason().name());
                acs.putOpt("PACE", accessControlStatus.getPACE().name());
                acs.putOpt("PACEReason", accessControlStatus.getPACEReason().name());
                acs.putOpt("EACTA", accessControlStatus.getEACTA().name());
                acs.putOpt("EACTAReason", accessControlStatus.getEACTAReason());
                PACEInfo paceInfo = accessControlStatus.getPACEInfo();
                if (paceInfo != null) {
                    String algOID = paceInfo.getObjectIdentifier();
                    // An empty OID string is treated the same as a missing one and leaves
                    // "usedPACEAlgorithmOID" out.
                    if (algOID != null && algOID.length() != 0) {
                        acs.put("usedPACEAlgorithmOID", algOID);
                    }
                    BigInteger paceDomainParamID = paceInfo.getParameterId();
                    // The domain parameter ID is a BigInteger, and it is written only when
                    // strictly below Integer.MAX_VALUE, so intValue() returns the exact number.
                    // For example, ID 13 is written as 13, while a larger ID leaves the key out.
                    BigInteger intMax = BigInteger.valueOf(Integer.MAX_VALUE);
                    if (paceDomainParamID != null && paceDomainParamID.compareTo(intMax) < 0) {
                        acs.put("usedPACEDomainParametersID", paceDomainParamID.intValue());
                    }
                }
                List<AccessControlStatus.AccessCredentialType> accessCredentialTypes = accessControlStatus.getCredentialTypesUsed();
                // Credential types are written by toString() in list order, and a null or empty
                // list leaves "credentialTypesUsed" out.
                if (accessCredentialTypes != null && !accessCredentialTypes.isEmpty()) {
                    JSONArray accessCredentialTypesJ = new JSONArray();
                    for (AccessControlStatus.AccessCredentialType x : accessCredentialTypes) {
                        accessCredentialTypesJ.put(x.toString());
                    }
                    acs.put("credentialTypesUsed", accessCredentialTypesJ);
                }
            }
            nfcSessionJ.put("accessControlStatus", acs);

            // Like acs, vs is always attached, and it is empty when there is no verification
            // status.
            JSONObject vs = new JSONObject();
            VerificationStatus verificationStatus = ns.getVerificationStatus();
            if (verificationStatus != null) {
                vs.put("AA", verificationStatus.getAA().name());
                vs.put("AAReason", verificationStatus.getAAReason().name());
                vs.put("DS", verificationStatus.getDS().name());
                vs.put("DSReason", verificationStatus.getDSReason().name());
                vs.put("CS", verificationStatus.getCS().name());
                vs.put("CSReason", verificationStatus.getCSReason().name());
                vs.put("HT", verificationStatus.getHT().name());
                vs.put("HTReason", verificationStatus.getHTReason().name());
                // Whenever a verification status exists, "AAResult" is present. It holds only
                // "response", base64-encoded, when the chip returned one.
                final JSONObject aaResultJ = new JSONObject();
                ActiveAuthenticationResult aaResult = verificationStatus.getAAResult();
                if (aaResult != null) {
                    byte[] byteArray = aaResult.getResponse();
                    if (byteArray != null) {
                        // Flag 0x2 is Base64.NO_WRAP, so the encoded bytes contain no line breaks
                        // inside the JSON string. The same flag is used for every byte field in
                        // this method.
                        aaResultJ.put("response", Base64.encodeToString(byteArray, 0x2));
                    }
                }
                vs.put("AAResult", aaResultJ);
                final JSONObject caResultJ = new JSONObject();
                CAResult caResult = verificationStatus.getEACCAResult();
                if (caResult != null) {
                    BigInteger keyId = caResult.getKeyId();
                    // The key ID is encoded from BigInteger.toByteArray(), the big-endian
                    // two's-complement form, which adds a leading zero byte when a positive
                    // value's top bit is set. Putting a null value into a JSONObject removes the
                    // key, so a missing ID leaves "keyId" out.
                    String keyIDStr = keyId != null ? Base64.encodeToString(keyId.toByteArray(), 0x2) : null;
                    caResultJ.put("keyId", keyIDStr);
                    String keyStr = null;
                    if (caResult.getPcdPublicKey() != null) {
                        // The PCD public key is exported with Key.getEncoded() and then
                        // base64-encoded. When there is no key, keyStr stays null and
                        // "pcdPublicKeyBytes" is not stored.
                        Key key = caResult.getPcdPublicKey();
                        byte[] pcdPKBytes = key != null ? key.getEncoded() : null;
                        keyStr = Base64.encodeToString(pcdPKBytes, 2);
                    }
                    caResultJ.put("pcdPublicKeyBytes", keyStr);
                    caResultJ.put("oid", caResult.getOid());
                    String responseStr = null;
                    // The encrypted response is serialized as the full raw response APDU from
                    // getBytes(). A missing response leaves "encryptedResponseBytes" out, because
                    // of the null put.
                    ResponseAPDU response = caResult.getEncryptedResponse();
                    if (response != null) {
                        responseStr = Base64.encodeToString(response.getBytes(), 0x2);
                    }
                    caResultJ.put("encryptedResponseBytes", responseStr);
                }
                vs.put("CAResult", caResultJ);
            }
            nfcSessionJ.put("verificationStatus", vs);

            // "data" is always present, possibly as an empty array, and files with no content are
            // skipped.
            JSONArray data = new JSONArray();
            List<NFCFile> files = ns.getData();
            for (NFCFile x : files) {
                byte[] content = x != null ? x.getContent() : null;
                if (content == null) {
                    continue;
                }
                short fid = x.getFid();
                // The four listed FIDs are kept whatever allowedFids holds. Any other FID is
                // dropped only when allowedFids is set and does not contain it, so a null
                // allowedFids keeps every file that has content. Example: if allowedFids lists
                // only A, a file with FID A is kept, a file with FID B is dropped, and 0x011d is
                // kept.
                if (fid != 0x011e && fid != 0x011d && fid != 0x010e && fid != 0x010f &&
                        ns.allowedFids != null && !ns.allowedFids.contains(fid)) {
                    continue;
                }
                JSONObject xJ = new JSONObject();
                xJ.put("fid", x.getFid());
                // Content is base64-encoded without line wrapping and paired with its FID as a
                // number.
                xJ.put("data", Base64.encodeToString(x.getContent(), 0x2));
                data.put(xJ);
            }
            nfcSessionJ.put("data", data);

            // Put the features at this Active level
            JSONArray perforemdArrayWithUpdatedFeatures = new JSONArray();
            // Feature names are copied as plain strings in list order, under the active session's
            // "features" key.
            for (String feature : ns.getFeatures()) {
                perforemdArrayWithUpdatedFeatures.put(feature);
            }
            nfcSessionJ.put("features", perforemdArrayWithUpdatedFeatures);
        }
        JsonUtil.g(ridJ, "nfcSession", nfcSessionJ);

        // Each App string is written only when non-null, so an App with no values still yields an
        // empty object.
        JSONObject appJ = null;
        App app = rid.getApp();
        if (app != null) {
            appJ = new JSONObject();
            String appVersion = app.getAppVersion();
            if (appVersion != null) {
                appJ.put("appVersion", appVersion);
            }
            String customerName = app.getCustomerName();
            if (customerName != null) {
                appJ.put("customerName", customerName);
            }
            String packageName = app.getPackageName();
            if (packageName != null) {
                appJ.put("packageName", packageName);
            }
        }
        JsonUtil.g(ridJ, "app", appJ);

        JSONObject chipJ = null;
        Chip chip = rid.getChip();
        if (chip != null) {
            chipJ = new JSONObject();
            // Chip types are written by toString(). A null Iterable leaves "chipTypes" out, while
            // an empty one gives [].
            Iterable<ChipType> chipTypes = chip.getChipTypes();
            if (chipTypes != null) {
                JSONArray chipTypesJ = new JSONArray();
                for (ChipType chipType : chipTypes) {
                    chipTypesJ.put(chipType.toString());
                }
                chipJ.put("chipTypes", chipTypesJ);
            }
            // The boxed Booleans are unboxed only after the null check, which avoids a
            // NullPointerException on unboxing and leaves the key out when unset.
            Boolean chipRead = chip.getChipRead();
            if (chipRead != null) {
                chipJ.put("chipRead", chipRead.booleanValue());
            }
            Boolean extLen = chip.getExtendedLengthAPDUSupported();
            if (extLen != null) {
                chipJ.put("extendedLengthAPDUSupported", extLen.booleanValue());
            }
        }
        JsonUtil.g(ridJ, "chip", chipJ);

        JSONObject deviceInfoJ = null;
        DeviceInfo deviceInfo = rid.getDeviceInfo();
        // Device strings, the extended-length flag and the maximum transceive length are each
        // routed through JsonUtil under fixed key names, including the capitalised "OSVersion".
        if (deviceInfo != null) {
            deviceInfoJ = new JSONObject();
            JsonUtil.e(deviceInfoJ, "brand", deviceInfo.getBrand());
            JsonUtil.b(deviceInfoJ, "extendedLengthApduSupported", deviceInfo.getExtendedLengthApduSupported());
            JsonUtil.e(deviceInfoJ, "manufacturer", deviceInfo.getManufacturer());
            JsonUtil.c(deviceInfoJ, "maxTransceiveLength", deviceInfo.getMaxTransceiveLength());
            JsonUtil.e(deviceInfoJ, "model", deviceInfo.getModel());
            JsonUtil.e(deviceInfoJ, "OSVersion", deviceInfo.getOsVersion());
            JsonUtil.e(deviceInfoJ, "platform", deviceInfo.getPlatform());
        }
        JsonUtil.g(ridJ, "deviceInfo", deviceInfoJ);

        JSONObject libJ = null;
        Lib lib = rid.getLib();
        if (lib != null) {
            libJ = new JSONObject();
            JsonUtil.e(libJ, "coreVersion", lib.getCoreVersion());
            JsonUtil.e(libJ, "mobileCountryCode", lib.getMobileCountryCode());
            JsonUtil.e(libJ, "ocrVersion", lib.getOcrVersion());
            JsonUtil.e(libJ, "nfcVersion", lib.getNfcVersion());

            JsonUtil.e(libJ, "mobileCountryCode", lib.getMobileCountryCode());
            JsonUtil.e(libJ, "ocrVersion", lib.getOcrVersion());
            JsonUtil.e(libJ, "nfcVersion", lib.getNfcVersion());

            JSONObject mrtdConfigurationJ = null;
            // The MRTD configuration becomes a nested object under libJ. When there is no
            // configuration, mrtdConfigurationJ stays null.
            MRTDConfiguration mrtdConfiguration = lib.getMrtdConfiguration();
            if (mrtdConfiguration != null) {
                mrtdConfigurationJ = new JSONObject();

                // Allowed FIDs are written as numbers from shortValue(). A null list leaves
                // "allowedFids" out, and an empty list gives [].
                List<Short> rawAllowedFIDs = mrtdConfiguration.getAllowedFIDs();
                if (rawAllowedFIDs != null) {
                    JSONArray allowedFIDsJ = new JSONArray();
                    for (Short x : rawAllowedFIDs) {
                        allowedFIDsJ.put(x.shortValue());
                    }
                    mrtdConfigurationJ.put("allowedFids", allowedFIDsJ);
                }

                JsonUtil.b(mrtdConfigurationJ, "AAEnabled", mrtdConfiguration.getAaEnabled());
                JsonUtil.b(mrtdConfigurationJ, "BACByDefaultEnabled", mrtdConfiguration.getBacByDefaultEnabled());

                // cc contributes only when supplied. It adds the base URL as its string form, plus
                // the retry count and the wait period as returned.
                if (cc != null) {
                    URL baseURL = cc.getBaseURL();
                    if (baseURL != null) {
                        mrtdConfigurationJ.put("clientServerBaseURL", baseURL.toString());
                    }
                    mrtdConfigurationJ.put("clientServerHttpRetries", cc.getHttpRetries());
                    mrtdConfigurationJ.put("clientServerHttpWaitPeriod", cc.getHttpWaitPeriod());
                }

                JsonUtil.e(mrtdConfigurationJ, "CSCAKeyStoreTypeName", mrtdConfiguration.getCscaKeyStoreTypeName());
                JsonUtil.b(mrtdConfigurationJ, "debugModeEnabled", mrtdConfiguration.getDebugModeEnabled());
                JsonUtil.b(mrtdConfigurationJ, "extendedLengthAPDUEnabled", mrtdConfiguration.getExtendedLengthAPDUEnabled());
                JsonUtil.b(mrtdConfigurationJ, "DSCSEnabled", mrtdConfiguration.getDscsEnabled());
                JsonUtil.b(mrtdConfigurationJ, "EACCAEnabled", mrtdConfiguration.getEaccaEnabled());

                DocumentType dt = mrtdConfiguration.getDocumentType();
                // Here the document type is written with toString(), not through the two-case
                // switch used for the NFC session, so any DocumentType value is accepted.
                JsonUtil.e(mrtdConfigurationJ, "documentType", dt != null ? dt.toString() : null);

                JsonUtil.c(mrtdConfigurationJ, "extendedLengthMaxBufferBlockSize", mrtdConfiguration.getExtendedLengthMaxBufferBlockSize());
                JsonUtil.c(mrtdConfigurationJ, "NFCReaderModePresenceCheckDelay", mrtdConfiguration.getNfcReaderModePresenceCheckDelay());
                JsonUtil.b(mrtdConfigurationJ, "PACEEnabled", mrtdConfiguration.getPaceEnabled());
                JsonUtil.c(mrtdConfigurationJ, "NFCMinimalIsoDepTimeout", mrtdConfiguration.getNfcMinimalIsoDepTimeout());

                // The access control priority is written by toString() and left out when null.
                MRTDConfiguration.AccessControlPriority accessControlPriority = mrtdConfiguration.getAccessControlPriority();
                if (accessControlPriority != null) {
                    mrtdConfigurationJ.put("accessControlPriority", accessControlPriority.toString());
                }
            }
            JsonUtil.g(libJ, "mrtdConfiguration", mrtdConfigurationJ);

            MRTDConfigurationPreferences mrtdConfigurationPreferences = lib.getMrtdConfigurationPreferences();

            // Both preferences are read in a null-safe way, so the block below can test them
            // together.
            ExtendedLengthAPDUPreference elap = mrtdConfigurationPreferences != null ? mrtdConfigurationPreferences.getExtendedLengthAPDUPreference() : null;
            AccessControlPreference acp = mrtdConfigurationPreferences != null ? mrtdConfigurationPreferences.getAccessControlPreference() : null;

            JSONObject mrtdConfigurationPreferencesJ = null;
            // The preferences object is created only when at least one preference is set. When
            // both are null, or there are no preferences, libJ gets no
            // "mrtdConfigurationPreferences" key.
            if (mrtdConfigurationPreferences != null && (elap != null || acp != null)) {
                mrtdConfigurationPreferencesJ = new JSONObject();
                String elapStr = elap != null ? elap.name() : null;
                if (elapStr != null) {
                    mrtdConfigurationPreferencesJ.put("extendedLengthAPDUPreference", elapStr);
                }
                String acpStr = acp != null ? acp.name() : null;
                if (acpStr != null) {
                    mrtdConfigurationPreferencesJ.put("accessControlPreference", acpStr);
                }
            }
            if (mrtdConfigurationPreferencesJ != null) {
                libJ.put("mrtdConfigurationPreferences", mrtdConfigurationPreferencesJ);
            }
        }
        JsonUtil.g(ridJ, "lib", libJ);

        JSONObject nfcJ = null;
        NFC nfc = rid.getNFC();
        if (nfc != null) {
            nfcJ = new JSONObject();
            JsonUtil.d(nfcJ, "findTime", nfc.getFindTime());

            JSONObject perfMetricsJ = null;
            // Each of the four phases goes through performanceMetricToJson, which returns null for
            // a missing phase, so only phases that are present appear. If all four are missing,
            // perfMetricsJ is an empty object rather than null.
            NFCPerformanceMetrics perfMetrics = nfc.getNfcPerformanceMetrics();
            if (perfMetrics == null) {
                perfMetricsJ = null;
            } else {
                perfMetricsJ = new JSONObject();

                JSONObject acmJ = performanceMetricToJson(perfMetrics.getAccessControl());
                if (acmJ != null) {
                    perfMetricsJ.put("accessControl", acmJ);
                }

                JSONObject documentJ = performanceMetricToJson(perfMetrics.getDocument());
                if (documentJ != null) {
                    perfMetricsJ.put("document", documentJ);
                }

                JSONObject ldsBufferingJ = performanceMetricToJson(perfMetrics.getLdsBuffering());
                if (ldsBufferingJ != null) {
                    perfMetricsJ.put("ldsBuffering", ldsBufferingJ);
                }

                JSONObject verificationJ = performanceMetricToJson(perfMetrics.getVerification());
                if (verificationJ != null) {
                    perfMetricsJ.put("verification", verificationJ);
                }
            }
            JsonUtil.j(nfcJ, "nfcPerformanceMetrics", perfMetricsJ);

            JsonUtil.b(nfcJ, "NFCTypeA", nfc.getNfcTypeA());
            JsonUtil.b(nfcJ, "NFCTypeB", nfc.getNfcTypeB());
            JsonUtil.d(nfcJ, "readTime", nfc.getReadTime());

            JSONArray tagLostTimestampsJ = null;
            // Null timestamps are dropped and each remaining value is stored as a long, in
            // collection order. The found-timestamps block below follows the same steps.
            Collection<Long> tagLostTimestamps = nfc.getTagLostTimestamps();
            if (tagLostTimestamps == null) {
                tagLostTimestampsJ = null;
            } else {
                tagLostTimestampsJ = new JSONArray();
                for (Long x : tagLostTimestamps) {
                    if (x == null) continue;
                    tagLostTimestampsJ.put(x.longValue());
                }
            }
            if (!JsonUtil.h(tagLostTimestampsJ)) {
                JsonUtil.f(nfcJ, "tagLostTimestamps", tagLostTimestampsJ);
            }

            JSONArray tagFoundTimestampsJ = null;
            Collection<Long> tagFoundTimestamps = nfc.getTagFoundTimestamps();
            if (tagFoundTimestamps == null) {
                tagFoundTimestampsJ = null;
            } else {
                tagFoundTimestampsJ = new JSONArray();
                for (Long x : tagFoundTimestamps) {
                    if (x == null) continue;
                    tagFoundTimestampsJ.put(x.longValue());
                }
            }
            if (!JsonUtil.h(tagFoundTimestampsJ)) {
                JsonUtil.f(nfcJ, "tagFoundTimestamps", tagFoundTimestampsJ);
            }

            JSONArray tagTechnologyJ = null;
            // Null technology names are skipped and the rest are kept in collection order.
            Collection<String> tagTechnology = nfc.getTagTechnology();
            if (tagTechnology == null) {
                tagTechnologyJ = null;
            } else {
                tagTechnologyJ = new JSONArray();
                for (String x : tagTechnology) {
                    if (x == null) continue;
                    tagTechnologyJ.put(x);
                }
            }
            JsonUtil.f(nfcJ, "tagTechnology", tagTechnologyJ);

            // This primitive flag is written into every NFC object, unlike the boxed fields around
            // it.
            boolean extendedLengthFallbackTriggered = nfc.isExtendedLengthFallbackTriggered();
            nfcJ.put("extendedLengthFallbackTriggered", extendedLengthFallbackTriggered);

            JSONObject countsJ = null;
            // Each category goes through toJsonStatusCounts, which yields null when the category
            // has no entry worth reporting.
            NFCCommunicationStatusCodeCounts counts = nfc.getNfcCommunicationStatusCodeCounts();
            if (counts != null) {
                JSONArray acmCountsJ = toJsonStatusCounts(counts.getAccessControl());
                JSONArray ldsCountsJ = toJsonStatusCounts(counts.getLdsBuffering());
                JSONArray verificationCountsJ = toJsonStatusCounts(counts.getVerification());
                JSONArray documentCountsJ = toJsonStatusCounts(counts.getDocument());
                if (JsonUtil.h(acmCountsJ) &&
                        JsonUtil.h(ldsCountsJ) &&
                        JsonUtil.h(verificationCountsJ) &&
                        JsonUtil.h(documentCountsJ)) {
                    // all categories are empty, so countsJ stays null
                } else {
                    countsJ = new JSONObject();
                    if (!JsonUtil.h(acmCountsJ))
                        JsonUtil.f(countsJ, "accessControl", acmCountsJ);
                    if (!JsonUtil.h(ldsCountsJ))
                        JsonUtil.f(countsJ, "ldsBuffering", ldsCountsJ);
                    if (!JsonUtil.h(verificationCountsJ))
                        JsonUtil.f(countsJ, "verification", verificationCountsJ);
                    if (!JsonUtil.h(documentCountsJ))
                        JsonUtil.f(countsJ, "document", documentCountsJ);
                }
            }
            JsonUtil.j(nfcJ, "nfcCommunicationStatusCodeCounts", countsJ);

            JSONArray attemptsJ = null;
            List<NFCAttempt> attempts = nfc.getAttempts();
            if (attempts == null) {
                attemptsJ = null;
            } else {
                // Each attempt becomes {"accessControlPriority", "extendedLengthEnabled",
                // "timestamp"}, in list order.
                attemptsJ = new JSONArray();
                for (NFCAttempt x : attempts) {
                    JSONObject xJ = new JSONObject();
                    // String.valueOf turns a null priority into the text "null" instead of
                    // omitting it, and a non-null value uses its toString().
                    String x1 = String.valueOf(x.getAccessControlPriority());
                    xJ.put("accessControlPriority", x1);
                    xJ.put("extendedLengthEnabled", x.getExtendedLengthEnabled());
                    xJ.put("timestamp", x.getTimestamp());
                    attemptsJ.put(xJ);
                }
            }
            if (!JsonUtil.h(attemptsJ)) {
                JsonUtil.f(nfcJ, "attempts", attemptsJ);
            }
        }
        JsonUtil.g(ridJ, "NFC", nfcJ);

        JSONArray exceptionsJ = null;
        List<ExceptionLogItem> exceptions = rid.getExceptions();
        // Null and empty exception lists behave the same: exceptionsJ stays null and ridJ gets no
        // "exceptions" key.
        if (exceptions == null || exceptions.isEmpty()) {
            exceptionsJ = null;
        } else {
            exceptionsJ = new JSONArray();
            for (ExceptionLogItem x : exceptions) {
                JSONObject xJ = new JSONObject();
                JsonUtil.e(xJ, "level", x.getLevel());
                JsonUtil.e(xJ, "category", x.getCategory());
                JsonUtil.e(xJ, "message", x.getMessage());
                JsonUtil.e(xJ, "stackTrace", x.getStackTrace());
                // The timestamp is put directly, while level, category, message and stack trace go
                // through JsonUtil.
                xJ.put("timestamp", x.getTimestamp());
                exceptionsJ.put(xJ);
            }
        }
        if (exceptionsJ != null) {
            ridJ.put("exceptions", exceptionsJ);
        }

        JSONObject documentMetadataJ = null;
        DocumentMetadata documentMetadata = rid.getDocumentMetadata();
        // The object is created only when at least one of the six fields is set, so metadata with
        // every field null is handled like no metadata at all.
        if (documentMetadata != null && (
                documentMetadata.getAccessControlSupport() != null ||
                documentMetadata.getExtendedLengthAPDUFallbackSupport() != null ||
                documentMetadata.getNfcReadLocation() != null ||
                documentMetadata.getNfcChipSupport() != null ||
                documentMetadata.getCreationTimestamp() != null ||
                documentMetadata.getSource() != null)) {
            documentMetadataJ = new JSONObject();

            JsonUtil.b(documentMetadataJ, "extendedLengthAPDUFallbackSupport", documentMetadata.getExtendedLengthAPDUFallbackSupport());
            JsonUtil.e(documentMetadataJ, "accessControlSupport", documentMetadata.getAccessControlSupport());

            NFCReadLocation nfcReadLocation = documentMetadata.getNfcReadLocation();
            // Read location, chip support and source are stored by enum name, and a null value is
            // passed on as null.
            JsonUtil.e(documentMetadataJ, "nfcReadLocation", nfcReadLocation != null ? nfcReadLocation.name() : null);

            NFCChipSupport chipSupport = documentMetadata.getNfcChipSupport();
            JsonUtil.e(documentMetadataJ, "nfcChipSupport", chipSupport != null ? chipSupport.name() : null);

            DocumentMetadata.Source source = documentMetadata.getSource();
            JsonUtil.e(documentMetadataJ, "source", source != null ? source.name() : null);

            JsonUtil.d(documentMetadataJ, "creationTimestamp", documentMetadata.getCreationTimestamp());
        }
        JsonUtil.g(ridJ, "documentMetadata", documentMetadataJ);

        JSONObject vizJ = null;
        // Front, back and custom captures each go through captureToJson, which returns null for an
        // absent capture, so only the captures that exist get a key.
        VIZ viz = rid.getViz();
        if (viz != null) {
            vizJ = new JSONObject();

            JSONObject frontJ = captureToJson(viz.getFront());
            if (frontJ != null) {
                vizJ.put("front", frontJ);
            }
            JSONObject backJ = captureToJson(viz.getBack());
            if (backJ != null) {
                vizJ.put("back", backJ);
            }
            JSONObject customJ = captureToJson(viz.getCustom());
            if (customJ != null) {
                vizJ.put("custom", customJ);
            }
        }
        JsonUtil.g(ridJ, "viz", vizJ);

        JSONObject vizImagesJ = null;
        VIZImages vizImages = rid.getVIZImages();
        if (vizImages != null) {
            vizImagesJ = new JSONObject();

            // sc is passed to imageToJson for each of the three images, so its logging flag
            // applies to all of them alike.
            JSONObject fvJ = imageToJson(vizImages.getFrontVizImage(), sc);
            if (fvJ != null) {
                vizImagesJ.put("vizFront", fvJ);
            }

            JSONObject bvJ = imageToJson(vizImages.getBackVizImage(), sc);
            if (bvJ != null) {
                vizImagesJ.put("vizBack", bvJ);
            }

            JSONObject cvJ = imageToJson(vizImages.getCustomVizImage(), sc);
            if (cvJ != null) {
                vizImagesJ.put("vizCustom", cvJ);
            }
        }
        JsonUtil.g(ridJ, "vizImages", vizImagesJ);

        JSONObject apiObj = null;
        // Both API calls share the shape {"duration", "timeout"}. Each field is written only when
        // set, and an absent call yields a null object for its key.
        API api = rid.getApi();
        if (api != null) {
            apiObj = new JSONObject();
            Metadata metadata = api.getMetadata();
            JSONObject metadataJ = null;
            if (metadata != null) {
                metadataJ = new JSONObject();
                APICall documentInfo = metadata.getGetDocumentInfo();
                JSONObject documentInfoJ = null;
                if (documentInfo == null) {
                    documentInfoJ = null;
                } else {
                    documentInfoJ = new JSONObject();
                    Long duration = documentInfo.getDuration();
                    if (duration != null) {
                        documentInfoJ.put("duration", duration.longValue());
                    }
                    Boolean timeout = documentInfo.getTimeout();
                    if (timeout != null) {
                        documentInfoJ.put("timeout", timeout.booleanValue());
                    }
                }
                JsonUtil.j(metadataJ, "getDocumentInfo", documentInfoJ);
                APICall deviceInfoCall = metadata.getGetDeviceInfo();
                JSONObject deviceInfoCallJ = null;
                if (deviceInfoCall != null) {
                    deviceInfoCallJ = new JSONObject();
                    Long duration = deviceInfoCall.getDuration();
                    if (duration != null) {
                        deviceInfoCallJ.put("duration", duration.longValue());
                    }
                    Boolean timeout = deviceInfoCall.getTimeout();
                    if (timeout != null) {
                        deviceInfoCallJ.put("timeout", timeout.booleanValue());
                    }
                }
                JsonUtil.j(metadataJ, "getDeviceInfo", deviceInfoCallJ);
            }
            JsonUtil.j(apiObj, "metadata", metadataJ);
        }
        JsonUtil.j(ridJ, "api", apiObj);

        // The finished tree is wrapped one level deeper, so callers read everything under
        // "session".
        JSONObject o = new JSONObject();
        o.put("session", ridJ);
        return o;
    }

    /**
     * Serializes one visual capture: its allowed page configurations, the failure, cancellation
     * and completion info, the request's requirements and the capture result. A null capture
     * returns null so the caller can omit that side.
     */
    public static JSONObject captureToJson(VIZCapture cap) throws JSONException {
        if (cap == null) return null;
        JSONObject capture = new JSONObject();

        // A null list leaves "allowedPageConfigurations" out, and an empty list gives [].
        List<String> pageConfigurations = cap.getAllowedPageConfigurations();
        if (pageConfigurations != null) {
            JSONArray pageConfigurationsJ = new JSONArray();
            for (String s : pageConfigurations) {
                pageConfigurationsJ.put(s);
            }
            capture.put("allowedPageConfigurations", pageConfigurationsJ);
        }

        JsonUtil.e(capture, "failureCause", cap.getFailureCause());
        JsonUtil.d(capture, "cancelledAfter", cap.getCancelledAfter());
        VIZCapture.Completion completion = cap.getCompletion();
        // Completion is stored by enum name, and a null completion is passed on as null.
        JsonUtil.e(capture, "completion", completion != null ? completion.name() : null);

        JSONObject requestJ = null;
        VIZCaptureRequest request = cap.getRequest();
        if (request != null) {
            // Each requirement and allowance flag of the request is routed through JsonUtil under
            // its own key, together with the manual-capture delay.
            requestJ = new JSONObject();
            JsonUtil.e(requestJ, "description", request.getDescription());
            JsonUtil.b(requestJ, "requireSharpImage", request.getRequireSharpImage());
            JsonUtil.b(requestJ, "requireNoGlareOnDocument", request.getRequireNoGlareOnDocument());
            JsonUtil.b(requestJ, "requireNoFingerOnDocument", request.getRequireNoFingerOnDocument());
            JsonUtil.b(requestJ, "requireMRZ", request.getRequireMRZ());
            JsonUtil.b(requestJ, "requireQRCode", request.getRequireQRCode());
            JsonUtil.b(requestJ, "requireFaceImage", request.getRequireFaceImage());
            JsonUtil.b(requestJ, "allowLoweringQualityRequirements", request.getAllowLoweringQualityRequirements());
            JsonUtil.b(requestJ, "allowDisregardingMRZRequirement", request.getAllowDisregardingMRZRequirement());
            JsonUtil.b(requestJ, "allowDisregardingQRCodeRequirement", request.getAllowDisregardingQRCodeRequirement());
            JsonUtil.b(requestJ, "allowDisregardingFaceImageRequirement", request.getAllowDisregardingFaceImageRequirement());
            JsonUtil.d(requestJ, "allowManualCaptureAfter", request.getAllowManualCaptureAfter());
            VIZCaptureRequest.MRZValidation mrzValidation = request.getMrzValidation();
            // MRZ validation is written by toString() and left out when null.
            if (mrzValidation != null) {
                requestJ.put("mrzValidation", mrzValidation.toString());
            }
        }
        JsonUtil.g(capture, "request", requestJ);

        JSONObject resultJ = null;
        VIZCaptureResult result = cap.getResult();
        if (result != null) {
            resultJ = new JSONObject();

            JsonUtil.e(resultJ, "pageCaptureConfigurationName", result.getPageCaptureConfigurationName());
            JsonUtil.d(resultJ, "documentFirstSeenAfter", result.getDocumentFirstSeenAfter());
            JsonUtil.d(resultJ, "documentCapturedAfter", result.getDocumentCapturedAfter());
            JsonUtil.c(resultJ, "numberOfFullResAttempts", result.getNumberOfFullResAttempts());
            JsonUtil.c(resultJ, "fileSize", result.getFileSize());

            // The dimension is flattened to "width x height", so width 1920 and height 1080 give
            // "1920 x 1080". If the dimension or either side is missing, an error is logged under
            // the tag "CSRIDSessionSerializer" and dimensionStr stays null.
            Dimension dimension = result.getDimension();
            String dimensionStr = null;
            if (dimension != null) {
                Integer width = dimension.getWidth();
                Integer height = dimension.getHeight();
                if (width != null && height != null) {
                    dimensionStr = dimension.getWidth() + " x " + dimension.getHeight();
                } else
                    Log.e("CSRIDSessionSerializer", "Invalid dimension, width or height is null");
            } else
                Log.e("CSRIDSessionSerializer", "Dimension is null");

            JsonUtil.e(resultJ, "dimension", dimensionStr);
        }
        JsonUtil.g(capture, "result", resultJ);

        return capture;
    }

    /**
     * Serializes one visual image: description, capture mode, quality criteria, features and,
     * depending on sc, the OCR and QR session text. A null image returns null.
     */
    public static JSONObject imageToJson(VIZImage image, SessionConfig sc) throws JSONException {
        if (image == null)
            return null;
        JSONObject imageJ = new JSONObject();

        JsonUtil.e(imageJ, "description", image.getDescription());
        CaptureMode captureMode = image.getCaptureMode();
        JsonUtil.e(imageJ, "captureMode", captureMode != null ? captureMode.name() : null);

        JSONObject qualityCriteriaJ = null;
        QualityCriteria qualityCriteria = image.getQualityCriteria();
        // The three criteria each go through criterionToJson, and absent ones are left out, so a
        // QualityCriteria with none set yields an empty object.
        if (qualityCriteria != null) {
            qualityCriteriaJ = new JSONObject();
            JSONObject noFingerJ = criterionToJson(qualityCriteria.getNoFinger());
            if (noFingerJ != null) {
                qualityCriteriaJ.put("noFinger", noFingerJ);
            }
            JSONObject noGlareJ = criterionToJson(qualityCriteria.getNoGlare());
            if (noGlareJ != null) {
                qualityCriteriaJ.put("noGlare", noGlareJ);
            }
            JSONObject sharpImageJ = criterionToJson(qualityCriteria.getSharpImage());
            if (sharpImageJ != null) {
                qualityCriteriaJ.put("sharpImage", sharpImageJ);
            }
        }
        JsonUtil.g(imageJ, "qualityCriteria", qualityCriteriaJ);

        JSONObject featuresJ = null;
        Features features = image.getFeatures();
        // The four features each go through featureToJson, and only the features that are present
        // get a key.
        if (features != null) {
            featuresJ = new JSONObject();

            JSONObject faceImageJ = featureToJson(features.getFaceImage());
            if (faceImageJ != null) {
                featuresJ.put("faceImage", faceImageJ);
            }
            JSONObject mrzJ = featureToJson(features.getMrz());
            if (mrzJ != null) {
                featuresJ.put("mrz", mrzJ);
            }
            JSONObject qrCodeJ = featureToJson(features.getQRCode());
            if (qrCodeJ != null) {
                featuresJ.put("qrCode", qrCodeJ);
            }
            JSONObject documentJ = featureToJson(features.getDocument());
            if (documentJ != null) {
                featuresJ.put("document", documentJ);
            }
        }
        JsonUtil.g(imageJ, "features", featuresJ);

        JSONObject vizOCRSessionObj = null;
        VIZOCRSession vizOCRSession = image.getVIZOCRSession();
        // OCR data is included only when sc is null or sc.enableLogging is true. With sc supplied
        // and logging off, the MRZ text and type are never built and vizOCRSessionObj stays null.
        if (vizOCRSession != null && (sc == null || sc.enableLogging)) {
            vizOCRSessionObj = new JSONObject();

            String mrtd = vizOCRSession.getMRZ();
            if (mrtd != null) {
                vizOCRSessionObj.put("mrz", mrtd);
            }
            MRZType mrzType = vizOCRSession.getMrzType();
            String mrzTypeStr = mrzType != null ? mrzType.name() : null;
            if (mrzTypeStr != null) {
                vizOCRSessionObj.put("mrzType", mrzTypeStr);
            }
        }
        JsonUtil.g(imageJ, "ocrSession", vizOCRSessionObj);

        JSONObject vizQRCodeSessionObj = null;
        VIZQRCodeSession vizQRCodeSession = image.getVIZQRCodeSession();
        // The QR result and type follow the same gate as the OCR session, so disabling logging in
        // sc leaves out both kinds of decoded text.
        if (vizQRCodeSession != null && (sc == null || sc.enableLogging)) {
            vizQRCodeSessionObj = new JSONObject();

            String qrResult = vizQRCodeSession.getQRResult();
            if (qrResult != null) {
                vizQRCodeSessionObj.put("qrResult", qrResult);
            }
            QRCodeType qRCodeType = vizQRCodeSession.getQRCodeType();
            String qRCodeTypeStr = qRCodeType != null ? qRCodeType.name() : null;
            if (qRCodeTypeStr != null) {
                vizQRCodeSessionObj.put("qrCodeType", qRCodeTypeStr);
            }
        }
        JsonUtil.g(imageJ, "qrCodeSession", vizQRCodeSessionObj);

        return imageJ;
    }


}
