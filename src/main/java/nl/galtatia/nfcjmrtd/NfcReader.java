/*
 * Drives one NFC chip-reading attempt on Android. The constructor resets per-session shared state
 * in MRTDManager, logs the request's configuration and a started event, registers an adapter-state
 * receiver and turns on reader mode with this object as the callback. When a tag arrives,
 * onTagDiscovered gathers chip capabilities and challenges and starts a ConcurrentReadingTask,
 * which it keeps in activeTask. stopReading, called directly or through cancel, turns reader mode
 * off, unregisters the receiver, cancels the task and sends at most one finished event built from
 * the task's read states. MRTDManager static fields carry session data between these steps and
 * across readers created for the same session.
 */
package nl.galtatia.nfcjmrtd;

import camera.capture.PassportReadMapper;
import camera.capture.ReadResultCallback;

import collections.ArrayUtils;
import collections.CollectionUtils;

import access.ChipAuthCallback;
import access.DebugLog;
import access.ReadState;
import access.SecurityObjectInfo;
import access.StatusWord;

import platform.FlutterResult;

import checks.ClassReferences;
import checks.NullSafeEquals;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.SystemClock;
import android.util.Log;

import app.logging.projection.BaseReadIdLogger;
import app.nfc.session.NfcFinishedEventFactory;
import app.nfc2.NfcStateReceiver;

import decoding.ChipImageDecoder;

import kotlin.NoWhenBranchMatchedException;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import model.NfcState;
import model.TimePoint;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.models.NfcFailure;
import nl.galtatia.analytics.models.NfcFinishedEvent;
import nl.galtatia.analytics.models.NfcStartedEvent;
import nl.galtatia.analytics.utils.AnalyticsUtils;
import nl.galtatia.iddoc.connector.data.ActiveAuthenticationChallengeProvider;
import nl.galtatia.iddoc.connector.data.ChipAuthenticationChallengeProvider;
import nl.galtatia.mrtd.model.AccessControlPreference;
import nl.galtatia.mrtd.model.ExtendedLengthAPDUPreference;
import nl.galtatia.mrtd.model.Image;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.mrtd.util.Cancellable;

/**
 * cancel and onTagDiscovered are both synchronized on this instance, so a cancellation cannot
 * interleave with task setup; a direct stopReading call does not take that lock for its whole run.
 */
public final class NfcReader implements NfcAdapter.ReaderCallback, Cancellable
{
    public final MRTDProgressCallback progressCallback;
    /**
     * Held weakly so the reader does not keep the Activity alive; each use re-reads it and skips
     * the work when it has been collected.
     */
    public final WeakReference<Activity> activityRef;
    public final MrtdAnalyticsLogger eventLogger;
    /**
     * Set by stopReading just before the finished event is built, so a later stopReading call
     * sends no second event.
     */
    public boolean finished;
    public final MRTDReadRequest readRequest;
    /**
     * Guarded by synchronized (this); it is non-null only between registration in the constructor
     * and unregistration in stopReading or on the no-adapter path.
     */
    public NfcStateReceiver stateReceiver;
    /**
     * Assigned in onTagDiscovered after the task has started; cleared by stopReading except when a
     * cancel call finds a task still present.
     */
    public ConcurrentReadingTask activeTask;

    public NfcReader(Activity activity, MRTDReadRequest request,
            MRTDProgressCallback progressCallback)
    {
        this.readRequest = request;
        this.progressCallback = progressCallback;
        this.activityRef = new WeakReference<>(activity);
        // This logger is handed to the reading task and used by onTagDiscovered for tag info; the
        // constructor logs its setup entries through a second logger built for the same session.
        this.eventLogger = new MrtdAnalyticsLogger(
                Objects.requireNonNull(
                        activity.getApplicationContext()),
                request.getReadIDSession$base_nfc());
        Activity currentActivity = activityRef.get();
        if (currentActivity != null)
        {
            ReadIDSession session = request.getReadIDSession$base_nfc();
            // A new session id means a new document read, so the shared first-start time,
            // inconsistency flag, chip capability values, tech list and debug log are reset;
            // readers created again for the same session keep them.
            if (!NullSafeEquals.areEqual(session.getSessionId(), MRTDManager.lastSessionId))
            {
                MRTDManager.lastSessionId = session.getSessionId();
                // TimePoint stores both uptime and wall-clock time, so later durations need not
                // depend on the wall clock.
                MRTDManager.firstReaderStartTime =
                        new TimePoint(SystemClock.uptimeMillis(),
                                System.currentTimeMillis());
                MRTDManager.inconsistentNfcStateDetected = false;
                MRTDManager.isExtendedLengthApduSupported = null;
                MRTDManager.maxTransceiveLength = null;
                MRTDManager.techList = null;
                DebugLog debugLog = DebugLog.instance;
                // Entries, byte total and last timestamp are reset together inside the list's
                // monitor, so no holder of that monitor sees a half-reset log.
                synchronized (debugLog.entries)
                {
                    debugLog.entries.clear();
                    debugLog.totalBytes = 0;
                    debugLog.lastTimestamp = 0L;
                }
                debugLog.verbose = request.isDebugModeEnabled$base_nfc();
            }
            // With resume allowed, the stored NfcState is written back, or a fresh one if none is
            // stored or the stored value has another type, so later reads find an NfcState under
            // this key.
            if (request.getAllowResumeNFCReading$base_nfc())
            {
                ReadIDSessionInternalStateProxy stateProxy = ReadIDSessionInternalStateProxy.INSTANCE;
                Serializable internalState = stateProxy.getInternalState(session, "NFCState");
                NfcState nfcState = internalState instanceof NfcState ?
                        (NfcState) internalState :
                        new NfcState();
                // only count a resume when there is earlier progress to resume from
                if (nfcState.resumeData != null)
                {
                    nfcState.resumeCount++;
                }
                stateProxy.setInternalState(session, "NFCState", nfcState);
            }
            String sessionId = request.getReadIDSession$base_nfc().getSessionId();
            sessionId.getClass();
            AnalyticsManager.Companion.sendEvent(
                    ClassReferences.of(NfcStartedEvent.class),
                    sessionId,
                    new PassportReadMapper(29, request));
            Context applicationContext = currentActivity.getApplicationContext();
            MrtdAnalyticsLogger mrtdAnalyticsLogger =
                    new MrtdAnalyticsLogger(
                            Objects.requireNonNull(applicationContext),
                            session);
            Serializable storedState =
                    ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "NFCState");
            // Read back after the store above; when resume is not allowed, this comes from
            // whatever state the session already holds, or from a new NfcState.
            Integer resumeCount = (storedState instanceof NfcState ?
                    (NfcState) storedState :
                    new NfcState()).resumeCount;
            mrtdAnalyticsLogger.tracker.getClass();
            MRTDConfiguration mrtdConfiguration = new MRTDConfiguration();
            mrtdConfiguration.setAaEnabled(request.isAAEnabled$base_nfc());
            Collection<Short> allowedFIDs = request.getAllowedFIDs$base_nfc();
            // Duplicate FIDs are dropped by passing through a set, and an empty or null collection
            // is sent as null; for example, [0x0101, 0x0101, 0x0102] becomes two entries.
            mrtdConfiguration.setAllowedFIDs(allowedFIDs != null && !allowedFIDs.isEmpty() ?
                    CollectionUtils.toList((Collection) CollectionUtils.toSet(allowedFIDs)) :
                    null);
            mrtdConfiguration.setBacByDefaultEnabled(request.isBACByDefaultEnabled$base_nfc());
            mrtdConfiguration.setCscaKeyStoreTypeName(
                    request.getCscaKeyStoreType$base_nfc());
            mrtdConfiguration.setDebugModeEnabled(request.isDebugModeEnabled$base_nfc());
            mrtdConfiguration.setDocumentType(request.getDocumentType$base_nfc());
            mrtdConfiguration.setDscsEnabled(request.isDSCSEnabled$base_nfc());
            mrtdConfiguration.setEaccaEnabled(request.isEACCAEnabled$base_nfc());
            mrtdConfiguration.setExtendedLengthAPDUEnabled(
                    request.isExtendedLengthAPDUEnabled$base_nfc());
            mrtdConfiguration.setExtendedLengthMaxBufferBlockSize(
                    request.getExtendedLengthMaxBufferBlockSize$base_nfc());
            mrtdConfiguration.setNfcMinimalIsoDepTimeout(
                    request.getNfcMinimalIsoDepTimeout$base_nfc());
            mrtdConfiguration.setNfcReaderModePresenceCheckDelay(
                    request.getNfcReaderModePresenceCheckDelay$base_nfc());
            mrtdConfiguration.setPaceEnabled(request.isPACEPreferredOverBAC$base_nfc());
            MRTDReadRequestBuilder.AccessControlOption accessControlOption =
                    request.getAccessControlOption$base_nfc();
            boolean paceBeforeBac = request.isPACEPreferredOverBAC$base_nfc();
            MRTDConfiguration.AccessControlPriority accessControlPriority;
            // BAC_ONLY and PACE_ONLY map directly. AUTO, BAC_PREFERRED and PACE_PREFERRED all fall
            // to the default, where only the PACE-preferred flag decides the order, so
            // BAC_PREFERRED with that flag true still gives PACE_BAC.
            switch (accessControlOption)
            {
            case BAC_ONLY:
                accessControlPriority =
                        MRTDConfiguration.AccessControlPriority.BAC;
                break;

            case PACE_ONLY:
                accessControlPriority =
                        MRTDConfiguration.AccessControlPriority.PACE;
                break;

            default:
                accessControlPriority = paceBeforeBac ?
                        MRTDConfiguration.AccessControlPriority.PACE_BAC :
                        MRTDConfiguration.AccessControlPriority.BAC_PACE;
                break;
            }
            mrtdConfiguration.setAccessControlPriority(accessControlPriority);
            mrtdAnalyticsLogger.logger.logNfcVersion("4.131.0", "4.131.0");
            mrtdAnalyticsLogger.logger.logMrtdConfiguration(mrtdConfiguration,
                    request.getAllowResumeNFCReading$base_nfc());
            mrtdAnalyticsLogger.logger.logNFCAttempt(
                    mrtdConfiguration.getAccessControlPriority(),
                    mrtdConfiguration.getExtendedLengthAPDUEnabled(),
                    System.currentTimeMillis(),
                    resumeCount);

            BaseReadIdLogger baseReadIdLogger = mrtdAnalyticsLogger.logger;
            ReadTracker readTrackerAccessControlOptionProxy =
                    mrtdAnalyticsLogger.tracker;
            MRTDReadRequestBuilder.AccessControlOption requestcontrolOption =
                    request.getAccessControlOption$base_nfc();
            readTrackerAccessControlOptionProxy.getClass();
            requestcontrolOption.getClass();
            AccessControlPreference accessControlPreference;
            // Unlike the priority above, every option maps one-to-one onto the analytics
            // preference enum; a value outside these five throws NoWhenBranchMatchedException.
            switch (requestcontrolOption)
            {
            case BAC_ONLY:
                accessControlPreference =
                        AccessControlPreference.BAC_ONLY;
                break;

            case PACE_ONLY:
                accessControlPreference =
                        AccessControlPreference.PACE_ONLY;
                break;

            case AUTO:
                accessControlPreference =
                        AccessControlPreference.AUTO;
                break;

            case BAC_PREFERRED:
                accessControlPreference =
                        AccessControlPreference.BAC_PREFERRED;
                break;

            case PACE_PREFERRED:
                accessControlPreference =
                        AccessControlPreference.PACE_PREFERRED;
                break;

            default:
                throw new NoWhenBranchMatchedException();
            }
            baseReadIdLogger.log(accessControlPreference);

            BaseReadIdLogger baseReadIdLogger1 = mrtdAnalyticsLogger.logger;
            ReadTracker ReadTrackerExtendedLengthProxy =
                    mrtdAnalyticsLogger.tracker;
            MRTDReadRequestBuilder.ExtendedLengthAPDUPreference reqExtendedLengthPref =
                    request.getExtendedLengthAPDUPreference$base_nfc();
            ReadTrackerExtendedLengthProxy.getClass();
            reqExtendedLengthPref.getClass();
            ExtendedLengthAPDUPreference extendedLengthAPDUPreference;
            // Only AUTO and DISABLED are mapped; any other value throws
            // NoWhenBranchMatchedException before the preference is logged.
            switch (reqExtendedLengthPref)
            {
            case AUTO:
                extendedLengthAPDUPreference =
                        ExtendedLengthAPDUPreference.AUTO;
                break;
            case DISABLED:
                extendedLengthAPDUPreference =
                        ExtendedLengthAPDUPreference.DISABLED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }
            baseReadIdLogger1.log(extendedLengthAPDUPreference);

            FlutterResult batteryStatus = new FlutterResult(applicationContext);
            // The battery fields are cast to Boolean and Float, so they must hold those types or
            // null.
            mrtdAnalyticsLogger.logger.logNFCBatteryStatus((Boolean) batteryStatus.charging,
                    (Float) batteryStatus.batteryLevel);
            // send follows every setup log call of this attempt, after the battery status.
            mrtdAnalyticsLogger.logger.send();

            // The check and the registration run under the same lock that stopReading holds to
            // unregister, so a reader registers at most one receiver and the two steps cannot
            // interleave.
            synchronized (this)
            {
                if (stateReceiver == null)
                {
                    NfcStateReceiver nfcStateReceiver =
                            new NfcStateReceiver(0, mrtdAnalyticsLogger);
                    Activity receiverActivity = activityRef.get();
                    if (receiverActivity != null)
                    {
                        receiverActivity.registerReceiver(nfcStateReceiver,
                                new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED"));
                    }
                    stateReceiver = nfcStateReceiver;
                }
            }
            // The static flag and lock make the chip image decoder get added once per process,
            // even when several readers start concurrently.
            synchronized (MRTDManager.decoderLock)
            {
                if (!MRTDManager.decodersInitialized)
                {
                    Image.Companion.addDecoder(new ChipImageDecoder());
                    MRTDManager.decodersInitialized = true;
                }
            }
            int presenceCheckDelay = request.getNfcReaderModePresenceCheckDelay$base_nfc();
            MRTDManager mrtdManager = MRTDManager.INSTANCE;
            // Reader mode is enabled only for an activity that MRTDManager still treats as alive;
            // otherwise the constructor returns without enabling it, and no tag reaches this
            // reader.
            if (mrtdManager.isAlive(currentActivity))
            {
                Object systemService = currentActivity.getSystemService(
                        Context.NFC_SERVICE);
                NfcAdapter adapter = null;
                NfcManager manager = (systemService instanceof NfcManager) ?
                        (NfcManager) systemService :
                        null;
                if (manager != null)
                {
                    adapter = manager.getDefaultAdapter();
                }
                // With no adapter, UnsupportedOperationException leaves the constructor after
                // analytics were sent. The receiver is unregistered before that.
                if (adapter == null)
                {
                    currentActivity.unregisterReceiver(stateReceiver);
                    stateReceiver = null;
                    Log.e("MRTDManager",
                            "No NFC adapter present. Unable to enable reader mode.");
                    throw new UnsupportedOperationException("No NFC adapter present");
                }
                Bundle options = new Bundle();
                // The presence-check delay from the request is passed to the adapter under the
                // "presence" key.
                options.putInt("presence", presenceCheckDelay);
                // NFC-A and NFC-B, skipping the NDEF check
                adapter.enableReaderMode(currentActivity,
                        this,
                        131,
                        options);
            }
        }
    }

    /**
     * Shuts the attempt down in a fixed order: reader mode off, state receiver unregistered, task
     * cancelled, then the finished event. Errors from disabling reader mode are ignored only once
     * the activity is no longer alive, and anything thrown leaves unchecked through sneakyThrow.
     */
    public final void stopReading(boolean isCancelled)
    {
        try
        {
            Activity activity = activityRef.get();
            if (activity != null)
            {
                MRTDManager mrtdManager = MRTDManager.INSTANCE;
                if (mrtdManager.isAlive(activity))
                {
                    try
                    {
                        // DeadObjectException can escape the NFC service undeclared; this lets its handler compile
                        if (false)
                        {
                            throw (DeadObjectException) null;
                        }
                        Object systemService = activity.getSystemService(
                                Context.NFC_SERVICE);
                        NfcManager manager = (systemService instanceof NfcManager) ?
                                (NfcManager) systemService :
                                null;
                        NfcAdapter adapter = manager != null ?
                                manager.getDefaultAdapter() :
                                null;
                        if (adapter != null)
                        {
                            adapter.disableReaderMode(activity);
                        }
                    }
                    catch (IllegalStateException e)
                    {
                        // The activity may have died between the isAlive check and the call;
                        // failures after that are ignored, while failures on a live activity
                        // propagate.
                        if (mrtdManager.isAlive(activity))
                        {
                            throw e;
                        }
                    }
                    catch (SecurityException e)
                    {
                        if (mrtdManager.isAlive(activity))
                        {
                            throw e;
                        }
                    }
                    catch (DeadObjectException e)
                    {
                        if (mrtdManager.isAlive(activity))
                        {
                            throw e;
                        }
                    }
                }
            }
            synchronized (this)
            {
                NfcStateReceiver receiver = this.stateReceiver;
                if (receiver != null)
                {
                    try
                    {
                        Activity receiverActivity = activityRef.get();
                        if (receiverActivity != null)
                        {
                            receiverActivity.unregisterReceiver(receiver);
                        }
                    }
                    catch (IllegalArgumentException e)
                    {
                        Log.w("MRTDManager",
                                "Unable to unregister broadcast receiver: " + e.getMessage());
                    }
                    this.stateReceiver = null;
                }
            }
            ConcurrentReadingTask taskFinalizerOrResetter = activeTask;
            if (taskFinalizerOrResetter != null)
            {
                taskFinalizerOrResetter.cancel();
            }
            ConcurrentReadingTask task = activeTask;
            // A cancel call that finds a task only cancels it here, leaving finished, the event
            // and activeTask untouched. A non-cancel call, or a cancel with no task, goes on to
            // report.
            if (task == null || !isCancelled)
            {
                // CANCELLED is chosen only for a cancel call, which at this point means no task
                // existed.
                NfcFailure failure = !isCancelled ?
                        null :
                        NfcFailure.CANCELLED;
                NfcFailure sentFailure;
                if (!this.finished)
                {
                    this.finished = true;
                    EnumMap errors = task != null ? task.readStates : null;
                    // The first value in the task's read-state map is taken as the status summary;
                    // its owner state drives the failure choice, the extended-length flag and the
                    // reason code below.
                    SecurityObjectInfo sog = errors != null ?
                            (SecurityObjectInfo) CollectionUtils.firstOrNull(
                                    errors.values()) :
                            null;
                    ReadState sogstatus = sog != null ?
                            sog.owner :
                            null;
                    boolean isUserRequest = sogstatus == ReadState.READING
                            || sogstatus == ReadState.FAILED_CAN_CONTINUE;
                    boolean isExtendedLength =
                            isUserRequest && readRequest.isExtendedLengthAPDUEnabled$base_nfc();
                    // TRUE only when the state was READING or FAILED_CAN_CONTINUE and
                    // extended-length APDUs were requested; otherwise null rather than false.
                    Boolean requestStatus = isExtendedLength ?
                            Boolean.TRUE :
                            null;
                    int result = 0;
                    List<StatusWord> sogEntries = sog != null ?
                            sog.entries :
                            null;
                    Boolean securityConditionNotSatisfied = null;
                    // Stays null when there are no status words; otherwise it is true as soon as a
                    // code has every bit of the 0x6700 mask set (26368 is 0x6700). For example,
                    // 0x6982 masked gives 0x6100 and does not match.
                    if (sogEntries != null)
                    {
                        securityConditionNotSatisfied = false;
                        for (StatusWord sw : sogEntries)
                        {
                            if ((short) (sw.code & 0x6700) == 26368)
                            {
                                securityConditionNotSatisfied = true;
                                break;
                            }
                        }
                    }
                    ReadIDSession session = readRequest.getReadIDSession$base_nfc();
                    // Precedence: an explicit cancel, then an inconsistent NFC state seen during
                    // the session, then no task having started, then a failed read state. A read
                    // in any other state sends no failure.
                    if (failure != null)
                    {
                        sentFailure = failure;
                    } else if (MRTDManager.inconsistentNfcStateDetected)
                    {
                        sentFailure = NfcFailure.INCONSISTENT_NFC_STATE;
                    } else if (activeTask == null)
                    {
                        sentFailure = NfcFailure.CANCELLED;
                    } else if (sogstatus == ReadState.FAILED_FATAL
                            || sogstatus == ReadState.FAILED_CAN_CONTINUE)
                    {
                        sentFailure = NfcFailure.READ_ERROR;
                    } else
                    {
                        sentFailure = null;
                    }
                    String str = null;
                    // A reason string is attached only to READ_ERROR. retryCount 0 leaves it null,
                    // and 1 to 6 each pick a name; for example, retryCount 4 gives ACCESS_DENIED.
                    if (sentFailure == NfcFailure.READ_ERROR && sogstatus != null)
                    {
                        int reasonCode = sogstatus.retryCount;
                        if (reasonCode != 0)
                        {
                            switch (reasonCode)
                            {
                            case 1:
                                str = "UNKNOWN";
                                break;
                            case 2:
                                str = "FINE";
                                break;
                            case 3:
                                str = "TAG_LOST";
                                break;
                            case 4:
                                str = "ACCESS_DENIED";
                                break;
                            case 5:
                                str = "COULD_NOT_SELECT_AID";
                                break;
                            case 6:
                                str = "COULD_NOT_READ_SOD";
                                break;
                            default:
                                throw null;
                            }
                        }
                    }
                    // result becomes 1 when resume is allowed and the session's NfcState holds
                    // resume data; otherwise it stays 0.
                    if (readRequest.getAllowResumeNFCReading$base_nfc())
                    {
                        session.getClass();
                        Serializable internalState =
                                ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "NFCState");
                        if ((internalState instanceof NfcState ?
                                (NfcState) internalState :
                                new NfcState()).resumeData != null)
                        {
                            result = 1;
                        }
                    }
                    int status2 = sogstatus != null ?
                            sogstatus.retryCount :
                            0;
                    // A timestamp is taken only when retryCount is 3, the value mapped to TAG_LOST
                    // above.
                    TimePoint timeSecurityConditionNotSatisfied = status2 == 3 ?
                            new TimePoint(SystemClock.uptimeMillis(),
                                    System.currentTimeMillis()) :
                            null;
                    List allowedFIDs = readRequest.getAllowedFIDs$base_nfc();
                    ConcurrentReadingTask concurrentReadingTask2 =
                            activeTask;
                    TreeMap dgResults =
                            concurrentReadingTask2 != null ? concurrentReadingTask2.dataGroups : null;
                    Object maybeId =
                            concurrentReadingTask2 != null ? concurrentReadingTask2.pendingResult : null;
                    Object maybeIdx = concurrentReadingTask2 != null ? concurrentReadingTask2.pendingState : null;
                    MRTDReadRequestBuilder.AccessControlOption accessControlOption =
                            readRequest.getAccessControlOption$base_nfc();
                    boolean extendedLengthAPDUEnabled = readRequest.isExtendedLengthAPDUEnabled$base_nfc();
                    boolean paceBeforeBac = readRequest.isPACEPreferredOverBAC$base_nfc();
                    Boolean isExtendedLengthApduSupported =
                            MRTDManager.isExtendedLengthApduSupported;
                    Integer maxTransceiveLength =
                            MRTDManager.maxTransceiveLength;
                    // The whole debug log is compressed and Base64-encoded into the event,
                    // including entries from earlier readers of the same session.
                    String base64Log =
                            AnalyticsUtils.INSTANCE.toBase64String(DebugLog.instance.compressLog());
                    TimePoint firstReaderStart = MRTDManager.firstReaderStartTime;
                    ConcurrentReadingTask activeTask1 = this.activeTask;
                    TimePoint activeTask1StartTime =
                            activeTask1 != null ? activeTask1.x : null;
                    List techs = MRTDManager.techList;
                    session.getClass();
                    accessControlOption.getClass();
                    AnalyticsManager.Companion analyticsManager = AnalyticsManager.Companion;
                    String sessionId = session.getSessionId();
                    NfcFinishedEventFactory finishedEventFactory =
                            new NfcFinishedEventFactory(session,
                                    sentFailure,
                                    str,
                                    allowedFIDs,
                                    dgResults,
                                    maybeId,
                                    maybeIdx,
                                    accessControlOption,
                                    extendedLengthAPDUEnabled,
                                    paceBeforeBac,
                                    result,
                                    requestStatus,
                                    isExtendedLengthApduSupported,
                                    maxTransceiveLength,
                                    securityConditionNotSatisfied,
                                    base64Log,
                                    firstReaderStart,
                                    activeTask1StartTime,
                                    timeSecurityConditionNotSatisfied,
                                    techs,
                                    errors);
                    // Sent under the session id; the factory carries every value gathered above,
                    // including the raw read-state map.
                    analyticsManager.sendEvent(
                            ClassReferences.of(NfcFinishedEvent.class),
                            sessionId,
                            finishedEventFactory);
                }
                // Cleared after reporting, so a later stopReading finds no task; because finished
                // is already true, that call sends no second event.
                this.activeTask = null;
            }
        }
        catch (Throwable thrown)
        {
            // Checked exceptions rethrown by the catches above, such as DeadObjectException, leave
            // here without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized void cancel()
    {
        // Holds this reader's lock for the whole shutdown, so it cannot run while onTagDiscovered
        // is setting up a task.
        stopReading(true);
    }

    /**
     * Prepares and starts a chip read for the delivered tag. It logs the tag's technologies, picks
     * the Active Authentication challenge, binds a chip-authentication callback to the session,
     * notifies the progress callback and records IsoDep capabilities in MRTDManager. It then
     * starts a ConcurrentReadingTask whose result returns through a ReadResultCallback bound to
     * this reader.
     */
    @Override
    public final synchronized void onTagDiscovered(Tag tag)
    {
        tag.getClass();
        MrtdAnalyticsLogger baseReadIdLogger = this.eventLogger;
        baseReadIdLogger.getClass();
        String[] techList = tag.getTechList();
        if (techList != null)
        {
            // Tag info is logged only for a non-empty tech list, together with the tagInfo of the
            // session's stored NfcState.
            if (techList.length != 0)
            {
                BaseReadIdLogger baseReadIdLogger1 = baseReadIdLogger.logger;
                List techs = CollectionUtils.toList(ArrayUtils.asIterable(techList));
                ReadIDSession session = baseReadIdLogger.session;
                session.getClass();
                Serializable internalState =
                        ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "NFCState");
                NfcState nfcState = internalState instanceof NfcState ?
                        (NfcState) internalState :
                        new NfcState();
                baseReadIdLogger1.logNFCTagInfo(techs, nfcState.tagInfo);
            }
        }
        ReadIDSession session = readRequest.getReadIDSession$base_nfc();
        NFCSession sessionNfc = session.getNFCSession();
        byte[] aaChallenge;
        if (readRequest.isAAEnabled$base_nfc())
        {
            // The NFC session's challenge is used when the session can supply one; otherwise 8
            // random bytes come from SecureRandom. With AA disabled the challenge stays null.
            if (sessionNfc instanceof ActiveAuthenticationChallengeProvider)
            {
                aaChallenge = ((ActiveAuthenticationChallengeProvider) sessionNfc).getAAChallenge();
                Log.i("MRTDManager", "Using server-generated AA challenge");
            } else
            {
                SecureRandom random = new SecureRandom();
                aaChallenge = new byte[8];
                random.nextBytes(aaChallenge);
                Log.i("MRTDManager", "Using locally generated AA challenge");
            }
        } else
        {
            aaChallenge = null;
        }
        String sessionId = session.getSessionId();
        String s = MRTDManager.sessionID;
        // The chip-authentication callback is kept per session: a new session id discards the
        // previous callback, so it is not reused for a different session.
        if (s == null || !NullSafeEquals.areEqual(s, sessionId))
        {
            MRTDManager.eacCACallback = null;
            MRTDManager.sessionID = sessionId;
        }
        // Created at most once per session, and only when EAC-CA is enabled and the NFC session
        // can provide chip-authentication challenges.
        if (readRequest.isEACCAEnabled$base_nfc() && sessionNfc instanceof ChipAuthenticationChallengeProvider && 
                MRTDManager.eacCACallback == null)
        {
            MRTDManager.eacCACallback = new FlutterResult(5, sessionNfc, this);
        }
        try
        {
            // Exceptions from the progress callback are logged and ignored, so the read still
            // starts.
            progressCallback.onTagFound(session, tag);
        } catch (Exception e)
        {
            Log.w("MRTDManager", "Exception during onTagFound", e);
        }

        IsoDep isoDep = IsoDep.get(tag);
        isoDep.getClass();
        MRTDManager mrtdManager = MRTDManager.INSTANCE;
        // Stored in shared fields so that stopReading can report them in the finished event.
        MRTDManager.isExtendedLengthApduSupported = Boolean.valueOf(isoDep.isExtendedLengthApduSupported());
        MRTDManager.maxTransceiveLength = Integer.valueOf(isoDep.getMaxTransceiveLength());
        String[] techList1 = tag.getTechList();
        List techs2 = null;
        if (techList1 != null)
        {
            String[] sortedTechs = techList1;
            if (sortedTechs.length != 0)
            {
                // A sorted copy is stored and the tag's own array is left unchanged, so the
                // reported order does not follow the tag's listing order.
                sortedTechs = Arrays.copyOf(techList1, techList1.length);
                if (sortedTechs.length > 1)
                {
                    Arrays.sort(sortedTechs);
                }
            }
            techs2 = ArrayUtils.asList((Comparable[]) sortedTechs);
        }

        MRTDManager.techList = techs2;

        IsoDep isoDep1 = IsoDep.get(tag);
        isoDep1.getClass();
        MRTDReadRequest readRequest1 = this.readRequest;
        TimePoint firstReaderStartTime = MRTDManager.firstReaderStartTime;
        MrtdAnalyticsLogger eventLogger = this.eventLogger;
        ChipAuthCallback chipAuthCallback = MRTDManager.eacCACallback;
        MRTDProgressCallback progressCallback = this.progressCallback;
        // firstReaderStartTime and the chip-authentication callback come from the MRTDManager
        // fields set for this session above and in the constructor.
        ConcurrentReadingTask passportReadingTask = new ConcurrentReadingTask(session, readRequest1,
            firstReaderStartTime, eventLogger, chipAuthCallback, progressCallback, aaChallenge, isoDep1,
            new ReadResultCallback(20, this));
        // initialize runs before start, and activeTask is set only after start returns, so a
        // stopReading reached in between does not see this task.
        passportReadingTask.initialize();
        passportReadingTask.start();
        this.activeTask = passportReadingTask;
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
