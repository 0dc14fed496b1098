package com.pelmelin.nfc.utils;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmelin.core.repositories.ReadIDSessionRepository;
import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.results.DocumentNFCLocation;
import com.pelmelin.core.results.NFCChipSupport;
import com.pelmelin.core.utils.ChipUtils;
import com.pelmelin.core.utils.ChipUtilsKt;
import com.pelmelin.core.utils.FlowExtensionsKt;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.nfc.flows.NFCOnlyFlow;

import java.io.IOException;
import java.util.Objects;

import nl.galtatia.analytics.ClientOnlyAnalyticsManager;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.nfclocation.DocNfcReadInstruction;

import app.identity.ClientServerSession;

/**
 * NFCInfoProvider provides methods for getting NFCChipSupport, DeviceNFCLocation or
 * DocumentNFCLocation.
 */
@Keep
@SuppressWarnings("WeakerAccess")
public final class NFCInfoProvider {

    private static final String TAG = "NFCInfoProvider";

    /**
     * Every public method is static, and this instance exists only to reach the instance method
     * sanityChecks.
     */
    public static final NFCInfoProvider INSTANCE = new NFCInfoProvider();

    @Keep
    public interface ResultCallback {
        void onResult(NFCChipSupport result);
    }

    @Keep
    public interface DeviceNFCLocationResultCallback {
        void onResult(DeviceNFCLocation result);
    }

    @Keep
    public interface DocumentNFCLocationResultCallback {
        void onResult(DocumentNFCLocation result);
    }

    private NFCInfoProvider() {
    }

    /**
     * Gets the NFC chip support for the document of the flow.
     *
     * @param context  Current context.
     * @param callback Callback which is called when the info is returned.
     * @param flow     ReadIDFlow which can be created via ReadIDFlowBuilder.
     */
    public static void getNFCChipSupport(
            @NonNull Context context,
            @NonNull NFCOnlyFlow flow,
            @NonNull ResultCallback callback)
            throws IOException {

        LogUtils.INSTANCE.i(TAG, "Requesting NFC chip support");

        // Runs before any session is used or created, so a bad setup throws
        // IllegalArgumentException here and the callback is never called. true means documentInfo
        // must be set.
        INSTANCE.sanityChecks(context, flow, true);

        // If there is a session included in the flow, just call it on that.
        if (flow.getReadIDSession() != null) {
            // Reuses the flow's own session, and no session-created analytics event is sent on
            // this path.
            ChipUtils.INSTANCE.getNFCChipSupport(
                    context,
                    flow.getReadIDSession(),
                    flow.getDocumentInfo(),
                    nfcChipSupport -> NFCInfoProvider.notifyChipSupport(callback, nfcChipSupport));

            return;
        }

        // Client-only: a fresh local session is created, and its creation is reported to analytics
        // before the chip query starts.
        if (!FlowExtensionsKt.isClientServerSession(flow)) {
            // Allow client-only session...
            ReadIDSession readIDSession = new ReadIDSession();
            ClientOnlyAnalyticsManager.INSTANCE.sendSessionCreatedSdkEvent(readIDSession.getSessionId(), context, null);
            ChipUtils.INSTANCE.getNFCChipSupport(
                    context,
                    readIDSession,
                    flow.getDocumentInfo(),
                    nfcChipSupport -> NFCInfoProvider.notifyChipSupport(callback, nfcChipSupport));

            return;
        }

        // Client-server: the session comes from the repository. If that request fails, the
        // callback still receives a default value instead of an error.
        ReadIDSessionRepository repository = new ReadIDSessionRepository();

        // If there is no session, create a new one and then go on with the results.
        repository.getNewReadIDSession(
                context,
                flow,
                (readIDSession) -> requestChipSupportFromSession(context, flow, callback, readIDSession),
                (error) -> returnDefaultChipSupport(callback, error));
    }

    /**
     * Throws NullPointerException if ChipUtils delivers null, and the caller's callback is then
     * not invoked.
     */
    private static void notifyChipSupport(
            @NonNull ResultCallback callback,
            @Nullable NFCChipSupport nfcChipSupport) {

        Objects.requireNonNull(nfcChipSupport);
        callback.onResult(nfcChipSupport);
    }

    private static void requestChipSupportFromSession(
            @NonNull Context context,
            @NonNull NFCOnlyFlow flow,
            @NonNull ResultCallback callback,
            @NonNull ReadIDSession session) {

        ChipUtils.INSTANCE.getNFCChipSupport(
                context,
                session,
                flow.getDocumentInfo(),
                nfcChipSupport -> NFCInfoProvider.notifySessionChipSupport(callback, nfcChipSupport));
    }

    /**
     * Same rule as notifyChipSupport, for a session obtained from the repository.
     */
    private static void notifySessionChipSupport(
            @NonNull ResultCallback callback,
            @Nullable NFCChipSupport nfcChipSupport) {

        Objects.requireNonNull(nfcChipSupport);
        callback.onResult(nfcChipSupport);
    }

    /**
     * Only the error message is logged. The Throwable itself is not passed to the caller.
     */
    private static void returnDefaultChipSupport(
            @NonNull ResultCallback callback,
            @NonNull Throwable error) {

        NFCChipSupport nfcChipSupport = ChipUtils.INSTANCE.getDefaultNFCChipSupport();
        LogUtils.INSTANCE.w(TAG, "Returning default NFCChipSupport (" + nfcChipSupport + ") because unable to request ReadIDSession: " + error.getMessage());
        callback.onResult(nfcChipSupport);
    }

    /**
     * Gets information on where on the device NFC chip is located.
     *
     * @param context  - Current context.
     * @param callback - Callback which is called when the info is returned.
     * @param flow     - ReadIDFlow which can be created via ReadIDFlowBuilder.
     */
    public static void getDeviceNFCLocation(
            @NonNull Context context,
            @NonNull NFCOnlyFlow flow,
            @NonNull DeviceNFCLocationResultCallback callback)
            throws IOException {

        LogUtils.INSTANCE.i(TAG, "Requesting device NFC location");

        // false because the device location query takes no document info, so documentInfo may be
        // null here.
        INSTANCE.sanityChecks(context, flow, false);

        // If there is a session included in the flow, just call it on that.
        if (flow.getReadIDSession() != null) {
            // Unlike the chip support and document queries, no document info is passed here.
            ChipUtils.INSTANCE.getDeviceNFCLocation(
                    context,
                    flow.getReadIDSession(),
                    deviceNFCLocation -> NFCInfoProvider.notifyDeviceLocation(callback, deviceNFCLocation));

            return;
        }

        if (!FlowExtensionsKt.isClientServerSession(flow)) {
            // Allow client-only session...
            ReadIDSession readIDSession = new ReadIDSession();
            ClientOnlyAnalyticsManager.INSTANCE.sendSessionCreatedSdkEvent(readIDSession.getSessionId(), context, null);
            ChipUtils.INSTANCE.getDeviceNFCLocation(
                    context,
                    readIDSession,
                    deviceNFCLocation -> NFCInfoProvider.notifyDeviceLocation(callback, deviceNFCLocation));

            return;
        }

        // On failure, a default device location is returned through the same callback.
        ReadIDSessionRepository repository = new ReadIDSessionRepository();

        // If there is no session, create a new one and then go on with the results.
        repository.getNewReadIDSession(
                context,
                flow,
                (readIDSession) -> requestDeviceLocationFromSession(context, callback, readIDSession),
                (error) -> returnDefaultDeviceLocation(callback, error));
    }

    private static void notifyDeviceLocation(
            @NonNull DeviceNFCLocationResultCallback callback,
            @Nullable DeviceNFCLocation deviceNFCLocation) {

        Objects.requireNonNull(deviceNFCLocation);
        callback.onResult(deviceNFCLocation);
    }

    private static void requestDeviceLocationFromSession(
            @NonNull Context context,
            @NonNull DeviceNFCLocationResultCallback callback,
            @NonNull ReadIDSession session) {

        ChipUtils.INSTANCE.getDeviceNFCLocation(
                context,
                session,
                deviceNFCLocation -> NFCInfoProvider.notifySessionDeviceLocation(callback, deviceNFCLocation));
    }

    private static void notifySessionDeviceLocation(
            @NonNull DeviceNFCLocationResultCallback callback,
            @Nullable DeviceNFCLocation deviceNFCLocation) {

        Objects.requireNonNull(deviceNFCLocation);
        callback.onResult(deviceNFCLocation);
    }

    /**
     * Only the error message is logged. The caller cannot tell this default from a real result.
     */
    private static void returnDefaultDeviceLocation(
            @NonNull DeviceNFCLocationResultCallback callback,
            @NonNull Throwable error) {

        DeviceNFCLocation deviceNFCLocation = ChipUtils.INSTANCE.getDefaultDeviceNFCLocation();
        LogUtils.INSTANCE.w(TAG, "Returning default DeviceNFCLocation (" + deviceNFCLocation + ") because unable to request ReadIDSession: " + error.getMessage());
        callback.onResult(deviceNFCLocation);
    }

    /**
     * Gets information on where on the document the NFC chip is located.
     *
     * @param context  - Current context.
     * @param flow     - ReadIDFlow which can be created via ReadIDFlowBuilder.
     * @param callback - Callback which is called when the info is returned.
     */
    public static void getDocumentNFCLocation(
            @NonNull Context context,
            @NonNull NFCOnlyFlow flow,
            @NonNull DocumentNFCLocationResultCallback callback)
            throws IOException {

        LogUtils.INSTANCE.i(TAG, "Requesting document NFC location");

        // true because documentInfo is passed to getDocNfcReadInstruction below.
        INSTANCE.sanityChecks(context, flow, true);

        // If there is a session included in the flow, just call it on that.
        if (flow.getReadIDSession() != null) {
            ChipUtils.INSTANCE.getDocNfcReadInstruction(
                    context,
                    flow.getReadIDSession(),
                    flow.getDocumentInfo(),
                    docNfcReadInstruction -> NFCInfoProvider.notifyDocumentLocation(callback, docNfcReadInstruction));

            return;
        }

        if (!FlowExtensionsKt.isClientServerSession(flow)) {
            // Allow client-only session...
            ReadIDSession readIDSession = new ReadIDSession();
            ClientOnlyAnalyticsManager.INSTANCE.sendSessionCreatedSdkEvent(readIDSession.getSessionId(), context, null);
            ChipUtils.INSTANCE.getDocNfcReadInstruction(
                    context,
                    readIDSession,
                    flow.getDocumentInfo(),
                    docNfcReadInstruction -> NFCInfoProvider.notifyDocumentLocation(callback, docNfcReadInstruction));

            return;
        }

        ReadIDSessionRepository repository = new ReadIDSessionRepository();

        // If there is no session, create a new one and then go on with the results.
        repository.getNewReadIDSession(
                context,
                flow,
                (readIDSession) -> requestDocumentLocationFromSession(context, flow, callback, readIDSession),
                (error) -> returnDefaultDocumentLocation(callback, error));
    }

    /**
     * ChipUtils yields a read instruction, and only its location is converted and passed on.
     */
    private static void notifyDocumentLocation(
            @NonNull DocumentNFCLocationResultCallback callback,
            @Nullable DocNfcReadInstruction docNfcReadInstruction) {

        Objects.requireNonNull(docNfcReadInstruction);
        callback.onResult(ChipUtilsKt.convertDocNFCLocation(docNfcReadInstruction.getLocation()));
    }

    private static void requestDocumentLocationFromSession(
            @NonNull Context context,
            @NonNull NFCOnlyFlow flow,
            @NonNull DocumentNFCLocationResultCallback callback,
            @NonNull ReadIDSession session) {

        ChipUtils.INSTANCE.getDocNfcReadInstruction(
                context,
                session,
                flow.getDocumentInfo(),
                docNfcReadInstruction -> NFCInfoProvider.notifySessionDocumentLocation(callback, docNfcReadInstruction));
    }

    private static void notifySessionDocumentLocation(
            @NonNull DocumentNFCLocationResultCallback callback,
            @Nullable DocNfcReadInstruction docNfcReadInstruction) {

        Objects.requireNonNull(docNfcReadInstruction);
        callback.onResult(ChipUtilsKt.convertDocNFCLocation(docNfcReadInstruction.getLocation()));
    }

    /**
     * The default goes through the same conversion as a real result, so the callback always gets a
     * DocumentNFCLocation.
     */
    private static void returnDefaultDocumentLocation(
            @NonNull DocumentNFCLocationResultCallback callback,
            @NonNull Throwable error) {

        DocNfcReadInstruction docNfcReadInstruction = ChipUtils.INSTANCE.getDefaultDocNfcReadInstruction();
        DocumentNFCLocation defaultDocNFCLocation = ChipUtilsKt.convertDocNFCLocation(docNfcReadInstruction.getLocation());

        LogUtils.INSTANCE.w(TAG, "Returning default DocumentNFCLocation (" + defaultDocNFCLocation + ") because unable to request ReadIDSession: " + error.getMessage());
        callback.onResult(defaultDocNFCLocation);
    }

    /**
     * The documentInfo check comes first, then the setup checks. Client-server needs the
     * iddoc-connector classes and client-only needs the metadata asset. A mismatch throws
     * IllegalArgumentException.
     */
    private void sanityChecks(Context context, NFCOnlyFlow flow, boolean locationOfDocument) {
        // If we want location of document, we need document info.
        if (locationOfDocument && flow.getDocumentInfo() == null) {
            throw new IllegalArgumentException("Flow.documentInfo should not be null.");
        }

        // Check whether the iddoc-connector dependency is available.
        boolean clientServerSession = FlowExtensionsKt.isClientServerSession(flow);
        // Stays true unless touching the connector class below fails to load it.
        boolean dependencyFound = true;
        try {
            // Never taken; only lets the compiler accept the catch below.
            if (false) {
                throw new ClassNotFoundException();
            }
            // Touches a class of the iddoc-connector dependency.
            Class<?> ignore = ClientServerSession.class;
        } catch (ClassNotFoundException | NoClassDefFoundError er) {
            dependencyFound = false;
        }

        if (clientServerSession && !dependencyFound) {
            throw new IllegalArgumentException("Detected Client-Server setup but iddoc-connector dependency was not found - please add it.");
        }

        // The metadata asset is checked only for client-only setups.
        if (!clientServerSession && !existsMetadataFileInAssets(context)) {
            throw new IllegalArgumentException("Detected Client-Only setup but the metadata database was not found.");
        }

        // There is iddoc-connector dependency included, but no ClientServerSession is used.
        if (!clientServerSession && dependencyFound) {
            // Only a warning, so an unused connector dependency does not stop the call.
            LogUtils.INSTANCE.w(TAG, "Detected client-only session, although iddoc-connector dependency was found.");
        }
    }

    private static final String METADATA_ASSET_FILENAME = "metadata.enc";
    /**
     * Looks only at the root of the assets folder and needs an exact, case-sensitive name match. A
     * null listing or an IOException counts as missing, which makes sanityChecks throw for
     * client-only setups.
     */
    private boolean existsMetadataFileInAssets(Context context) {
        try {
            String[] files = context.getAssets().list("");
            if (files == null) {
                return false;
            }

            for (String file : files) {
                if (Objects.equals(file, METADATA_ASSET_FILENAME)) {
                    return true;
                }
            }
        } catch (IOException e) {
            // Do nothing.
        }

        return false;
    }
}
