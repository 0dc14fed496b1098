/*
 * Static entry point for reading documents over NFC on Android. It turns NFC foreground dispatch
 * on and off for an activity, builds access keys from document fields or from an MRZ string,
 * starts a read by creating an NfcReader that it returns as a Cancellable, and sends one analytics
 * debug event. Its static fields are shared by the whole process, and the static initializer sets
 * BcProviderRegistrar.threadLocalSupported to false once, when the class first loads.
 */
package nl.galtatia.nfcjmrtd;

import camera.capture.PassportReadMapper;

import collections.SubList;

import access.ChipAuthCallback;
import access.BcProviderRegistrar;

import checks.ClassReferences;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.util.Log;

import androidx.annotation.Keep;

import app.analytics.DebugEvent;
import app.passport.bac.MrzAccessKeySpec;

import bac.BacKeySpec;

import tuples.ResourcePair;

import model.TimePoint;

import java.util.List;
import java.util.Map;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.DebugOccurredEvent;
import nl.galtatia.mrtd.util.Cancellable;

import org.jmrtd.AccessKeySpec;

@Keep
public final class MRTDManager {
  public static final MRTDManager INSTANCE = new MRTDManager();
  public static boolean inconsistentNfcStateDetected = false;
  static boolean decodersInitialized = false;

  static final Object decoderLock = new Object();

  static TimePoint firstReaderStartTime = null;

  static Integer maxTransceiveLength = null;

  static Boolean isExtendedLengthApduSupported = null;
  static List<String> techList;
  static String lastSessionId;
  static String sessionID;
  static ChipAuthCallback eacCACallback;

  static {
    BcProviderRegistrar.log.info("Setting security provider support to false");
    BcProviderRegistrar.threadLocalSupported = false;
  }

  private MRTDManager() {
  }

  public static final void disableForegroundDispatcher(Activity activity) {
    // A null activity, or one that is finishing or destroyed, is skipped without any log; only a
    // missing NFC adapter is logged.
    if(activity != null) {
      if (INSTANCE.isAlive(activity)) {
        // Any result that is not an NfcManager, null included, ends on the logged failure path.
        Object systemService = activity.getSystemService("nfc");
        NfcManager device = null;
        NfcAdapter defaultAdapter;
        if (systemService instanceof NfcManager) {
          device = (NfcManager) systemService;
        }
        if (device != null) {
          defaultAdapter = device.getDefaultAdapter();
        } else {
          defaultAdapter = null;
        }

        if (defaultAdapter != null) {
          defaultAdapter.disableForegroundDispatch(activity);
        } else {
          String LOG_TAG = "MRTDManager";
          String LOG_DISABLE_DISPATCHER_FAILURE = "Unable to disable foreground dispatcher!";
          Log.e(LOG_TAG, LOG_DISABLE_DISPATCHER_FAILURE);
        }
      }
    }
  }

  public static final void enableForegroundDispatcher(Activity activity) {
    if(activity != null) {
      if (INSTANCE.isAlive(activity)) {
        // The pending intent relaunches this same activity class, so tags found while it is in
        // front reach it as a new intent; the flags value is passed on unchanged.
        PendingIntent intent = PendingIntent.getActivity(activity, 0, new Intent(activity, activity.getClass()), 33554432);
        Object systemService = activity.getSystemService("nfc");
        NfcManager device = null;
        if (systemService instanceof NfcManager) {
          device = (NfcManager) systemService;
        }
        NfcAdapter defaultAdapter = null;
        if (device != null) {
          defaultAdapter = device.getDefaultAdapter();
        }

        if (defaultAdapter != null) {
          // With null intent filters and null tech lists, the activity receives every tag that is
          // discovered.
          defaultAdapter.enableForegroundDispatch(activity, intent, null, null);
        } else {
          String LOG_TAG = "MRTDManager";
          String LOG_ENABLE_DISPATCHER_FAILURE = "Unable to enable foreground dispatcher!";
          Log.e(LOG_TAG, LOG_ENABLE_DISPATCHER_FAILURE);
        }
      }
    }
  }

  /**
   * An activity counts as usable only if it is neither destroyed nor finishing; both dispatcher
   * methods check this before touching the NFC adapter.
   */
  final boolean isAlive(Activity activity) {
    return !activity.isDestroyed() && !activity.isFinishing();
  }

  public static final AccessKeySpec newBACKey(String passportNumber, String dateOfBirth, String dateOfExpiry) {
    return new BacKeySpec(passportNumber, dateOfBirth, dateOfExpiry);
  }

  /**
   * Builds the key from a single MRZ string, where newBACKey takes three separate fields.
   */
  public static final AccessKeySpec newBAPKey(String mrzInfo) {
    return new MrzAccessKeySpec(mrzInfo);
  }

  /**
   * The returned NfcReader is the caller's handle for cancelling the read; the request and the
   * callback go to it unchanged.
   */
  public static final Cancellable readDocument(Activity activity, MRTDReadRequest request, MRTDProgressCallback callback) {
    return new NfcReader(activity, request, callback);
  }

  public final void sendNfcHelpCarouselShown(String sessionId, boolean newStrings) {
    // For example, newStrings true gives the text "new_strings: true" paired with the key
    // nfc_help_carousel_shown, and that pair becomes the DebugEvent sent under the given session
    // id.
    Map msgMap = SubList.mapOf(new ResourcePair("nfc_help_carousel_shown", "new_strings: " + newStrings));
    AnalyticsManager.Companion.sendEvent(ClassReferences.toKotlinClass(DebugOccurredEvent.class), sessionId, new PassportReadMapper(28, new DebugEvent(msgMap)));
  }
}
