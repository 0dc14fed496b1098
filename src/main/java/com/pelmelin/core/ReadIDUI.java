/*
 * Checks that a Flow's optional SDK modules and NFC hardware are present, resets the shared
 * ReadIDData singleton and stores the flow's inputs in it, then builds an Intent for a capture
 * activity picked by screen orientation. The returned Intent carries no extras, so the launched
 * activity and later calls to getResult or getFailure all work through ReadIDData. Every check in
 * createIntent runs before any shared state is touched. Reflection-based engine start-up and NFC
 * foreground dispatch toggles are separate static helpers that callers invoke on their own.
 */
package com.pelmelin.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import com.pelmelin.core.activities.AllOrientationsReadIDActivity;
import com.pelmelin.core.activities.InheritOrientationsReadIDActivity;
import com.pelmelin.core.activities.LandscapeOnlyReadIDActivity;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.core.configuration.AccessControlOption;
import com.pelmelin.core.configuration.ManualInputMode;
import com.pelmelin.core.configuration.ScreenOrientation;
import com.pelmelin.core.exceptions.NFCNotSupportedException;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.NFCFlowInterface;
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface;
import com.pelmelin.core.flows.base.NFCWithAccessControlFlowInterface;
import com.pelmelin.core.flows.base.NFCWithVIZFallbackFlowInterface;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.results.BaseResult;
import com.pelmelin.core.results.Failure;
import com.pelmelin.core.utils.FlowExtensionsKt;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.core.utils.NfcUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

import kotlin.Unit;

import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;

import org.jetbrains.annotations.NotNull;

@Keep
public final class ReadIDUI {

    private static final String TAG = "ReadIDUI";

    /**
     * Private so the static INSTANCE below is the only object; createIntent uses it to reach the
     * private dependency checks.
     */
    private ReadIDUI() {
    }

    /**
     * For local, non client-server flows, Class.forName checks that the verifier class is on the
     * classpath without a compile-time dependency; if it is absent, an IllegalStateException
     * explains how to add it or how to switch to client-server.
     */
    private void checkClientOnlyDependencies(final Flow flow) {
        if (!FlowExtensionsKt.isClientServerSession(flow)) {
            try {
                Class.forName("nl.galtatia.mrtd.verifier.MRTDVerifierImpl");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Could not find verifier dependency. " +
                        "Add nl.galtatia.mrtd:galtatia-mrtd-verifier-android dependency, or set " +
                        "Flow.accessKey, Flow.oAuthToken or Flow.readIDSession " +
                        "(from the previous flow result) to use the SDK as client-server variant.");
            }
        }
    }

    /**
     * Uses the opposite condition to checkClientOnlyDependencies, so each flow goes through
     * exactly one of the two classpath checks.
     */
    private void checkClientServerDependencies(final Flow flow) {
        if (FlowExtensionsKt.isClientServerSession(flow)) {
            try {
                Class.forName("app.identity.ClientServerSession");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Could not find iddoc-connector dependency. " +
                        "Add dependency: nl.galtatia.nfcjmrtd:iddoc-connector");
            }
        }
    }

    /**
     * Only NFC flows are checked. Flows that also implement the VIZ-fallback interface skip the
     * hardware check and so do not throw NFCNotSupportedException on devices without NFC, but
     * every NFC flow still needs the NFC UI module.
     */
    private void checkNfcDependencies(final Flow flow, final Context context) {
        if (flow instanceof NFCFlowInterface) {
            if (!(flow instanceof NFCWithVIZFallbackFlowInterface)) {
                if (!NfcUtils.INSTANCE.isNfcSupported(context)) {
                    throw new NFCNotSupportedException();
                }
            }
            try {
                Class.forName("com.pelmelin.nfc.fragments.NFCNavigationHelper");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Could not find ReadID UI NFC dependency. " +
                        "Add dependency: com.pelmelin:readid-ui-nfc");
            }
        }
    }

    private void checkVizDependencies(final Flow flow) {
        if (flow instanceof VIZFlowInterface) {
            try {
                Class.forName("com.pelmelin.mrz.fragments.VIZNavigationHelper");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Could not find ReadID UI VIZ dependency. " +
                        "Add dependency: com.pelmelin:readid-ui-viz");
            }
        }
    }

    /**
     * Sets the session to null and calls resetData with both flags true; createIntent also calls
     * this before it stores a new flow.
     */
    public static void clearAllData() {
        final ReadIDData readIDData = ReadIDData.INSTANCE;
        readIDData.setReadIDSession$ui_core(null);
        readIDData.resetData$ui_core(true, true);
    }

    public static Intent createIntent(
            @NonNull final Context context,
            @NonNull final Flow flow
    ) {
        final ReadIDUI readID = ReadIDUI.INSTANCE;

        // All four checks throw before clearAllData, so a rejected flow leaves the previous run's
        // data in ReadIDData untouched.
        readID.checkClientServerDependencies(flow);
        readID.checkClientOnlyDependencies(flow);
        readID.checkVizDependencies(flow);
        readID.checkNfcDependencies(flow, context);

        if (flow instanceof NFCWithAccessControlFlowInterface) {
            final ManualInputMode manualInputMode =
                    ((NFCWithAccessControlFlowInterface) flow).getManualInputMode();
            // For example, a manualInputMode of CAN_ONLY or ALL together with BAC_ONLY access
            // control fails here with an IllegalArgumentException, before any stored state
            // changes.
            if (manualInputMode == ManualInputMode.CAN_ONLY || manualInputMode == ManualInputMode.ALL) {
                if (((NFCFlowInterface) flow).getAccessControlOption() == AccessControlOption.BAC_ONLY) {
                    throw new IllegalArgumentException("Manual input for CAN cannot be enabled in " +
                            "combination with AccessControlOption.BAC_ONY!");
                }
            }
        }

        // Clearing first means nothing left over from an earlier run sits next to the new flow's
        // values.
        clearAllData();

        final ReadIDData readIDData = ReadIDData.INSTANCE;

        // We store the flow for future use.
        readIDData.setFlow(flow);

        readIDData.setReadIDSession$ui_core(flow.getReadIDSession());

        // Only NFC-only flows supply document info and an NFC access key up front, so ReadIDData
        // gets these fields only in that case.
        if (flow instanceof NFCOnlyFlowInterface) {
            final NFCOnlyFlowInterface nfcOnlyFlow = (NFCOnlyFlowInterface) flow;
            readIDData.setDocumentInfo$ui_core(nfcOnlyFlow.getDocumentInfo());
            readIDData.setNFCAccessKey$ui_core(nfcOnlyFlow.getNFCAccessKey());
        }

        // Devices made by Nothing always get the portrait-only activity.
        final String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        final boolean isNothingPhone = manufacturer.equals("nothing");

        final Class<? extends Activity> activityClass;
        // An explicit PORTRAIT_ONLY or LANDSCAPE_ONLY setting is used on every device; only
        // ALLOW_ALL and INHERIT are replaced by portrait-only on that manufacturer.
        switch (flow.getScreenOrientation()) {
            case PORTRAIT_ONLY:
                activityClass = PortraitOnlyReadIDActivity.class;
                break;
            case LANDSCAPE_ONLY:
                activityClass = LandscapeOnlyReadIDActivity.class;
                break;
            case ALLOW_ALL:
                activityClass = isNothingPhone
                        ? PortraitOnlyReadIDActivity.class
                        : AllOrientationsReadIDActivity.class;
                break;
            case INHERIT:
                activityClass = isNothingPhone
                        ? PortraitOnlyReadIDActivity.class
                        : InheritOrientationsReadIDActivity.class;
                break;
            // Any enum value not listed above ends in Kotlin's NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new Intent(context, activityClass);
    }

    /**
     * VIZCaptureView.initEngine is static, so invoke gets a null receiver, and its result is cast
     * to kotlin.Unit. Lookup or access failures are logged as errors under the "ReflectionUtils"
     * tag, and an exception thrown inside initEngine arrives wrapped in InvocationTargetException
     * and is logged as a warning; no exception reaches the caller.
     */
    public static void initEngine(final Context context) {
        try {
            final Class<?>[] parameterTypes = {Context.class};
            final Object[] arguments = {context};
            // VIZCaptureView.initEngine is invoked by reflection.
            try {
                Unit.class.cast(VIZCaptureView.class
                        .getDeclaredMethod("initEngine", parameterTypes)
                        .invoke(null, arguments));
            } catch (NoSuchMethodException | IllegalAccessException e) {
                LogUtils.INSTANCE.e("ReflectionUtils",
                        "Could not invoke method \"nl.galtatia.ocr.vizcapture.api.VIZCaptureView.initEngine\" by reflection: "
                                + e.getMessage());
            }
        } catch (InvocationTargetException e) {
            LogUtils.INSTANCE.w(TAG, "Unable to init ReadID engine!", e);
        }
    }

    /**
     * The result is looked up by its class in ReadIDData; the returned Intent is accepted but not
     * read.
     */
    public static <T extends BaseResult> T getResult(
            @NonNull final Class<T> resultClazz, @NonNull final Intent data
    ) {
        // No need to use the data in the intent.
        return ReadIDData.INSTANCE.getResult(resultClazz);
    }

    public static Failure getFailure() {
        return ReadIDData.INSTANCE.getFailure$ui_core();
    }

    /**
     * The PendingIntent reopens this same activity class with SINGLE_TOP, so a tag found while the
     * activity is in front goes to the existing instance and not to a new one. FLAG_MUTABLE lets
     * the system add the tag extras, and null filters and tech lists send every tag here. A
     * missing adapter or an IllegalStateException from the adapter is only logged.
     */
    public static void enableForegroundDispatcher(Activity activity) {
        try {
            LogUtils.INSTANCE.i(TAG, "Enable foreground dispatcher");
            final Context applicationContext = activity.getApplicationContext();
            final NfcAdapter nfcAdapter =
                    NfcUtils.INSTANCE.getNfcAdapter(applicationContext);
            if (nfcAdapter != null) {
                final Intent intent =
                        new Intent(activity, activity.getClass())
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                final PendingIntent pendingIntent =
                        PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
                nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
            } else {
                LogUtils.INSTANCE.e(TAG, "Unable to enable foreground dispatcher! NfcAdapter == null");
            }
        } catch (IllegalStateException exception) {
            LogUtils.INSTANCE.e(TAG, exception.getMessage());
        }
    }

    /**
     * Uses the same adapter lookup as enableForegroundDispatcher; a missing adapter or an
     * IllegalStateException is logged and not thrown.
     */
    public static void disableForegroundDispatcher(Activity activity) {
        try {
            LogUtils.INSTANCE.i(TAG, "Disable foreground dispatcher");
            final Context applicationContext = activity.getApplicationContext();
            final NfcAdapter nfcAdapter =
                    NfcUtils.INSTANCE.getNfcAdapter(applicationContext);
            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch(activity);
            } else {
                LogUtils.INSTANCE.e(TAG, "Unable to disable foreground dispatcher! NfcAdapter == null");
            }
        } catch (IllegalStateException exception) {
            LogUtils.INSTANCE.e(TAG, exception.getMessage());
        }
    }

    /**
     * Created during class initialisation, so it exists before any static method runs.
     */
    @NotNull
    public static final ReadIDUI INSTANCE = new ReadIDUI();
}
