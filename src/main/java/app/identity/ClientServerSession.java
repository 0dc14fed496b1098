/*
 * Represents one document-reading session tied to a connector server, either started on the device
 * from an active-authentication challenge or rebuilt from the server's JSON after a commit. A new
 * session is committed once: commit builds a multipart batch holding a newSession part plus any
 * VIZ image uploads, optionally encrypts it for the configured certificate, and sends it to the
 * connector's $batch path. handleCommitResponse and failCommit then settle the commit status and
 * notify the caller. The shared commitStatus field gates behaviour: it moves UNCOMMITTED → SENDING
 * → COMMITTED, or back to UNCOMMITTED on failure, and metadata lookups are only allowed while it
 * is UNCOMMITTED. Metadata, analytics and verification requests go through a lazily created
 * SessionService or ApiClient and carry the bearer token when one is present.
 */
package app.identity;

import app.torrovia.DocumentFactory;
import app.torrovia.JsonUtil;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import app.analytics.SdkEventType;
import nl.galtatia.iddoc.connector.api.CommitStatus;
import app.connector.ConnectorConfigurationImpl;
import collections.EmptyDependencies;
import app.http.body.HttpBody;
import app.http.body.EncryptedMultipartBody;
import app.http.body.PayloadBody;
import app.http.body.RequestPart;
import serialization.GsonSerializer;
import app.lifecycle.MetadataSuccessCallback;
import app.metadata.EdlInfoRequest;
import app.metadata.IcaoInfoRequest;
import app.metadata.NfcLocationRequest;
import app.net.HttpRequest;
import app.net.HttpStatusException;
import app.net.client.ApiClient;
import app.net.response.ApiResult;
import app.net.response.ChallengeRequestImpl;
import app.net.response.MultipartResponse;
import app.net.response.WrappedHttpResponse;
import checks.ClassReferences;
import crypto.ProviderHolder;
import strings.StringHelper;
import camera.capture.CameraCallbackRunnable;
import camera.capture.DispatchTask;
import camera.capture.SubmitTask;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.SessionCommittedSdkEvent;
import nl.galtatia.iddoc.connector.api.ActiveAuthenticationChallenge;
import nl.galtatia.iddoc.connector.api.AnalyticsSender;
import nl.galtatia.iddoc.connector.api.Committable;
import nl.galtatia.iddoc.connector.api.CompletionHandler;
import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.api.MetadataRetriever;
import nl.galtatia.logging.LogMessageCleaner;
import nl.galtatia.logging.data.LogMessage;
import nl.galtatia.mrtd.model.App;
import nl.galtatia.mrtd.model.CategoryInfo;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.ChipType;
import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.ConsolidatedValue;
import nl.galtatia.mrtd.model.DGsEnum;
import nl.galtatia.mrtd.model.DeviceInfo;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.DocumentContentBuilder;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.EDLDocumentContentBuilder;
import nl.galtatia.mrtd.model.FaceImage;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContentBuilder;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.Lib;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.mrtd.model.SessionType;
import nl.galtatia.mrtd.model.VIZImage;
import nl.galtatia.mrtd.model.VIZImages;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds commit, analytics upload and metadata lookup to ReadIDSession. The instance is serializable
 * through its base class, but sessionService is transient, so getSessionService recreates it
 * whenever it is absent.
 */
public final class ClientServerSession extends ReadIDSession implements Committable, AnalyticsSender, MetadataRetriever {
    private static final String FINISH_PATH = "sessions/api/v1/%sessionId%/finish";
    /**
     * Relative path of the batch part that creates the session; buildMultipartBody adds it as the
     * first part of the commit batch.
     */
    private static final String NEW_SESSION_ACTION_PATH = "newSession";
    /**
     * Evaluates to the text "$batch"; commit passes it to createRequest, which resolves it against
     * the connector base URL.
     */
    private static final String ODATA_BATCH_PATH = '$' + "batch";
    private static final String TAG = "ClientServerSession";
    public static final int DEFAULT_FLAGS;
    private static final long serialVersionUID = 1L;

    /**
     * Supplies the flags that decide which VIZ images are uploaded, whether analytics are sent and
     * scrubbed, and the certificate used to encrypt request bodies.
     */
    private final SessionConfig clientConfiguration;
    private final ConnectorConfiguration connectorConfiguration;
    /**
     * Bearer token for session-authorized requests. When it is null, the metadata methods report a
     * NullPointerException through their error handler and sendAnalytics sends nothing.
     */
    private final String jwtToken;
    /**
     * Lifecycle state shared by commit, handleCommitResponse, failCommit, isChallengeExpired and
     * the metadata methods; commit only proceeds from UNCOMMITTED.
     */
    private CommitStatus commitStatus;
    /**
     * Transient, so it is null after deserialization and also on sessions built by the device-side
     * constructor; always read it through getSessionService.
     */
    private transient SessionService sessionService;
    /**
     * Assigned only by the response constructor; it stays null unless the response carried a "dtc"
     * object with a "url" entry.
     */
    private DtcInfo dtc;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Creates a fresh, uncommitted session on the device. The challenge is wrapped in an
     * ActiveNfcSession whose session id becomes this session's id, and the configuration flags are
     * copied into named internal feature state of the base class.
     */
    public ClientServerSession(Context context,
                               ConnectorConfigurationImpl connectorConfiguration,
                               ActiveAuthChallengeData challengeData,
                               SessionConfig clientConfiguration,
                               String onfidoJwtToken) {
        super();
        // Calling getClass() on each configuration makes a null argument fail at once with a
        // NullPointerException, before any state is set.
        connectorConfiguration.getClass();
        clientConfiguration.getClass();
        commitStatus = CommitStatus.UNCOMMITTED;
        // A null allowedTypes is passed to the NFC session as null instead of being converted, so
        // the conversion only runs on a real set.
        HashSet allowedTypes = clientConfiguration.allowedTypes;
        ActiveNfcSession activeNfcSession = new ActiveNfcSession(challengeData, connectorConfiguration, allowedTypes == null ? null : DGsEnum.Companion.convertToIdSet(allowedTypes), clientConfiguration.certificate, null);
        this.connectorConfiguration = connectorConfiguration;
        this.clientConfiguration = clientConfiguration;
        commitStatus = CommitStatus.UNCOMMITTED;
        jwtToken = onfidoJwtToken;
        // The session id comes from the challenge, so challengeData must carry a session id before
        // this constructor runs; the same allowedTypes set also becomes the base class's ICAO
        // data-group filter below.
        setSessionId(activeNfcSession.challenge.getSessionId());
        // The client id is the host application's package name, read through the application
        // context.
        setClientId(context.getApplicationContext().getPackageName());
        setNFCSession(activeNfcSession);
        setSessionType(clientConfiguration.sessionType);
        setIcaoDgsFilter(clientConfiguration.allowedTypes);
        // Each flag is written under a fixed feature key through the shared proxy instance.
        // sendAnalytics relies on two of these pairings: verifyChip is the value stored as
        // AnalyticsExcludeVizAndDataGroupsData and verifyCertificate the one stored as
        // AnalyticsExcludeProcessingBsn.
        ReadIDSessionInternalStateProxy internalProxy = ReadIDSessionInternalStateProxy.INSTANCE;
        internalProxy.setInternalState(this, "FeatureExtendedLength", clientConfiguration.success);
        internalProxy.setInternalState(this, "FeatureUseVulkan", clientConfiguration.debugMode);
        internalProxy.setInternalState(this, "FeatureUseImprovedSharpness", clientConfiguration.retryOnFailure);
        internalProxy.setInternalState(this, "FeatureUseNfcUXRedesign", clientConfiguration.keepAlive);
        internalProxy.setInternalState(this, "FeatureUseNewAnimations", clientConfiguration.skipPreview);
        internalProxy.setInternalState(this, "FeatureUseNfcHelpCarouselTextualImprovements", clientConfiguration.autoCapture);
        internalProxy.setInternalState(this, "FeatureNewEdgeSelectionABTest", clientConfiguration.showHelp);
        internalProxy.setInternalState(this, "AnalyticsExcludeVizAndDataGroupsData", clientConfiguration.verifyChip);
        internalProxy.setInternalState(this, "AnalyticsExcludeProcessingBsn", clientConfiguration.verifyCertificate);
    }

    public ClientServerSession(ConnectorConfiguration connectorConfiguration,
                               SessionConfig clientConfiguration,
                               String jwtToken,
                               JSONObject responseJson) throws JSONException {
        super();
        connectorConfiguration.getClass();
        clientConfiguration.getClass();
        responseJson.getClass();
        commitStatus = CommitStatus.UNCOMMITTED;
        this.connectorConfiguration = connectorConfiguration;
        this.clientConfiguration = clientConfiguration;
        // Sessions built from a response count as COMMITTED, so metadata lookups on them report an
        // error, commit throws and isChallengeExpired returns true.
        commitStatus = CommitStatus.COMMITTED;
        this.jwtToken = jwtToken;
        // Unlike the device-side constructor, this one creates the service eagerly, with the
        // certificate from the client configuration.
        sessionService = new SessionService(connectorConfiguration, clientConfiguration.certificate);
        String sessionId = null;
        // isNull is true both for a missing key and for JSON null, and optString with a null
        // fallback keeps the result a Java null. The same isNull/optString pattern is used for
        // every optional string field below.
        if(responseJson.isNull("sessionId") == false) {
            sessionId = responseJson.optString("sessionId", null);
        }
        if(sessionId == null) {
            throw new IllegalStateException("sessionId cannot be null!");
        }
        setSessionId(sessionId);
        setClientId(responseJson.isNull("clientId") ? null : responseJson.optString("clientId", null));
        setOpaqueId(responseJson.isNull("opaqueId") ? null : responseJson.optString("opaqueId", null));
        setCustomerApplicationReference(responseJson.isNull("customerApplicationReference") ? null : responseJson.optString("customerApplicationReference", null));
        SessionType sessionType;
        // An absent sessionType or a name that is not a SessionType constant falls back to
        // STANDARD instead of failing the parse; for example, "UNKNOWN_KIND" yields STANDARD.
        try {
            String sessionTypeName = responseJson.isNull("sessionType") ? null : responseJson.optString("sessionType", null);
            sessionType = sessionTypeName != null ? SessionType.valueOf(sessionTypeName) : SessionType.STANDARD;
        } catch (IllegalArgumentException ignored) {
            sessionType = SessionType.STANDARD;
        }
        setSessionType(sessionType);
        // The filter is read only when dgsFilterEnabled is true; optBoolean returns false for a
        // missing key, so the filter is then left unset.
        if(responseJson.optBoolean("dgsFilterEnabled")) {
            setIcaoDgsFilter(JsonUtil.readStringSet(responseJson, "icaoDgsFilter"));
        }
        setCreationDate(JsonUtil.parseDate(responseJson, "creationDate"));
        setExpiryDate(JsonUtil.parseDate(responseJson, "expiryDate"));
        // documentContent is optional; when it is absent or not an object, the session's document
        // content is set to null.
        JSONObject documentContentJson = responseJson.optJSONObject("documentContent");
        DocumentContent documentContent;
        if(documentContentJson == null) {
            documentContent = null;
        } else {
            // The builder type follows the @odata.type discriminator. Only the ICAO and EDL type
            // names are accepted, and any other value, including a missing one, aborts the
            // constructor with IllegalArgumentException.
            String type = documentContentJson.isNull("@odata.type") ? null : documentContentJson.optString("@odata.type", null);
            DocumentContentBuilder documentContentBuilderTmp;
            if(type != null && type.equals("#nl.galtatia.mrtd.model.ICAODocumentContent")) {
                documentContentBuilderTmp = new ICAODocumentContentBuilder();
            } else {
                if(type == null || !type.equals("#nl.galtatia.mrtd.model.EDLDocumentContent")) {
                    throw new IllegalArgumentException("JSON data does not contain ICAODocumentContent or EDLDocumentContent");
                }
                documentContentBuilderTmp = new EDLDocumentContentBuilder();
            }

            // The fields up to the image lists are shared by both document kinds and are written
            // through the common builder interface.
            documentContentBuilderTmp.withDateOfBirth(documentContentJson.isNull("dateOfBirth") ? null : documentContentJson.optString("dateOfBirth", null));
            documentContentBuilderTmp.withDateOfBirthWithCentury(documentContentJson.isNull("dateOfBirthWithCentury") ? null : documentContentJson.optString("dateOfBirthWithCentury", null));
            documentContentBuilderTmp.withDateOfExpiry(documentContentJson.isNull("dateOfExpiry") ? null : documentContentJson.optString("dateOfExpiry", null));
            documentContentBuilderTmp.withDateOfIssue(documentContentJson.isNull("dateOfIssue") ? null : documentContentJson.optString("dateOfIssue", null));
            documentContentBuilderTmp.withDocumentNumber(documentContentJson.isNull("documentNumber") ? null : documentContentJson.optString("documentNumber", null));
            documentContentBuilderTmp.withFullDateOfBirth(JsonUtil.parseDate(documentContentJson, "fullDateOfBirth"));
            documentContentBuilderTmp.withIssuingAuthority(documentContentJson.isNull("issuingAuthority") ? null : documentContentJson.optString("issuingAuthority", null));
            documentContentBuilderTmp.withIssuingCountry(documentContentJson.isNull("issuingCountry") ? null : documentContentJson.optString("issuingCountry", null));
            documentContentBuilderTmp.withInterpretedDateOfBirth(documentContentJson.isNull("interpretedDateOfBirth") ? null : documentContentJson.optString("interpretedDateOfBirth", null));
            documentContentBuilderTmp.withInterpretedDateOfExpiry(documentContentJson.isNull("interpretedDateOfExpiry") ? null : documentContentJson.optString("interpretedDateOfExpiry", null));
            documentContentBuilderTmp.withInterpretedDateOfIssue(documentContentJson.isNull("interpretedDateOfIssue") ? null : documentContentJson.optString("interpretedDateOfIssue", null));
            documentContentBuilderTmp.withInterpretedIssuingCountry(documentContentJson.isNull("interpretedIssuingCountry") ? null : documentContentJson.optString("interpretedIssuingCountry", null));
            documentContentBuilderTmp.withLdsVersion(documentContentJson.isNull("ldsVersion") ? null : documentContentJson.optString("ldsVersion", null));
            documentContentBuilderTmp.withNameOfHolder(documentContentJson.isNull("nameOfHolder") ? null : documentContentJson.optString("nameOfHolder", null));
            documentContentBuilderTmp.withPersonalNumber(documentContentJson.isNull("personalNumber") ? null : documentContentJson.optString("personalNumber", null));
            documentContentBuilderTmp.withPrimaryIdentifier(documentContentJson.isNull("primaryIdentifier") ? null : documentContentJson.optString("primaryIdentifier", null));
            documentContentBuilderTmp.withSecondaryIdentifier(documentContentJson.isNull("secondaryIdentifier") ? null : documentContentJson.optString("secondaryIdentifier", null));
            // A missing or null datagroupNumbers leaves the list empty. getJSONArray and getInt
            // throw JSONException on a non-array value or a non-integer entry, which aborts the
            // whole constructor.
            LinkedList<Integer> dataGroupNumbers = new LinkedList<>();
            if(documentContentJson.isNull("datagroupNumbers") == false) {
                JSONArray dataGroupNumbersJsonArray = documentContentJson.getJSONArray("datagroupNumbers");
                int i = 0;
                for(int length = dataGroupNumbersJsonArray.length(); i < length; i++) {
                    dataGroupNumbers.add(Integer.valueOf(dataGroupNumbersJsonArray.getInt(i)));
                }
            }

            documentContentBuilderTmp.withDataGroupNumbers(dataGroupNumbers);
            // Each face image becomes a ConnectorFaceImage that points at its "original" reference
            // resolved against the connector base URL. Entries for which resolveUrl returns null
            // are dropped silently.
            if(documentContentJson.isNull("faceImages") == false) {
                JSONArray faceImagesJsonArray = documentContentJson.getJSONArray("faceImages");
                int length = faceImagesJsonArray.length();
                for(int i = 0; i < length; i++) {
                    JSONObject faceImagesJson = faceImagesJsonArray.getJSONObject(i);
                    // An unparseable colorSpace is logged and left at UNSPECIFIED, and an
                    // unparseable source is left at UNKNOWN, so a bad enum name never drops the
                    // image.
                    Image.ImageColorSpace colorSpace = Image.ImageColorSpace.UNSPECIFIED;
                    if(faceImagesJson.isNull("colorSpace") == false) {
                        try {
                            colorSpace = Image.ImageColorSpace.valueOf(faceImagesJson.optString("colorSpace"));
                        } catch (IllegalArgumentException ignored) {
                            android.util.Log.e("DocumentFactory", "Error parsing Image.ImageColorSpace: " + faceImagesJson.optString("colorSpace"));
                        }
                    }

                    FaceImage.SourceType sourceType = FaceImage.SourceType.UNKNOWN;
                    if(faceImagesJson.isNull("source") == false) {
                        try {
                            sourceType = FaceImage.SourceType.valueOf(faceImagesJson.optString("source"));
                        } catch (IllegalArgumentException ignored) {
                            android.util.Log.e("DocumentFactory", "Error parsing FaceImage.SourceType: " + faceImagesJson.optString("source"));
                        }
                    }

                    String mimeType = faceImagesJson.isNull("mimeType") ? null : faceImagesJson.optString("mimeType", null);
                    // For face images a missing mimeType becomes an empty string, and optInt turns
                    // a missing width or height into 0.
                    String mimeTypeTmp = mimeType == null ? "" : mimeType;
                    int width = faceImagesJson.optInt("width");
                    int height = faceImagesJson.optInt("height");
                    URL baseURL = connectorConfiguration.getBaseURL();
                    String original = faceImagesJson.isNull("original") ? null : faceImagesJson.optString("original", null);
                    URL resolvedURL = DocumentFactory.resolveUrl(original, baseURL);
                    ConnectorFaceImage faceImage = null;
                    if(resolvedURL != null) {
                        faceImage = new ConnectorFaceImage(connectorConfiguration, width, height, mimeTypeTmp, colorSpace, sourceType, resolvedURL);
                    }
                    if(faceImage != null) {
                        documentContentBuilderTmp.withFaceImage(faceImage);
                    }
                }
            }

            // Unlike face images, a signature image is dropped when its mimeType is missing, as
            // well as when its URL does not resolve.
            if(documentContentJson.isNull("signatureImages") == false) {
                JSONArray signatureImagesJsonArray = documentContentJson.getJSONArray("signatureImages");
                int length = signatureImagesJsonArray.length();
                for(int i = 0; i < length; i++) {
                    JSONObject signatureImageJson = signatureImagesJsonArray.getJSONObject(i);
                    String mimeType = signatureImageJson.isNull("mimeType") ? null : signatureImageJson.optString("mimeType", null);
                    ConnectorImage signatureImage = null;
                    if(mimeType != null) {
                        int width = signatureImageJson.optInt("width");
                        int height = signatureImageJson.optInt("height");
                        URL baseURL = connectorConfiguration.getBaseURL();
                        URL resolvedURL = DocumentFactory.resolveUrl(signatureImageJson.isNull("original") ? null : signatureImageJson.optString("original", null), baseURL);
                        if(resolvedURL != null) {
                            signatureImage = new ConnectorImage(connectorConfiguration, width, height, mimeType, resolvedURL);
                        }
                    }
                    if(signatureImage != null) {
                        documentContentBuilderTmp.withSignatureImage(signatureImage);
                    }
                }
            }

            // Fields that exist only on ICAO content. The instanceof test matches the builder
            // chosen from @odata.type above.
            if(documentContentBuilderTmp instanceof ICAODocumentContentBuilder) {
                ICAODocumentContentBuilder icaoDocumentContentBuilder = (ICAODocumentContentBuilder)documentContentBuilderTmp;
                icaoDocumentContentBuilder.withDocumentCode(documentContentJson.isNull("documentCode") ? null : documentContentJson.optString("documentCode", null));
                // An unparseable gender is logged and passed to the builder as null.
                ICAODocumentContent.Gender gender=null;
                if(documentContentJson.isNull("gender") == false) {
                    try {
                        gender = ICAODocumentContent.Gender.valueOf(documentContentJson.optString("gender"));
                    } catch (IllegalArgumentException ignored) {
                        android.util.Log.e("DocumentFactory", "Error parsing ICAODocumentContent.Gender: " + documentContentJson.optString("gender"));
                    }
                }
                icaoDocumentContentBuilder.withGender(gender);
                icaoDocumentContentBuilder.withCustodian(documentContentJson.isNull("custodian") ? null : documentContentJson.optString("custodian", null));
                icaoDocumentContentBuilder.withNationality(documentContentJson.isNull("nationality") ? null : documentContentJson.optString("nationality", null));
                icaoDocumentContentBuilder.withInterpretedNationality(documentContentJson.isNull("interpretedNationality") ? null : documentContentJson.optString("interpretedNationality", null));
                icaoDocumentContentBuilder.withUnicodeVersion(documentContentJson.isNull("unicodeVersion") ? null : documentContentJson.optString("unicodeVersion", null));
                icaoDocumentContentBuilder.withMrzString(documentContentJson.isNull("MRZString") ? null : documentContentJson.optString("MRZString", null));
                icaoDocumentContentBuilder.withMrzPrimaryIdentifier(documentContentJson.isNull("mrzPrimaryIdentifier") ? null : documentContentJson.optString("mrzPrimaryIdentifier", null));
                icaoDocumentContentBuilder.withMrzSecondaryIdentifier(documentContentJson.isNull("mrzSecondaryIdentifier") ? null : documentContentJson.optString("mrzSecondaryIdentifier", null));
                icaoDocumentContentBuilder.withOptionalData(documentContentJson.isNull("optionalData") ? null : documentContentJson.optString("optionalData", null));
                icaoDocumentContentBuilder.withOptionalData2(documentContentJson.isNull("optionalData2") ? null : documentContentJson.optString("optionalData2", null));
                // A missing or null placeOfBirthList is replaced by EmptyDependencies.EMPTY, so
                // the builder always receives a list.
                List placeOfBirthList = DocumentFactory.toStringList(documentContentJson.isNull("placeOfBirthList") ? null : documentContentJson.optJSONArray("placeOfBirthList"));
                List list = EmptyDependencies.EMPTY;
                List placeOfBirthValues;
                if(placeOfBirthList == null) {
                    placeOfBirthValues = list;
                } else {
                    placeOfBirthValues = placeOfBirthList;
                }

                icaoDocumentContentBuilder.withPlaceOfBirth(placeOfBirthValues);
                icaoDocumentContentBuilder.withProfession(documentContentJson.isNull("profession") ? null : documentContentJson.optString("profession", null));
                List permanentAddressList;
                // The variable list still holds EMPTY here, because placeOfBirth used its own
                // variable; a missing permanentAddress therefore also yields EMPTY.
                permanentAddressList = DocumentFactory.toStringList(documentContentJson.isNull("permanentAddress") ? null : documentContentJson.optJSONArray("permanentAddress"));
                if(permanentAddressList != null) {
                    list = permanentAddressList;
                }

                icaoDocumentContentBuilder.withPermanentAddress(list);
                icaoDocumentContentBuilder.withTelephone(documentContentJson.isNull("telephone") ? null : documentContentJson.optString("telephone", null));
                icaoDocumentContentBuilder.withTitle(documentContentJson.isNull("title") ? null : documentContentJson.optString("title", null));
                // otherNames is only passed when present; otherwise the builder keeps whatever
                // default it has.
                List otherNamesList = DocumentFactory.toStringList(documentContentJson.isNull("otherNames") ? null : documentContentJson.optJSONArray("otherNames"));
                if(otherNamesList != null) {
                    icaoDocumentContentBuilder.withOtherNames(otherNamesList);
                }
            }
            // Fields that exist only on EDL content. This branch also builds the result, while the
            // else branch builds ICAO content.
            if(documentContentBuilderTmp instanceof EDLDocumentContentBuilder) {
                EDLDocumentContentBuilder edlDocumentContentBuilder = (EDLDocumentContentBuilder)documentContentBuilderTmp;
                edlDocumentContentBuilder.withCountryOfBirth(documentContentJson.isNull("countryOfBirth") ? null : documentContentJson.optString("countryOfBirth", null));
                edlDocumentContentBuilder.withFullDateOfIssue(JsonUtil.parseDate(documentContentJson, "fullDateOfIssue"));
                edlDocumentContentBuilder.withFullDateOfExpiry(JsonUtil.parseDate(documentContentJson, "fullDateOfExpiry"));
                edlDocumentContentBuilder.withNameOfHolderAlt1(documentContentJson.isNull("nameOfHolderAlt1") ? null : documentContentJson.optString("nameOfHolderAlt1", null));
                edlDocumentContentBuilder.withNameOfHolderAlt2(documentContentJson.isNull("nameOfHolderAlt2") ? null : documentContentJson.optString("nameOfHolderAlt2", null));
                edlDocumentContentBuilder.withPlaceOfBirth(documentContentJson.isNull("placeOfBirth") ? null : documentContentJson.optString("placeOfBirth", null));
                edlDocumentContentBuilder.withPlaceOfBirthAlt(documentContentJson.isNull("placeOfBirthAlt") ? null : documentContentJson.optString("placeOfBirthAlt", null));
                edlDocumentContentBuilder.withSaiString(documentContentJson.isNull("SAIString") ? null : documentContentJson.optString("SAIString", null));
                edlDocumentContentBuilder.withSaiType(documentContentJson.isNull("SAIType") ? null : documentContentJson.optString("SAIType", null));

                // Categories are collected first and then added one by one. Non-object entries are
                // skipped silently, and an entry whose dates make parseDate throw JSONException is
                // logged and skipped without aborting the rest.
                List categories = new ArrayList();
                JSONArray categoriesArray = documentContentJson.optJSONArray("categories");
                if(categoriesArray != null) {
                    int i = 0;
                    for(int length = categoriesArray.length(); i < length; i++) {
                        JSONObject categoryObject = categoriesArray.optJSONObject(i);
                        if(categoryObject != null) {
                            try {
                                categories.add(new CategoryInfo(categoryObject.optString("category"), categoryObject.optString("dateOfIssuance"), JsonUtil.parseDate(categoryObject, "fullDateOfIssuance"), categoryObject.optString("interpretedDateOfIssuance"), categoryObject.optString("dateOfExpiry"), JsonUtil.parseDate(categoryObject, "fullDateOfExpiry"), categoryObject.optString("interpretedDateOfExpiry")));
                            } catch (JSONException ignored) {
                                android.util.Log.e("DocumentFactory", "Unable to parse date String, skip that entry and continue.");
                            }
                        }
                    }

                }

                for(Object category : categories) {
                    edlDocumentContentBuilder.withCategory((CategoryInfo)category);
                }

                documentContent = (DocumentContent)edlDocumentContentBuilder.build();
            } else {
                documentContent = (DocumentContent)documentContentBuilderTmp.build();
            }
        }

        setDocumentContent(documentContent);
        // Each consolidated field is passed to DocumentFactory.parseConsolidatedValue together
        // with the names of its Source and SourceName keys. A value is contributed only when that
        // call returns non-null.
        JSONObject consolidatedIdentityDataJson = responseJson.optJSONObject("consolidatedIdentityData");
        ConsolidatedIdentityData consolidatedIdentityData;
        if(consolidatedIdentityDataJson == null) {
            consolidatedIdentityData = null;
        } else {
            consolidatedIdentityData = new ConsolidatedIdentityData();
            ConsolidatedValue consolidatedDocumentCodeValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("documentCode") ? null : consolidatedIdentityDataJson.optString("documentCode", null), "documentCodeSource", "documentCodeSourceName");
            if(consolidatedDocumentCodeValue != null) {
                consolidatedIdentityData.contributeToDocumentCode(consolidatedDocumentCodeValue);
            }
            ConsolidatedValue consolidatedDocumentNumberValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("documentNumber") ? null : consolidatedIdentityDataJson.optString("documentNumber", null), "documentNumberSource", "documentNumberSourceName");
            if(consolidatedDocumentNumberValue != null) {
                consolidatedIdentityData.contributeToDocumentNumber(consolidatedDocumentNumberValue);
            }
            ConsolidatedValue consolidatedDateOfExpiryValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("dateOfExpiry") ? null : consolidatedIdentityDataJson.optString("dateOfExpiry", null), "dateOfExpirySource", "dateOfExpirySourceName");
            if(consolidatedDateOfExpiryValue != null) {
                consolidatedIdentityData.contributeToDateOfExpiry(consolidatedDateOfExpiryValue);
            }

            ConsolidatedValue consolidatedIssuingCountryValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("issuingCountry") ? null : consolidatedIdentityDataJson.optString("issuingCountry", null), "issuingCountrySource", "issuingCountrySourceName");
            if(consolidatedIssuingCountryValue != null) {
                consolidatedIdentityData.contributeToIssuingCountry(consolidatedIssuingCountryValue);
            }
            ConsolidatedValue consolidatedPrimaryIdentifierValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("primaryIdentifier") ? null : consolidatedIdentityDataJson.optString("primaryIdentifier", null), "primaryIdentifierSource", "primaryIdentifierSourceName");
            if(consolidatedPrimaryIdentifierValue != null) {
                consolidatedIdentityData.contributeToPrimaryIdentifier(consolidatedPrimaryIdentifierValue);
            }
            ConsolidatedValue consolidatedSecondaryIdentifierValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("secondaryIdentifier") ? null : consolidatedIdentityDataJson.optString("secondaryIdentifier", null), "secondaryIdentifierSource", "secondaryIdentifierSourceName");
            if(consolidatedSecondaryIdentifierValue != null) {
                consolidatedIdentityData.contributeToSecondaryIdentifier(consolidatedSecondaryIdentifierValue);
            }
            ConsolidatedValue consolidatedNameOfHolderValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("nameOfHolder") ? null : consolidatedIdentityDataJson.optString("nameOfHolder", null), "nameOfHolderSource", "nameOfHolderSourceName");
            if(consolidatedNameOfHolderValue != null) {
                consolidatedIdentityData.contributeToNameOfHolder(consolidatedNameOfHolderValue);
            }
            ConsolidatedValue consolidatedPersonalNumberValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("personalNumber") ? null : consolidatedIdentityDataJson.optString("personalNumber", null), "personalNumberSource", "personalNumberSourceName");
            if(consolidatedPersonalNumberValue != null) {
                consolidatedIdentityData.contributeToPersonalNumber(consolidatedPersonalNumberValue);
            }
            ConsolidatedValue consolidatedPlaceOfBirthValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("placeOfBirth") ? null : consolidatedIdentityDataJson.optString("placeOfBirth", null), "placeOfBirthSource", "placeOfBirthSourceName");
            if(consolidatedPlaceOfBirthValue != null) {
                consolidatedIdentityData.contributeToPlaceOfBirth(consolidatedPlaceOfBirthValue);
            }
            ConsolidatedValue consolidatedDateOfBirthValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("dateOfBirth") ? null : consolidatedIdentityDataJson.optString("dateOfBirth", null), "dateOfBirthSource", "dateOfBirthSourceName");
            if(consolidatedDateOfBirthValue != null) {
                consolidatedIdentityData.contributeToDateOfBirth(consolidatedDateOfBirthValue);
            }
            // The enum-valued consolidated fields (gender and the status fields below) are parsed
            // first. An unknown name is logged and passed on as null, and parseConsolidatedValue
            // then decides whether anything is contributed.
            ICAODocumentContent.Gender consolidatedGender=null;
            if(consolidatedIdentityDataJson.isNull("gender") == false) {
                try {
                    consolidatedGender = ICAODocumentContent.Gender.valueOf(consolidatedIdentityDataJson.optString("gender"));
                } catch (IllegalArgumentException ignored) {
                    android.util.Log.e("DocumentFactory", "Error parsing ICAODocumentContent.Gender: " + consolidatedIdentityDataJson.optString("gender"));
                }
            }

            ConsolidatedValue consolidatedGenderValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedGender, "genderSource", "genderSourceName");
            if(consolidatedGenderValue != null) {
                consolidatedIdentityData.contributeToGender(consolidatedGenderValue);
            }

            ConsolidatedValue consolidatedNationalityValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("nationality") ? null : consolidatedIdentityDataJson.optString("nationality", null), "nationalitySource", "nationalitySourceName");
            if(consolidatedNationalityValue != null) {
                consolidatedIdentityData.contributeToNationality(consolidatedNationalityValue);
            }
            ConsolidatedIdentityData.Status consolidatedChipVerification=null;
            if(consolidatedIdentityDataJson.isNull("chipVerification") == false) {
                try {
                    consolidatedChipVerification = ConsolidatedIdentityData.Status.valueOf(consolidatedIdentityDataJson.optString("chipVerification"));
                } catch (IllegalArgumentException ignored) {
                    android.util.Log.e("DocumentFactory", "Error parsing ConsolidatedIdentityData.Status: " + consolidatedIdentityDataJson.optString("chipVerification"));
                }
            }
            ConsolidatedValue consolidatedChipVerificationValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedChipVerification, "chipVerificationSource", "chipVerificationSourceName");
            if(consolidatedChipVerificationValue != null) {
                consolidatedIdentityData.contributeToChipVerification(consolidatedChipVerificationValue);
            }
            ConsolidatedIdentityData.OptionalStatus consolidatedChipCloneDetection=null;
            if(consolidatedIdentityDataJson.isNull("chipCloneDetection") == false) {
                try {
                    consolidatedChipCloneDetection = ConsolidatedIdentityData.OptionalStatus.valueOf(consolidatedIdentityDataJson.optString("chipCloneDetection"));
                } catch (IllegalArgumentException ignored) {
                    android.util.Log.e("DocumentFactory", "Error parsing ConsolidatedIdentityData.OptionalStatus: " + consolidatedIdentityDataJson.optString("chipCloneDetection"));
                }
            }
            ConsolidatedValue consolidatedChipCloneDetectionValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedChipCloneDetection, "chipCloneDetectionSource", "chipCloneDetectionSourceName");
            if(consolidatedChipCloneDetectionValue != null) {
                consolidatedIdentityData.contributeToChipCloneDetection(consolidatedChipCloneDetectionValue);
            }
            ConsolidatedIdentityData.ApprovalStatus consolidatedVisualVerification=null;
            if(consolidatedIdentityDataJson.isNull("visualVerification") == false) {
                try {
                    consolidatedVisualVerification = ConsolidatedIdentityData.ApprovalStatus.valueOf(consolidatedIdentityDataJson.optString("visualVerification"));
                } catch (IllegalArgumentException ignored) {
                    android.util.Log.e("DocumentFactory", "Error parsing ConsolidatedIdentityData.ApprovalStatus: " + consolidatedIdentityDataJson.optString("visualVerification"));
                }
            }
            ConsolidatedValue consolidatedVisualVerificationValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedVisualVerification, "visualVerificationSource", "visualVerificationSourceName");
            if(consolidatedVisualVerificationValue != null) {
                consolidatedIdentityData.contributeToVisualVerification(consolidatedVisualVerificationValue);
            }
            ConsolidatedIdentityData.MandatoryStatus consolidatedSelfieVerificationStatus=null;
            if(consolidatedIdentityDataJson.isNull("selfieVerificationStatus") == false) {
                try {
                    consolidatedSelfieVerificationStatus = ConsolidatedIdentityData.MandatoryStatus.valueOf(consolidatedIdentityDataJson.optString("selfieVerificationStatus"));
                } catch (IllegalArgumentException ignored) {
                    android.util.Log.e("DocumentFactory", "Error parsing ConsolidatedIdentityData.MandatoryStatus: " + consolidatedIdentityDataJson.optString("selfieVerificationStatus"));
                }
            }
            ConsolidatedValue consolidatedSelfieVerificationStatusValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedSelfieVerificationStatus, "selfieVerificationStatusSource", "selfieVerificationStatusSourceName");
            if(consolidatedSelfieVerificationStatusValue != null) {
                consolidatedIdentityData.contributeToSelfieVerificationStatus(consolidatedSelfieVerificationStatusValue);
            }
            ConsolidatedValue consolidatedSelfieVerificationProfileValue = DocumentFactory.parseConsolidatedValue(consolidatedIdentityDataJson, consolidatedIdentityDataJson.isNull("selfieVerificationProfile") ? null : consolidatedIdentityDataJson.optString("selfieVerificationProfile", null), "selfieVerificationProfileSource", "selfieVerificationProfileSourceName");
            if(consolidatedSelfieVerificationProfileValue != null) {
                consolidatedIdentityData.contributeToSelfieVerificationProfile(consolidatedSelfieVerificationProfileValue);
            }
        }
        setConsolidatedIdentityData(consolidatedIdentityData);
        // The id read back here was set earlier from the validated sessionId; getClass() guards
        // the VIZ image parsing, which needs it.
        String sessionIdTmp = getSessionId();
        VIZImages vizImages;
        JSONObject vizImagesJson = responseJson.optJSONObject("vizImages");
        sessionIdTmp.getClass();
        if(vizImagesJson == null) {
            vizImages = null;
        } else {
            // Front, back and custom images are parsed independently. VIZImages is created
            // whenever the vizImages object exists, even if all three entries are absent and stay
            // null.
            JSONObject vizFrontJson = vizImagesJson.optJSONObject("vizFront");
            VIZImage vizFront = null;
            if(vizFrontJson != null) {
                vizFront = DocumentFactory.parseVizImage(vizFrontJson, connectorConfiguration, sessionIdTmp, VizImageType.VIZ_IMAGE_FRONT);
            }
            JSONObject vizBackJson = vizImagesJson.optJSONObject("vizBack");
            VIZImage vizBack = null;
            if(vizBackJson != null) {
                vizBack = DocumentFactory.parseVizImage(vizBackJson, connectorConfiguration, sessionIdTmp, VizImageType.VIZ_IMAGE_BACK);
            }
            JSONObject vizCustomJson = vizImagesJson.optJSONObject("vizCustom");
            VIZImage vizCustom = null;
            if(vizCustomJson != null) {
                vizCustom = DocumentFactory.parseVizImage(vizCustomJson, connectorConfiguration, sessionIdTmp, VizImageType.VIZ_IMAGE_CUSTOM);
            }
            vizImages = new VIZImages(vizFront, vizBack, vizCustom);
        }

        setVIZImages(vizImages);
        // When the response has no parsable nfcSession, the NFC session already held by the base
        // class is kept.
        NFCSession parsedNfcSession = DocumentFactory.parseNfcSession(responseJson.optJSONObject("nfcSession"));
        setNFCSession(parsedNfcSession == null ? getNFCSession() : parsedNfcSession);
        JSONObject dtcJson = responseJson.optJSONObject("dtc");
        DtcInfo dtc;
        if(dtcJson == null) {
            dtc = null;
        } else {
            // "url" is required; getString throws when it is absent
            dtcJson.getString("url");
            dtc = new DtcInfo();
        }
        this.dtc = dtc;
        JSONObject appJson = responseJson.optJSONObject("app");
        // App is built from three optional strings only when an "app" object is present.
        App app = appJson == null ? null : new App(appJson.isNull("appVersion") ? null : appJson.optString("appVersion", null), appJson.isNull("customerName") ? null : appJson.optString("customerName", null), appJson.isNull("packageName") ? null : appJson.optString("packageName", null));
        setApp(app);
        JSONObject chipJson = responseJson.optJSONObject("chip");
        Chip chip = null;
        if(chipJson != null) {
            // Chip types are collected in a TreeSet, which removes duplicates and orders them by
            // enum declaration order. optString returns an empty string for a non-string entry,
            // and valueOf then throws, so such entries are logged and skipped.
            chip = new Chip();
            JSONArray chipTypesJsonArray = chipJson.optJSONArray("chipTypes");
            if(chipTypesJsonArray != null) {
                TreeSet chipTypes = new TreeSet();

                for(int i = 0; i < chipTypesJsonArray.length(); ++i) {
                    try {
                        String chipTypeStr = chipTypesJsonArray.optString(i);
                        if(chipTypeStr != null) {
                            chipTypes.add(ChipType.valueOf(chipTypeStr));
                        }
                    } catch (IllegalArgumentException ignored) {
                        android.util.Log.e("DocumentFactory", "Unable to parse ChipType String, skip that entry and continue.");
                    }
                }

                chip.setChipTypes(chipTypes);
            }

            // chipRead defaults to false when the key is missing.
            chip.setChipRead(chipJson.optBoolean("chipRead"));
        }

        setChip(chip);
        JSONObject deviceInfoJson = responseJson.optJSONObject("deviceInfo");
        DeviceInfo deviceInfo;
        if(deviceInfoJson == null) {
            deviceInfo = null;
        } else {
            // The deviceInfo booleans default to false and maxTransceiveLength defaults to 0 when
            // their keys are missing.
            deviceInfo = new DeviceInfo();
            deviceInfo.setBrand(deviceInfoJson.isNull("brand") ? null : deviceInfoJson.optString("brand", null));
            deviceInfo.setExtendedLengthApduSupported(deviceInfoJson.optBoolean("extendedLengthApduSupported"));
            deviceInfo.setManufacturer(deviceInfoJson.isNull("manufacturer") ? null : deviceInfoJson.optString("manufacturer", null));
            deviceInfo.setMaxTransceiveLength(deviceInfoJson.optInt("maxTransceiveLength"));
            deviceInfo.setModel(deviceInfoJson.isNull("model") ? null : deviceInfoJson.optString("model", null));
            deviceInfo.setOsVersion(deviceInfoJson.isNull("OSVersion") ? null : deviceInfoJson.optString("OSVersion", null));
            deviceInfo.setPlatform(deviceInfoJson.isNull("platform") ? null : deviceInfoJson.optString("platform", null));
        }

        setDeviceInfo(deviceInfo);
        JSONObject libJson = responseJson.optJSONObject("lib");
        Lib lib;
        if(libJson == null) {
            lib = null;
        } else {
            lib = new Lib();
            lib.setCoreVersion(libJson.isNull("coreVersion") ? null : libJson.optString("coreVersion", null));
            lib.setMobileCountryCode(libJson.isNull("mobileCountryCode") ? null : libJson.optString("mobileCountryCode", null));
            lib.setOcrVersion(libJson.isNull("ocrVersion") ? null : libJson.optString("ocrVersion", null));
            lib.setNfcVersion(libJson.isNull("nfcVersion") ? null : libJson.optString("nfcVersion", null));

            JSONObject mrtdJson = libJson.optJSONObject("mrtdConfiguration");
            MRTDConfiguration mrtdConfiguration;
            if(mrtdJson == null) {
                mrtdConfiguration = null;
            } else {
                mrtdConfiguration = new MRTDConfiguration();
                JSONArray allowedFIDs = mrtdJson.optJSONArray("allowedFids");
                if(allowedFIDs != null) {
                    List mrtdAllowedFids = new ArrayList();

                    // Each FID is narrowed to a short. A value of 286 stays 286, while a value
                    // above 32767, such as 40000, wraps to 40000 − 65536 = −25536.
                    for(int i = 0; i < allowedFIDs.length(); ++i) {
                        mrtdAllowedFids.add((short)allowedFIDs.optInt(i));
                    }

                    mrtdConfiguration.setAllowedFIDs(mrtdAllowedFids);
                }

                mrtdConfiguration.setAaEnabled(mrtdJson.optBoolean("AAEnabled"));
                mrtdConfiguration.setBacByDefaultEnabled(mrtdJson.optBoolean("BACByDefaultEnabled"));
                mrtdConfiguration.setClientServerBaseUrl(mrtdJson.isNull("clientServerBaseURL") ? null : mrtdJson.optString("clientServerBaseURL", null));
                // The retry count and wait period default to 0 when their keys are missing, as do
                // the other optInt settings below.
                mrtdConfiguration.setClientServerHttpRetries(mrtdJson.optInt("clientServerHttpRetries"));
                mrtdConfiguration.setClientServerHttpWaitPeriod(mrtdJson.optInt("clientServerHttpWaitPeriod"));
                mrtdConfiguration.setCscaKeyStoreTypeName(mrtdJson.isNull("CSCAKeyStoreTypeName") ? null : mrtdJson.optString("CSCAKeyStoreTypeName", null));
                mrtdConfiguration.setDebugModeEnabled(mrtdJson.optBoolean("debugModeEnabled"));
                mrtdConfiguration.setExtendedLengthAPDUEnabled(mrtdJson.optBoolean("extendedLengthAPDUEnabled"));
                mrtdConfiguration.setDscsEnabled(mrtdJson.optBoolean("DSCSEnabled"));
                mrtdConfiguration.setEaccaEnabled(mrtdJson.optBoolean("EACCAEnabled"));

                // An unknown documentType name is logged and the configuration keeps its existing
                // document type.
                try {
                    String mrtdDocumentType = mrtdJson.isNull("documentType") ? null : mrtdJson.optString("documentType", null);
                    if(mrtdDocumentType != null) {
                        mrtdConfiguration.setDocumentType(DocumentType.valueOf(mrtdDocumentType));
                    }
                } catch (IllegalArgumentException e) {
                    android.util.Log.e("DocumentFactory", "Unable to parse String to DocumentType!");
                }

                mrtdConfiguration.setExtendedLengthMaxBufferBlockSize(mrtdJson.optInt("extendedLengthMaxBufferBlockSize"));
                mrtdConfiguration.setNfcReaderModePresenceCheckDelay(mrtdJson.optInt("NFCReaderModePresenceCheckDelay"));
                mrtdConfiguration.setPaceEnabled(mrtdJson.optBoolean("PACEEnabled"));
                mrtdConfiguration.setNfcMinimalIsoDepTimeout(mrtdJson.optInt("NFCMinimalIsoDepTimeout"));
            }

            lib.setMrtdConfiguration(mrtdConfiguration);
        }

        setLib(lib);
    }

    /**
     * Settles a commit from the batch response. The status is set to COMMITTED before the response
     * is inspected, so it stays COMMITTED even when an error is then reported. Only the first
     * multipart part is examined; any further parts are ignored.
     */
    public static void handleCommitResponse(ClientServerSession session, CompletionHandler completionHandler, ErrorHandler errorHandler, ApiResult apiResult) {
        apiResult.getClass();
        session.commitStatus = CommitStatus.COMMITTED;
        if(apiResult instanceof MultipartResponse) {
            List parts = ((MultipartResponse)apiResult).parts;
            if(parts.isEmpty() == false) {
                ApiResult firstPart = (ApiResult)parts.get(0);
                if(firstPart instanceof WrappedHttpResponse) {
                    WrappedHttpResponse responsePart = (WrappedHttpResponse)firstPart;
                    Object responseBody = responsePart.body;
                    int statusCode = responsePart.statusCode;
                    // A 201 with no body reports success with null. A challenge body reports
                    // success with a session rebuilt from its JSON. Anything else, for example a
                    // 200 with no body, is reported as an HttpStatusException carrying the status
                    // code and reason.
                    if(responseBody == null && statusCode == 201) {
                        completionHandler.requestSucceeded(null);
                    } else if(responseBody instanceof ChallengeRequestImpl) {
                        try {
                            // The rebuilt session shares this session's configurations and token.
                            // Only JSONException and IllegalArgumentException are turned into
                            // error callbacks; the IllegalStateException that the constructor
                            // throws for a missing sessionId is not caught here.
                            completionHandler.requestSucceeded(new ClientServerSession(session.connectorConfiguration, session.clientConfiguration, session.jwtToken, ((ChallengeRequestImpl)responseBody).json));
                        } catch (JSONException e) {
                            android.util.Log.e("ClientServerSession", "Error parsing response: " + e.getMessage(), e);
                            errorHandler.onError(e);
                        } catch (IllegalArgumentException e) {
                            android.util.Log.e("ClientServerSession", "Error parsing response: " + e.getMessage(), e);
                            errorHandler.onError(e);
                        }
                    } else {
                        errorHandler.onError(new HttpStatusException(statusCode, responsePart.reason));
                    }
                } else {
                    errorHandler.onError(new IllegalArgumentException("Unexpected content in multipart response, expected wrapped HTTP response"));
                }
            } else {
                errorHandler.onError(new IllegalArgumentException("MultipartMimeResponsePart does not contain any MIME parts"));
            }
        } else {
            errorHandler.onError(new IllegalArgumentException("Response is not a MultipartMimeResponsePart"));
        }
    }

    /**
     * Returns the status to UNCOMMITTED so commit can be called again, then passes the throwable
     * on; a null throwable fails with NullPointerException before the status changes.
     */
    public static void failCommit(ClientServerSession session, ErrorHandler errorHandler, Throwable throwable) {
        throwable.getClass();
        session.commitStatus = CommitStatus.UNCOMMITTED;
        errorHandler.onError(throwable);
    }

    /**
     * Resolves relativePath with java.net.URL rules. A base whose path ends in a slash keeps its
     * last segment; without the trailing slash, the last segment is replaced by relativePath. On
     * MalformedURLException the error is logged and the unresolved base URL is used.
     */
    public final HttpRequest createRequest(String relativePath, HttpBody body) throws IOException {
        URL url = connectorConfiguration.getBaseURL();
        try {
            url = new URL(url, relativePath);
        } catch (MalformedURLException e) {
            android.util.Log.e(TAG, "We should not be able to reach this point with a bad base URL", e);
        }
        return new HttpRequest(url, connectorConfiguration, body, null, 8);
    }

    /**
     * Assembles the commit batch, with the newSession POST part first and any image parts after
     * it. When the client configuration has a certificate, the whole multipart body is wrapped in
     * an encrypted body for that certificate; otherwise the plain multipart body is returned.
     */
    public final HttpBody buildMultipartBody() {
        EncryptedMultipartBody multipartBody = new EncryptedMultipartBody();
        PayloadBody newSessionBody=new PayloadBody(4,this);
        RequestPart txSessionRequestPart=new RequestPart("POST", NEW_SESSION_ACTION_PATH, newSessionBody);
        // The parts are appended to the body's content, which is used as a LinkedList, so the
        // order in which parts are added is the order they appear in the batch.
        LinkedList requestParts = (LinkedList) multipartBody.content;
        requestParts.add(txSessionRequestPart);

        RequestPart vizRequestPart;
        // Image parts are added only when the client configuration commits VIZ data (viz.commit)
        // and the image has a data stream, in the order front, back, custom. The session id is substituted into each path.
        if (this.clientConfiguration.enableNfc) {
            VIZImages vizImages = this.getVIZImages();
            if (vizImages != null) {
                VIZImage frontVizImage = vizImages.getFrontVizImage();
                if (frontVizImage != null) {
                    Image frontImage = frontVizImage.getImage();
                    if (frontImage != null) {
                        InputStream frontImageData = frontImage.getImageData();
                        if (frontImageData != null) {
                            // The path uses OData key syntax with the session id in quotes; for an
                            // id abc it becomes Sessions('abc')/vizImages/vizFront/image/image.
                            // The same substitution is used for the back and custom images.
                            vizRequestPart = new RequestPart("PUT", StringHelper.replace("Sessions('%sessionId%')/vizImages/vizFront/image/image", "%sessionId%", this.getSessionId()), new PayloadBody(1, frontImageData));
                            requestParts.add(vizRequestPart);
                        }
                    }
                }

                RequestPart backVizRequestPart;
                Image vizBackImage;
                InputStream inputStream;
                VIZImage backVizImage = vizImages.getBackVizImage();
                if (backVizImage != null) {
                    vizBackImage = backVizImage.getImage();
                    if (vizBackImage != null) {
                        inputStream = vizBackImage.getImageData();
                        if (inputStream != null) {
                            backVizRequestPart = new RequestPart("PUT", StringHelper.replace("Sessions('%sessionId%')/vizImages/vizBack/image/image", "%sessionId%", this.getSessionId()), new PayloadBody(1, inputStream));
                            requestParts.add(backVizRequestPart);
                        }
                    }
                }

                RequestPart customVizRequestPart;
                Image customImage;
                InputStream customImageInputStream;
                VIZImage customVizImage = vizImages.getCustomVizImage();
                if (customVizImage != null) {
                    customImage = customVizImage.getImage();
                    if (customImage != null) {
                        customImageInputStream = customImage.getImageData();
                        if (customImageInputStream != null) {
                            customVizRequestPart = new RequestPart("PUT", StringHelper.replace("Sessions('%sessionId%')/vizImages/vizCustom/image/image", "%sessionId%", this.getSessionId()), new PayloadBody(1, customImageInputStream));
                            requestParts.add(customVizRequestPart);
                        }
                    }
                }
            }
        }
        // ensures the security provider holder is initialized
        BouncyCastleProvider provider = ProviderHolder.provider;
        Certificate certificate = this.clientConfiguration.certificate;
        // Passing the plain body into the encrypted wrapper means every part, including the
        // session payload, is covered by the encryption.
        return certificate == null ? multipartBody : new EncryptedMultipartBody(multipartBody, certificate, 2);
    }

    /**
     * Creates the service on first use and caches it in the transient field. This covers sessions
     * built on the device and sessions that have been deserialized, where the field is null.
     */
    public final SessionService getSessionService() {
        SessionService sessionService = this.sessionService;
        if(sessionService == null) {
            sessionService = new SessionService(connectorConfiguration, clientConfiguration.certificate);
            this.sessionService = sessionService;
        }

        return sessionService;
    }

    @Override
    public final CommitStatus getCommitStatus() {
        return commitStatus;
    }

    /**
     * Posts an NFC location lookup built from the carrier country code and signal strength. A null
     * argument throws NullPointerException; every other failure, including a missing token, a
     * committed session or an exception while building the request, is reported through
     * errorHandler. Unlike the document lookups, this body is never encrypted and no short
     * timeouts are set.
     */
    @Override
    public final void getDeviceNFCLocation(final String carrierMobileCountryCode,
                                     final String dataConnectionSignalStrength,
                                     final SuccessHandler successHandler,
                                     final ErrorHandler errorHandler) {
        carrierMobileCountryCode.getClass();
        dataConnectionSignalStrength.getClass();
        successHandler.getClass();
        errorHandler.getClass();
        if(jwtToken == null) {
            errorHandler.onError(new NullPointerException("'jwtToken' has not been initialized properly."));
        } else {
            SessionService sessionService = getSessionService();
            NfcLocationRequest request = new NfcLocationRequest(carrierMobileCountryCode, dataConnectionSignalStrength);
            // The service is obtained before the status check, so a rejected call may still create
            // and cache it.
            if(commitStatus != CommitStatus.UNCOMMITTED) {
                errorHandler.onError(new IllegalStateException("Unable to get metadata for committed session"));
                return;
            }
            try {
                HttpRequest httpRequest = sessionService.buildRequest("metadata/device/nfclocation", "text/plain", new PayloadBody(2, request));
                // The token is sent as a bearer value in the session authorization header;
                // jwtToken is known to be non-null in this branch.
                httpRequest.connection.addRequestProperty("X-Galtatia-Session-Authorization", "Bearer ".concat(jwtToken));
                long startTime = System.currentTimeMillis();
                // Success and failure both go to handlers bound to this session and its service;
                // the start time is handed to the success handler.
                httpRequest.execute().subscribe(new MetadataSuccessHandler(sessionService, this, startTime, successHandler, errorHandler, 2),
                        new MetadataSuccessCallback(sessionService, this, successHandler, errorHandler), true);
            } catch (Exception e) {
                errorHandler.onError(e);
            }
        }
    }

    /**
     * Looks up eDL document information for the given document id and dates. Only the handlers are
     * null-checked, and failures after the token check reach errorHandler instead of being thrown.
     */
    @Override
    public final void getEDLDocumentInfo(final String documentId,
                                   final String dateOfBirth,
                                   final String dateOfExpiry,
                                   final SuccessHandler successHandler,
                                   final ErrorHandler errorHandler) {
        successHandler.getClass();
        errorHandler.getClass();
        if(jwtToken == null) {
            errorHandler.onError(new NullPointerException("'jwtToken' has not been initialized properly."));
        } else {
            SessionService sessionService = getSessionService();
            EdlInfoRequest request = new EdlInfoRequest(documentId, dateOfBirth, dateOfExpiry);
            if(commitStatus != CommitStatus.UNCOMMITTED) {
                errorHandler.onError(new IllegalStateException("Unable to get metadata for committed session"));
                return;
            }
            try {
                // When the service holds a certificate, the request body is wrapped in an
                // encrypted multipart body; otherwise it is sent plain with the octet-stream
                // content type used below.
                HttpBody body = new PayloadBody(2, request);
                Certificate certificate = sessionService.certificate;
                if(certificate != null) {
                    // ensures the security provider holder is initialized
                    BouncyCastleProvider provider = ProviderHolder.provider;
                    body = new EncryptedMultipartBody(body, certificate, 2);
                }
                HttpRequest httpRequest = sessionService.buildRequest("metadata/document/edl/information", "application/octet-stream", body);
                URLConnection connection = httpRequest.connection;
                // The lookup uses short limits, 500 ms to connect and 1500 ms to read, and
                // failures go to the TimeoutErrorHandler instead of the metadata callback used by
                // getDeviceNFCLocation.
                connection.setConnectTimeout(500);
                connection.setReadTimeout(1500);
                connection.addRequestProperty("X-Galtatia-Session-Authorization", "Bearer ".concat(jwtToken));
                long startTime = System.currentTimeMillis();
                httpRequest.execute().subscribe(new MetadataSuccessHandler(sessionService, this, startTime, successHandler, errorHandler, 0),
                        new TimeoutErrorHandler(sessionService, this, errorHandler, 1), true);
            } catch (Exception e) {
                errorHandler.onError(e);
            }
        }
    }

    /**
     * Looks up ICAO document information for the given document id, issuing state and dates. It
     * follows getEDLDocumentInfo step by step, differing only in the request type, the path and
     * the handler codes.
     */
    @Override
    public final void getICAODocumentInfo(final String documentId,
                                    final String issuingState,
                                    final String dateOfBirth,
                                    final String dateOfExpiry,
                                    final SuccessHandler successHandler,
                                    final ErrorHandler errorHandler) {
        successHandler.getClass();
        errorHandler.getClass();
        if(jwtToken == null) {
            errorHandler.onError(new NullPointerException("'jwtToken' has not been initialized properly."));
        } else {
            SessionService sessionService = getSessionService();
            IcaoInfoRequest request = new IcaoInfoRequest(documentId, issuingState, dateOfBirth, dateOfExpiry);
            if(commitStatus != CommitStatus.UNCOMMITTED) {
                errorHandler.onError(new IllegalStateException("Unable to get metadata for committed session"));
                return;
            }
            try {
                HttpBody body = new PayloadBody(2, request);
                Certificate certificate = sessionService.certificate;
                if(certificate != null) {
                    // ensures the security provider holder is initialized
                    BouncyCastleProvider provider = ProviderHolder.provider;
                    body = new EncryptedMultipartBody(body, certificate, 2);
                }
                HttpRequest httpRequest = sessionService.buildRequest("metadata/document/icao/information", "application/octet-stream", body);
                URLConnection connection = httpRequest.connection;
                connection.setConnectTimeout(500);
                connection.setReadTimeout(1500);
                connection.addRequestProperty("X-Galtatia-Session-Authorization", "Bearer ".concat(jwtToken));
                long startTime = System.currentTimeMillis();
                httpRequest.execute().subscribe(new MetadataSuccessHandler(sessionService, this, startTime, successHandler, errorHandler, 1),
                        new TimeoutErrorHandler(sessionService, this, errorHandler, 2), true);
            } catch (Exception e) {
                errorHandler.onError(e);
            }
        }
    }

    /**
     * Treats the challenge as expired 120000 ms (two minutes) before its stated lifetime ends. A
     * committed session, or one whose NFC session or challenge is not of the active kind, always
     * counts as expired.
     */
    public final boolean isChallengeExpired() {
        NFCSession session = this.getNFCSession();
        if(session instanceof ActiveNfcSession && this.commitStatus != CommitStatus.COMMITTED) {
            ActiveAuthenticationChallenge activeAuthenticationChallenge = ((ActiveNfcSession)session).challenge;
            if(activeAuthenticationChallenge instanceof ActiveAuthChallengeData) {
                ActiveAuthChallengeData challengeData = (ActiveAuthChallengeData) activeAuthenticationChallenge;
                // For example, with serverTime 1000000 and expiryTime 300000, this returns true
                // once the current time reaches 1000000 + 300000 − 120000 = 1180000.
                return System.currentTimeMillis() - challengeData.serverTime >= challengeData.expiryTime - 120000L;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Runs on VerifyTokenClient.executor, never on the caller's thread.
     */
    public final void submitRequest(OnfidoCallback onfidoCallback) {
        ConnectorConfiguration connectorConfiguration=this.connectorConfiguration;
        VerifyTokenClient.executor.submit(new SubmitTask(onfidoCallback, this, connectorConfiguration, 3));
    }

    /**
     * A null id throws NullPointerException on the caller's thread before any task is submitted to
     * the executor.
     */
    public final void submitWithId(CaptureStep captureStep, String id) {
        id.getClass();
        ConnectorConfiguration connectorConfiguration=this.connectorConfiguration;
        VerifyTokenClient.executor.submit(new CameraCallbackRunnable(captureStep, this, id, connectorConfiguration, 6));
    }

    /**
     * Requests verification for this session id; the same handler type receives both the result
     * and the error. An IOException while building or starting the request is delivered by posting
     * a DispatchTask to the client's Android Handler, not thrown to the caller.
     */
    public final void verifyOnfido(OnfidoCallback onfidoCallback) {
        ApiClient apiClient=ApiClients.apiClient;
        ConnectorConfiguration connectorConfiguration=this.connectorConfiguration;
        try {
            // The same OnfidoResultHandler type receives both success and error.
            ApiClient.request("onfido/api/v2/verifyOnfido/" + this.getSessionId(), null, connectorConfiguration).execute()
                    .subscribe(new OnfidoResultHandler(onfidoCallback), new OnfidoResultHandler(onfidoCallback), false);
        } catch (IOException e) {
            ((Handler) apiClient.handler).post(new DispatchTask(28, onfidoCallback, e));
        }
    }

    /**
     * submissionId is URL-encoded as UTF-8 and appended as a query parameter only when non-null;
     * for example, "a b&c" becomes "a+b%26c". UnsupportedEncodingException is an IOException, so
     * it takes the same Handler-posted error path.
     */
    public final void verifyVeriff(CaptureStep step, String submissionId) {
        ApiClient apiClient=ApiClients.apiClient;
        String sessionId=this.getSessionId();
        ConnectorConfiguration connectorConfiguration=this.connectorConfiguration;
        try {
            String encodedSubmissionId = submissionId == null ? null : URLEncoder.encode(submissionId, StandardCharsets.UTF_8.name());
            ApiClient.request("verifyVeriff/" + sessionId + (encodedSubmissionId == null ? "" : "?submissionId=".concat(encodedSubmissionId)), null,
                    connectorConfiguration).execute().subscribe(new VeriffResultHandler(step), new VeriffResultHandler(step), false);
        } catch (IOException e) {
            ((Handler) apiClient.handler).post(new DispatchTask(27, step, e));
        }
    }

    /**
     * Uploads a log message only when enableCamera is set and a token exists. The request is
     * executed without subscribing to its result, so the outcome is never reported back, and
     * exceptions while building or starting it are only logged. A null log throws
     * NullPointerException.
     */
    @Override
    public final void sendAnalytics(final LogMessage log) {
        log.getClass();
        if(clientConfiguration.enableCamera && jwtToken != null) {
            LogMessage clientLog = log;
            // The JSON round-trip copy is made only when at least one of the cleaners below will
            // run; otherwise the caller's message is sent as it is.
            if (clientConfiguration.verifyChip || clientConfiguration.verifyCertificate) {
                // work on a deep copy so the caller's message is not altered
                GsonSerializer gsonSerializer = new GsonSerializer();
                clientLog = (LogMessage)gsonSerializer.fromJson(LogMessage.class, gsonSerializer.toJson(log));
            }

            // verifyChip is the flag the device-side constructor stores as
            // AnalyticsExcludeVizAndDataGroupsData, and verifyCertificate the one it stores as
            // AnalyticsExcludeProcessingBsn, so each cleaner follows its exclusion setting.
            if (clientConfiguration.verifyChip) {
                LogMessageCleaner.INSTANCE.removeVizAndDataGroupsData(clientLog);
            }

            if (clientConfiguration.verifyCertificate) {
                LogMessageCleaner.INSTANCE.removeBsnDataGroupHashes(clientLog);
            }

            SessionService sessionService = getSessionService();
            String jwtToken = this.jwtToken;
            try {
                HttpRequest httpRequest = sessionService.buildRequest("analytics/events", "application/json", new PayloadBody(clientLog));
                httpRequest.connection.addRequestProperty("X-Galtatia-Session-Authorization", "Bearer ".concat(jwtToken));
                httpRequest.execute();
            } catch (Exception e) {
                android.util.Log.e("SessionService", "Unable to post analytics log message", e);
            }
        }
    }

    /**
     * Static accessors for the private configuration fields, taking the session as an argument.
     */
    public static final ConnectorConfiguration getConnectorConfiguration(ClientServerSession clientServerSession) {
        return clientServerSession.connectorConfiguration;
    }

    public static final SessionConfig getClientConfiguration(ClientServerSession clientServerSession) {
        return clientServerSession.clientConfiguration;
    }

    /**
     * Starts the single commit. Unlike the metadata methods, calling it in any state other than
     * UNCOMMITTED throws instead of using errorHandler. The status moves to SENDING before the
     * batch is built, and the subscribed handlers receive the outcome.
     */
    @Override
    public final void commit(final CompletionHandler completionHandler, final ErrorHandler errorHandler) {
        completionHandler.getClass();
        errorHandler.getClass();
        if(commitStatus != CommitStatus.UNCOMMITTED) {
            throw new IllegalStateException("Session has already been committed!");
        } else {
            commitStatus = CommitStatus.SENDING;

            try {
                HttpRequest httpRequest=this.createRequest(ODATA_BATCH_PATH, buildMultipartBody());

                String sessionId=this.getSessionId();
                AnalyticsManager.Companion companionObject=AnalyticsManager.Companion;
                // The session-committed analytics event is sent after the request is built but
                // before it is executed, so it is recorded even if sending then fails.
                companionObject.sendEvent(ClassReferences.of(SessionCommittedSdkEvent.class),sessionId, SdkEventType.SESSION_COMMITTED);

                httpRequest.execute().subscribe(new MetadataSuccessCallback(this, completionHandler, errorHandler, 5), new TimeoutErrorHandler(this, errorHandler), true);
            } catch (IOException e) {
                commitStatus = CommitStatus.UNCOMMITTED;
                errorHandler.onError(e);
            }

        }
    }
}
