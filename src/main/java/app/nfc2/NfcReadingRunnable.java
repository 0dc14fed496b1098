/*
 * Runs one of two steps of a ConcurrentReadingTask, chosen by kind. Kind 0 installs a name parser
 * or an EDL context on the task according to the request's document type. Any other kind performs
 * the chip read on the calling thread. It acquires provider state, builds an ISO-DEP service,
 * optionally restores resume data from the session and hands everything to an h_2 instance. On
 * failure it logs a fatal chip-read result to analytics.
 */
package app.nfc2;

import nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger;
import nl.galtatia.nfcjmrtd.ConcurrentReadingTask;
import nl.galtatia.nfcjmrtd.h_2;

import access.BcProviderRegistrar;
import access.ReadState;
import access.VerificationFlags;

import android.util.Log;

import fa.StringsExt;

import model.NfcState;
import model.TimePoint;

import java.io.Serializable;
import java.util.logging.Level;

import mrtd.parse.EdlContext;
import mrtd.parse.IcaoNameParser;

import nl.galtatia.analytics.ReadIDOperationalAnalyticsManager;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.nfcjmrtd.MRTDReadRequest;

import sa.IsoDepService;

import kotlin.NoWhenBranchMatchedException;

public final class NfcReadingRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 prepares the parser state, every other value performs the read.
     */
    public final int kind;
    public final ConcurrentReadingTask readState;

    public NfcReadingRunnable(ConcurrentReadingTask concurrentReadingTask, int i10) {
        this.kind = i10;
        this.readState = concurrentReadingTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConcurrentReadingTask readState = this.readState;
                Log.i("ConcurrentReadingTask", "DocumentType = " + readState.documentType);
                DocumentType documentType$base_nfc = readState.b.getDocumentType$base_nfc();
                if (documentType$base_nfc == null) {
                    throw new IllegalStateException("Document type is null");
                }
                // The document type's ordinal is mapped through a lookup table; only table values
                // 1 and 2 are handled, and any other type throws NoWhenBranchMatchedException.
                int i10 = nl.galtatia.nfcjmrtd.a_2.$SwitchMap$nl$galtatia$mrtd$model$DocumentType[documentType$base_nfc.ordinal()];
                if (i10 == 1) {
                    readState.icaoParser = new IcaoNameParser();
                    return;
                } else {
                    if (i10 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    readState.edlContext = new EdlContext();
                    return;
                }
            default:
                ReadState readState2 = ReadState.FAILED_FATAL;
                ConcurrentReadingTask readState3 = this.readState;
                ReadIDSession session = readState3.a;
                TimePoint readTiming = readState3.c;
                MRTDReadRequest mRTDReadRequest = readState3.b;
                MrtdAnalyticsLogger mrtdAnalyticsLogger = readState3.d;
                // Stays null if acquireProviderState throws, which the release checks below depend
                // on.
                Integer obj = null;
                // After a handled failure the provider state is only released if it was acquired
                boolean failed = false;
                try {
                    try {
                        obj = BcProviderRegistrar.acquireProviderState();
                        // Raises the reading thread to priority 10, the highest Java thread
                        // priority.
                        Thread.currentThread().setPriority(10);
                        IsoDepService d = IsoDepService.fromIsoDep(readState3.h);
                        // Without a service no read is attempted; the attempt is logged as
                        // FAILED_FATAL with its timing and the analytics are sent at once.
                        if (d == null) {
                            Log.e("ConcurrentReadingTask", "Could not build service from IsoDep");
                            TimePoint startTime = readState3.x;
                            mrtdAnalyticsLogger.logChipRead(mRTDReadRequest, readState2, readTiming, startTime);
                            mrtdAnalyticsLogger.logger.send();
                        } else {
                            VerificationFlags options = ConcurrentReadingTask.b(mRTDReadRequest);
                            Serializable readTracker = null;
                            // Resume data is looked up only when the request allows resuming; if
                            // the session holds no NfcState under that key, a new NfcState
                            // supplies the resumeData.
                            if (mRTDReadRequest.getAllowResumeNFCReading$base_nfc()) {
                                Serializable internalState = ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "NFCState");
                                readTracker = (internalState instanceof NfcState ? (NfcState) internalState : new NfcState()).resumeData;
                            }
                            h_2 activeReader = new h_2(readState3.q, readState3.C);
                            // The h_2 instance is stored on the task before v is called, so the
                            // task already holds it while v runs.
                            readState3.r = activeReader;
                            activeReader.v(d, mRTDReadRequest.getAccessKeySpec$base_nfc(), readState3.a(mRTDReadRequest, readState3.g), options, readState3, readState3.e, readTracker);
                        }
                    } catch (Exception e) {
                        failed = true;
                        Log.w("ConcurrentReadingTask", "Exception in reading task", e);
                        Level severe = Level.SEVERE;
                        mrtdAnalyticsLogger.logger.log(severe, e);
                        ReadIDOperationalAnalyticsManager.INSTANCE.sendExceptionOccurredEvent(session.getSessionId(), e, severe.getName());
                        Throwable th = e;
                        // Walks the cause chain from the outer exception inward and flags an
                        // abnormal NFC-service pattern at the first message containing nfcservice
                        // has died; the walk stops at the first null cause.
                        while (true) {
                            Throwable cause = th.getCause();
                            String message = th.getMessage();
                            if (message != null && StringsExt.containsText(message, "nfcservice has died", true)) {
                                mrtdAnalyticsLogger.logger.logNFCServiceAbnormalPatternDetected(true);
                                break;
                            } else if (cause == null) {
                                break;
                            } else {
                                th = cause;
                            }
                        }
                        TimePoint startTime2 = readState3.x;
                        mrtdAnalyticsLogger.logChipRead(mRTDReadRequest, readState2, readTiming, startTime2);
                        mrtdAnalyticsLogger.logger.send();
                    }
                } catch (Throwable th2) {
                    if (obj != null) {
                        BcProviderRegistrar.releaseProviderState(obj);
                    }
                    throw th2;
                }
                // Example: if acquireProviderState throws, failed is true and obj is null, so
                // release is skipped; on the normal path release is always called, and after a
                // later exception it is called because obj is set.
                if (!failed || obj != null) {
                    BcProviderRegistrar.releaseProviderState(obj);
                }
                return;
        }
    }
}
