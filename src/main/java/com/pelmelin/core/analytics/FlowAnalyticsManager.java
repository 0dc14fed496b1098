/*
 * Builds analytics events that mark the start and end of an identity-reading flow and hands them
 * to AnalyticsManager for a given session ID. Each send method passes
 * AnalyticsManager.Companion.sendEvent a lambda that turns the SessionEventData supplied to it
 * into an event, through the public create methods and the private builders behind them. A started
 * event carries a flow name picked by interface type, the flow's instance UUID and a
 * FlowConfiguration assembled from the flow's settings. A finished event carries the same instance
 * UUID and an exit status derived from the failure reason. The class keeps no state besides its
 * single shared instance, and building throws when a flow or enum value has no mapping.
 */
package com.pelmelin.core.analytics;

import kotlin.NoWhenBranchMatchedException;

import collections.CollectionUtils2;

import checks.NullSafeEquals;
import checks.ClassReferences;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.VIZFallbackMode;
import com.pelmelin.core.flows.base.DocumentTypeFlowInterface;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCFlowInterface;
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface;
import com.pelmelin.core.flows.base.NFCWithAccessControlFlowInterface;
import com.pelmelin.core.flows.base.NFCWithVIZBothSidesFlowInterface;
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface;
import com.pelmelin.core.flows.base.NFCWithVIZFlowInterface;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.flows.base.VIZOnlyBothSidesFlowInterface;
import com.pelmelin.core.flows.base.VIZOnlyOnePageFlowInterface;
import com.pelmelin.core.results.FailureReason;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.FlowConfiguration;
import nl.galtatia.analytics.models.FlowExitStatus;
import nl.galtatia.analytics.models.FlowFinishedData;
import nl.galtatia.analytics.models.FlowFinishedDataFlow;
import nl.galtatia.analytics.models.FlowFinishedEvent;
import nl.galtatia.analytics.models.FlowName;
import nl.galtatia.analytics.models.FlowStartedData;
import nl.galtatia.analytics.models.FlowStartedDataFlow;
import nl.galtatia.analytics.models.FlowStartedEvent;
import nl.galtatia.analytics.models.ManualInputMode;
import nl.galtatia.analytics.models.VizFallbackMode;

/**
 * Send flow related analytics for the ReadID SDK.
 */
@Keep
public final class FlowAnalyticsManager {

    /**
     * The one shared instance. The class has no other fields, so every caller uses the same
     * stateless object.
     */
    public static final FlowAnalyticsManager INSTANCE = new FlowAnalyticsManager();


    /**
     * Private, so code outside the class cannot create instances and must use INSTANCE.
     */
    private FlowAnalyticsManager() {
    }

    /**
     * Reports that a flow started for sessionID. The lambda builds the event from the flow and the
     * SessionEventData it is given, so a flow matching none of the named interfaces makes that
     * lambda throw rather than produce an event.
     */
    public final void sendFlowStartedEvent(String sessionID, Flow flow) {
        AnalyticsManager.Companion.sendEvent(ClassReferences.kotlinClass(FlowStartedEvent.class),
                sessionID, (AnalyticsManager.SessionEventData data) -> createFlowStartedEvent(flow, data));
    }

    /**
     * Reports that a flow ended. A null reason is recorded as success; any other reason maps to
     * the exit status of the same name.
     */
    public final void sendFlowFinishedEvent(String sessionID, Flow flow, FailureReason reason) {
        AnalyticsManager.Companion.sendEvent(ClassReferences.kotlinClass(FlowFinishedEvent.class),
                sessionID, (AnalyticsManager.SessionEventData data) -> createFlowFinishedEvent(flow, reason, data));
    }

    /**
     * Builds a started event without sending it, by delegating straight to buildFlowStartedEvent.
     * The send method uses this same path.
     */
    public static FlowStartedEvent createFlowStartedEvent(Flow flow, AnalyticsManager.SessionEventData sessionEventData) {
        return buildFlowStartedEvent(flow, sessionEventData);
    }

    /**
     * Builds a finished event without sending it, by delegating straight to
     * buildFlowFinishedEvent.
     */
    public static FlowFinishedEvent createFlowFinishedEvent(Flow flow, FailureReason failureReason, AnalyticsManager.SessionEventData sessionEventData) {
        return buildFlowFinishedEvent(flow, failureReason, sessionEventData);
    }

    private static FlowStartedEvent buildFlowStartedEvent(Flow flow, AnalyticsManager.SessionEventData sessionEventData) {
        // The name comes from the first instanceof test that matches, so order decides the result.
        // For example, a flow implementing both NFCWithVIZFallbackFlowInterface and
        // NFCWithVIZFlowInterface is reported as NFCWithVIZFallbackFlow, because that test runs
        // first.
        FlowName name;
        if (flow instanceof VIZOnlyOnePageFlowInterface) {
            name = FlowName.VIZOnlyOnePageFlow;
        } else if (flow instanceof VIZOnlyBothSidesFlowInterface) {
            name = FlowName.VIZOnlyBothSidesFlow;
        } else if (flow instanceof NFCWithAccessControlFlowInterface) {
            name = FlowName.NFCWithAccessControlFlow;
        } else if (flow instanceof NFCOnlyFlowInterface) {
            name = FlowName.NFCOnlyFlow;
        } else if (flow instanceof NFCWithVIZBothSidesFlowInterface) {
            name = FlowName.NFCWithVIZBothSidesFlow;
        } else if (flow instanceof NFCWithVIZFallbackFlowInterface) {
            name = FlowName.NFCWithVIZFallbackFlow;
        } else if (flow instanceof NFCWithVIZFlowInterface) {
            name = FlowName.NFCWithVIZFlow;
        } else {
            // A flow implementing none of the seven tested interfaces ends here, before its
            // configuration is read. One that implements only VIZFlowInterface is an example.
            throw new IllegalStateException("Flow must be of one of FlowStartedDataFlow.Name");
        }

        // buildFlowFinishedEvent reads the same getter, so the started and finished events for one
        // flow object carry whatever id it returns.
        UUID instanceId = flow.getInstanceId$ui_core();
        // The configuration is built completely before the event objects are created, so any
        // mapping failure inside it stops the whole event.
        FlowConfiguration configuration = createFlowConfiguration(flow);

        // The name, id and configuration are nested into FlowStartedDataFlow, which is wrapped in
        // FlowStartedData and then paired with the session data.
        FlowStartedDataFlow data = new FlowStartedDataFlow(name, instanceId, configuration);

        FlowStartedData flowStartedData = new FlowStartedData(data);
        return new FlowStartedEvent(sessionEventData, flowStartedData);
    }

    /**
     * Unlike the started event, this works for any Flow type, because it needs only the instance
     * id and the reason.
     */
    private static FlowFinishedEvent buildFlowFinishedEvent(Flow flow, FailureReason failureReason, AnalyticsManager.SessionEventData sessionEventData) {
        FlowExitStatus status;

        // A flow without a failure reason finished successfully.
        if (failureReason == null) {
            status = FlowExitStatus.SUCCESS;
        } else {
            // Each FailureReason maps to the FlowExitStatus of the same name. A constant with no
            // case here makes building throw NoWhenBranchMatchedException, so a new reason needs a case
            // added.
            switch (failureReason) {
                case BACKGROUND_TIMEOUT:
                    status = FlowExitStatus.BACKGROUND_TIMEOUT;
                    break;
                case SESSION_EXPIRED:
                    status = FlowExitStatus.SESSION_EXPIRED;
                    break;
                case AUTHORISATION_ERROR:
                    status = FlowExitStatus.AUTHORISATION_ERROR;
                    break;
                case SERVER_SESSION_ERROR:
                    status = FlowExitStatus.SERVER_SESSION_ERROR;
                    break;
                case SSL_ERROR:
                    status = FlowExitStatus.SSL_ERROR;
                    break;
                case NFC_ACCESS_CONTROL_ERROR:
                    status = FlowExitStatus.NFC_ACCESS_CONTROL_ERROR;
                    break;
                case CONNECTION_ERROR:
                    status = FlowExitStatus.CONNECTION_ERROR;
                    break;
                case NFC_ERROR:
                    status = FlowExitStatus.NFC_ERROR;
                    break;
                case USER_CANCELLED:
                    status = FlowExitStatus.USER_CANCELLED;
                    break;
                case CAMERA_PERMISSION_DENIED:
                    status = FlowExitStatus.CAMERA_PERMISSION_DENIED;
                    break;
                case NO_CHIP:
                    status = FlowExitStatus.NO_CHIP;
                    break;
                case UNSUPPORTED_DOCUMENT:
                    status = FlowExitStatus.UNSUPPORTED_DOCUMENT;
                    break;
                case WRONG_DOCUMENT_TYPE:
                    status = FlowExitStatus.WRONG_DOCUMENT_TYPE;
                    break;
                case TOO_MANY_REQUESTS:
                    status = FlowExitStatus.TOO_MANY_REQUESTS;
                    break;
                case VIZ_CAPTURE_TIMEOUT:
                    status = FlowExitStatus.VIZ_CAPTURE_TIMEOUT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        UUID instanceId = flow.getInstanceId$ui_core();
        // The finished payload holds just the instance id and the status. No configuration is
        // repeated here.
        FlowFinishedDataFlow data = new FlowFinishedDataFlow(instanceId, status);

        FlowFinishedData flowFinishedData = new FlowFinishedData(data);

        // The session data passed in by AnalyticsManager is attached unchanged, in the same way as
        // for the started event.
        return new FlowFinishedEvent(sessionEventData, flowFinishedData);
    }

    /**
     * Reads the flow's settings into the analytics model. Settings available on every Flow are
     * always filled in, while settings that belong to a specific flow interface are filled in only
     * when the flow implements it.
     */
    private static FlowConfiguration createFlowConfiguration(Flow flow) {
        nl.galtatia.analytics.models.ScreenOrientation screenOrientation;
        // These start as null and stay null unless the flow implements the matching interface and
        // returns a value. A missing setting is therefore reported as null, not as an empty list
        // or a default.
        List<FlowConfiguration.AllowedDocumentTypes> allowedDocumentTypesList = null;
        List<FlowConfiguration.AllowedPageTypes> allowedPageTypesList = null;
        Integer vizCaptureTimeout = null;
        VizFallbackMode vizFallbackMode = null;
        ManualInputMode manualInputMode = null;

        // Collect every flag that is enabled for this flow.
        List<FlowConfiguration.Flags> flags = new ArrayList<>();
        // Every flag the analytics model defines is evaluated in its declared order, so the
        // resulting list follows that order. A flag with no case below makes the whole
        // configuration throw NoWhenBranchMatchedException.
        for (FlowConfiguration.Flags value : FlowConfiguration.Flags.getEntries()) {
            // A boxed Boolean, because a flag tied to an interface gets null when the flow lacks
            // that interface; null is then treated like false.
            Boolean isFlagEnabled;

            switch (value) {
                case READID_SESSION_PROVIDED:
                    // On only when a session object was supplied to the flow.
                    isFlagEnabled = (flow.getReadIDSession() != null);
                    break;
                case PREVENT_SESSION_COMMIT:
                    // Flags read through base Flow getters apply to every flow type and take the
                    // getter's value directly.
                    isFlagEnabled = flow.preventSessionCommit();
                    break;
                case OPAQUE_ID_SET:
                    String opaqueID = flow.getOpaqueID();
                    // An empty opaque ID counts as not set, just like null.
                    isFlagEnabled = (opaqueID != null && !opaqueID.isEmpty());
                    break;
                case TLS_PINNING_ENABLED:
                    isFlagEnabled = flow.shouldUsePinning();
                    break;
                case CUSTOM_TLS_PINS_SET:
                    Collection<?> tlsPins = flow.getTlsPins();
                    // A null or empty pin collection counts as not set.
                    isFlagEnabled = (tlsPins != null && !tlsPins.isEmpty());
                    break;
                case APP_LEVEL_ENCRYPTION_PINS_SET:
                    Collection<?> applicationLevelEncryptionPins = flow.getApplicationLevelEncryptionPins();
                    isFlagEnabled = (applicationLevelEncryptionPins != null && !applicationLevelEncryptionPins.isEmpty());
                    break;
                case SHOULD_ONLY_SHOW_INSTRUCTIONS_ON_FIRST_USE:
                    isFlagEnabled = flow.shouldOnlyShowInstructionsOnFirstUse();
                    break;
                case SHOULD_ALLOW_SCREENSHOTS:
                    isFlagEnabled = flow.shouldAllowScreenshots();
                    break;
                case READID_TRACKER_SET:
                    isFlagEnabled = (flow.getReadIDTracker() != null);
                    break;
                case SHOULD_SHOW_INSTRUCTION_CAROUSEL:
                    // Cast-or-null: a flow that is not an NFC flow yields null here, so the flag
                    // is left out rather than reported false.
                    NFCFlowInterface nfcFlowInterface = (flow instanceof NFCFlowInterface) ? (NFCFlowInterface) flow : null;
                    isFlagEnabled = (nfcFlowInterface != null) ? nfcFlowInterface.shouldShowInstructionCarousel() : null;
                    break;
                case SHOULD_SHOW_DOCUMENT_SELECTION:
                    // The following VIZ-only flags use the same cast-or-null pattern with
                    // VIZFlowInterface.
                    VIZFlowInterface vizFlow = (flow instanceof VIZFlowInterface) ? (VIZFlowInterface) flow : null;
                    isFlagEnabled = (vizFlow != null) ? vizFlow.shouldShowDocumentSelection() : null;
                    break;
                case SHOULD_SHOW_VIZ_CONFIRMATION:
                    vizFlow = (flow instanceof VIZFlowInterface) ? (VIZFlowInterface) flow : null;
                    isFlagEnabled = (vizFlow != null) ? vizFlow.shouldShowVIZConfirmation() : null;
                    break;
                case SHOULD_SHOW_VIZ_RESULT:
                    vizFlow = (flow instanceof VIZFlowInterface) ? (VIZFlowInterface) flow : null;
                    isFlagEnabled = (vizFlow != null) ? vizFlow.shouldShowVIZResult() : null;
                    break;
                case SHOULD_SHOW_NFC_RESULT:
                    nfcFlowInterface = (flow instanceof NFCFlowInterface) ? (NFCFlowInterface) flow : null;
                    isFlagEnabled = (nfcFlowInterface != null) ? nfcFlowInterface.shouldShowNFCResult() : null;
                    break;
                case IS_TOUCH_TO_FOCUS_ENABLED:
                    vizFlow = (flow instanceof VIZFlowInterface) ? (VIZFlowInterface) flow : null;
                    isFlagEnabled = (vizFlow != null) ? vizFlow.isTouchToFocusEnabled() : null;
                    break;
                case SHOULD_SHOW_TORCH_BUTTON:
                    vizFlow = (flow instanceof VIZFlowInterface) ? (VIZFlowInterface) flow : null;
                    isFlagEnabled = (vizFlow != null) ? vizFlow.shouldShowTorchButton() : null;
                    break;
                case DOCUMENT_INFO_PROVIDED:
                    NFCOnlyFlowInterface readIDNFCOnlyFlow = (flow instanceof NFCOnlyFlowInterface) ? (NFCOnlyFlowInterface) flow : null;
                    // This case yields false, not null, for flows that are not NFC-only. It is
                    // true only when the flow is NFC-only and has document info.
                    isFlagEnabled = (readIDNFCOnlyFlow != null && readIDNFCOnlyFlow.getDocumentInfo() != null);
                    break;
                case PREVENT_CHIP_SUPPORT_DIALOG:
                    readIDNFCOnlyFlow = (flow instanceof NFCOnlyFlowInterface) ? (NFCOnlyFlowInterface) flow : null;
                    isFlagEnabled = (readIDNFCOnlyFlow != null) ? readIDNFCOnlyFlow.getPreventChipSupportDialog() : null;
                    break;
                case SHOULD_COMMIT_SESSION_WITHOUT_NFC:
                    NFCWithVIZFlowInterface readIDNFCWithVIZFlow = (flow instanceof NFCWithVIZFlowInterface) ? (NFCWithVIZFlowInterface) flow : null;
                    // Only flows implementing NFCWithVIZFlowInterface can turn this flag on.
                    isFlagEnabled = (readIDNFCWithVIZFlow != null) ? readIDNFCWithVIZFlow.shouldCommitSessionWithoutNFC() : null;
                    break;
                case FAST_CAPTURE_MODE:
                    VIZOnlyOnePageFlowInterface onlyOnePageFlow = (flow instanceof VIZOnlyOnePageFlowInterface) ? (VIZOnlyOnePageFlowInterface) flow : null;
                    // Fast capture applies only to single-page VIZ flows.
                    isFlagEnabled = (onlyOnePageFlow != null) ? onlyOnePageFlow.getFastCaptureMode() : null;
                    break;
                case SHOW_STATUS_BAR_IN_LANDSCAPE_MODE:
                    // Read from the base Flow, so this flag is evaluated for every flow type.
                    isFlagEnabled = flow.getShouldShowStatusBarInLandscapeMode();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Only an exact Boolean.TRUE adds the flag; false and null both skip it. For example,
            // a VIZ-only flow gets null for SHOULD_SHOW_NFC_RESULT, so that flag never appears in
            // its list.
            if (NullSafeEquals.areEqual(isFlagEnabled, Boolean.TRUE)) {
                flags.add(value);
            }
        }

        // Cast to int for the analytics model.
        int timeout = (int) flow.getBackgroundTimeout();
        // Passed through unchanged as the number of times the instructions play.
        int instructionVideoAmount = flow.getInstructionsPlayCount();

        // Orientation maps by name to the analytics enum; an unmapped value throws
        // NoWhenBranchMatchedException.
        switch (flow.getScreenOrientation()) {
            case ALLOW_ALL:
                screenOrientation = nl.galtatia.analytics.models.ScreenOrientation.ALLOW_ALL;
                break;
            case PORTRAIT_ONLY:
                screenOrientation = nl.galtatia.analytics.models.ScreenOrientation.PORTRAIT_ONLY;
                break;
            case LANDSCAPE_ONLY:
                screenOrientation = nl.galtatia.analytics.models.ScreenOrientation.LANDSCAPE_ONLY;
                break;
            case INHERIT:
                screenOrientation = nl.galtatia.analytics.models.ScreenOrientation.INHERIT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The language is passed through exactly as the flow returns it.
        String language = flow.getLanguage();

        // Only flows implementing DocumentTypeFlowInterface report allowed document types. For all
        // other flows the list stays null.
        DocumentTypeFlowInterface documentTypeFlow = (flow instanceof DocumentTypeFlowInterface) ? (DocumentTypeFlowInterface) flow : null;
        List<DocumentType> allowedDocumentTypes = (documentTypeFlow != null) ? documentTypeFlow.getAllowedDocumentTypes() : null;

        if (allowedDocumentTypes != null) {
            // Each source entry is mapped to exactly one entry in the same position, so order and
            // any duplicates are kept. For example, [PASSPORT, PASSPORT] becomes a two-entry list.
            allowedDocumentTypesList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(allowedDocumentTypes, 10));

            for (DocumentType type : allowedDocumentTypes) {
                FlowConfiguration.AllowedDocumentTypes allowedDocumentTypes1;

                // Each document type maps to the analytics constant of the same name. A value with
                // no case here throws NoWhenBranchMatchedException.
                switch (type) {
                    case PASSPORT:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.PASSPORT;
                        break;
                    case IDENTITY_CARD_TD1:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.IDENTITY_CARD_TD1;
                        break;
                    case IDENTITY_CARD_TD2:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.IDENTITY_CARD_TD2;
                        break;
                    case IDENTITY_CARD:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.IDENTITY_CARD;
                        break;
                    case CNIS:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.CNIS;
                        break;
                    case EU_DRIVING_LICENCE:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.EU_DRIVING_LICENCE;
                        break;
                    case DRIVING_LICENCE:
                        allowedDocumentTypes1 = FlowConfiguration.AllowedDocumentTypes.DRIVING_LICENCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                allowedDocumentTypesList.add(allowedDocumentTypes1);
            }
        }

        // Page types are reported only for single-page VIZ flows, and the list stays null for
        // every other flow.
        VIZOnlyOnePageFlowInterface onePageFlowInterface = (flow instanceof VIZOnlyOnePageFlowInterface) ? (VIZOnlyOnePageFlowInterface) flow : null;
        List<PageType> allowedPageTypes = (onePageFlowInterface != null) ? onePageFlowInterface.getAllowedPageTypes() : null;
        if (allowedPageTypes != null) {
            allowedPageTypesList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(allowedPageTypes, 10));

            for (PageType type : allowedPageTypes) {
                FlowConfiguration.AllowedPageTypes allowedPageType;

                // Same one-to-one, order-keeping mapping as the document types. A page type with
                // no case here throws NoWhenBranchMatchedException.
                switch (type) {
                    case PASSPORT_DATA_PAGE_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.PASSPORT_DATA_PAGE_FRONT;
                        break;
                    case PASSPORT_DATA_PAGE_BACK:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.PASSPORT_DATA_PAGE_BACK;
                        break;
                    case IDENTITY_CARD_TD1_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.IDENTITY_CARD_TD1_FRONT;
                        break;
                    case IDENTITY_CARD_TD1_BACK:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.IDENTITY_CARD_TD1_BACK;
                        break;
                    case IDENTITY_CARD_TD2_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.IDENTITY_CARD_TD2_FRONT;
                        break;
                    case IDENTITY_CARD_TD2_BACK:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.IDENTITY_CARD_TD2_BACK;
                        break;
                    case IDENTITY_CARD_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.IDENTITY_CARD_FRONT;
                        break;
                    case IDENTITY_CARD_BACK:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.IDENTITY_CARD_BACK;
                        break;
                    case CNIS_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.CNIS_FRONT;
                        break;
                    case CNIS_BACK:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.CNIS_BACK;
                        break;
                    case EU_DRIVING_LICENCE_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.EU_DRIVING_LICENCE_FRONT;
                        break;
                    case DRIVING_LICENCE_FRONT:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.DRIVING_LICENCE_FRONT;
                        break;
                    case DRIVING_LICENCE_BACK:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.DRIVING_LICENCE_BACK;
                        break;
                    case MACHINE_READABLE_VISA_TYPE_A:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.MACHINE_READABLE_VISA_TYPE_A;
                        break;
                    case MACHINE_READABLE_VISA_TYPE_B:
                        allowedPageType = FlowConfiguration.AllowedPageTypes.MACHINE_READABLE_VISA_TYPE_B;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                allowedPageTypesList.add(allowedPageType);
            }
        }

        // The number of read attempts after which skipping is allowed applies only to NFC flows.
        // It stays null otherwise, and any null from the getter is passed through too.
        NFCFlowInterface nfcFlow = (flow instanceof NFCFlowInterface) ? (NFCFlowInterface) flow : null;
        Integer skipReadingAttemptsNfc = (nfcFlow != null) ? nfcFlow.allowSkipReadingAfterAttempts() : null;

        VIZFlowInterface vizFlow = (flow instanceof VIZFlowInterface) ? (VIZFlowInterface) flow : null;
        // Only VIZ flows supply a capture timeout, and a null value leaves vizCaptureTimeout null.
        Long vizCaptureTimeoutLong = (vizFlow != null) ? vizFlow.getVizCaptureTimeout() : null;
        if (vizCaptureTimeoutLong != null) {
            // The Long is unboxed and narrowed to int, keeping only the low 32 bits. A value of
            // 4294967296 would be reported as 0.
            vizCaptureTimeout = (int) (long) vizCaptureTimeoutLong;
        }

        NFCWithVIZFallbackFlowInterface nfcWithVIZFallbackFlow = (flow instanceof NFCWithVIZFallbackFlowInterface) ? (NFCWithVIZFallbackFlowInterface) flow : null;
        // Only flows implementing NFCWithVIZFallbackFlowInterface supply a fallback mode. For
        // other flows, vizFallbackMode stays null.
        VIZFallbackMode fallbackMode = (nfcWithVIZFallbackFlow != null) ? nfcWithVIZFallbackFlow.getVizFallbackMode() : null;
        // The fallback mode is set only for NFC-with-VIZ-fallback flows; an unmapped mode throws
        // NoWhenBranchMatchedException.
        if (fallbackMode != null) {

            switch (fallbackMode) {
                case ALWAYS_SCAN_BOTH_SIDES:
                    vizFallbackMode = VizFallbackMode.ALWAYS_SCAN_BOTH_SIDES;
                    break;
                case AUTO:
                    vizFallbackMode = VizFallbackMode.AUTO;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        NFCWithAccessControlFlowInterface nfcWithACFlow = (flow instanceof NFCWithAccessControlFlowInterface) ? (NFCWithAccessControlFlowInterface) flow : null;
        // Only flows implementing NFCWithAccessControlFlowInterface supply a manual input mode.
        // Its configuration enum is a different type from the analytics enum of the same name, so
        // it is converted below.
        com.pelmelin.core.configuration.ManualInputMode manualInputMode1 = (nfcWithACFlow != null) ? nfcWithACFlow.getManualInputMode() : null;
        // The manual input mode is set only for access-control flows. Each mode maps by name, and
        // an unmapped one throws NoWhenBranchMatchedException.
        if (manualInputMode1 != null) {

            switch (manualInputMode1) {
                case NONE:
                    manualInputMode = ManualInputMode.NONE;
                    break;
                case MRZ_ONLY:
                    manualInputMode = ManualInputMode.MRZ_ONLY;
                    break;
                case CAN_ONLY:
                    manualInputMode = ManualInputMode.CAN_ONLY;
                    break;
                case ALL:
                    manualInputMode = ManualInputMode.ALL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // The last two configuration values (presentation style, navigation controller use) stay null.
        return new FlowConfiguration(flags, timeout, instructionVideoAmount, screenOrientation, language,
                allowedDocumentTypesList, allowedPageTypesList, skipReadingAttemptsNfc, vizCaptureTimeout,
                vizFallbackMode, manualInputMode, null, null);
    }
}
