package nl.galtatia.nfcjmrtd;

import access.ChipAuthCallback;
import access.ErrorListener;
import access.ReadCallback;
import access.ReadConfig;
import access.ReadState;
import access.SecurityObjectInfo;
import access.StatusMapper;
import access.VerificationFlags;
import access.Verifier;
import access.VerifierFactory;

import android.nfc.tech.IsoDep;
import android.os.SystemClock;
import android.util.Log;

import app.nfc2.NfcReadingRunnable;

import camera.capture.MultiCallbackAdapter;
import camera.capture.ReadResultCallback;

import card.CanKeySpec;

import features.FeatureSet;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.TreeMap;

import model.TimePoint;

import mrtd.parse.EdlContext;
import mrtd.parse.IcaoNameParser;

import nl.galtatia.analytics.ReadIDOperationalAnalyticsManager;
import nl.galtatia.logging.NFCReaderPhase;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.PassportService;

/**
 * One chip read, from a discovered tag to its last callback (also named nfcjmrtd.b_2). initialize
 * prepares the parser for the document type, start reads the chip on a thread of its own through
 * the driver h_2, which reports each phase here: each phase's frame is kept in readStates and
 * logged, and its outcome goes to the progress callback. The verification phase ends the read.
 */
public final class ConcurrentReadingTask implements ReadCallback {
    public final ReadIDSession a;
    public final MRTDReadRequest b;
    /** When the first reader of this session started. */
    public final TimePoint c;
    public final MrtdAnalyticsLogger d;
    public final ChipAuthCallback e;
    public final MRTDProgressCallback callback;
    /** The active-authentication challenge, null without AA. */
    public final byte[] g;
    public final IsoDep h;
    public final ReadResultCallback i;
    /** When the tag was found and this task made. */
    public final TimePoint x;
    public final DocumentType documentType;
    public final NFCSession nfcSession;
    public final ErrorListener C;
    public final Verifier q;
    public h_2 r;
    public IcaoNameParser icaoParser;
    public EdlContext edlContext;
    public Thread thread;

    public final TreeMap<Integer, byte[]> dataGroups = new TreeMap<>();
    public final EnumMap<NFCReaderPhase, SecurityObjectInfo> readStates = new EnumMap<>(NFCReaderPhase.class);
    /** EF.COM as parsed, EF.SOD as parsed, and EF.SOD's bytes. */
    public Object pendingResult;
    public Object pendingState;
    public byte[] ldsData;

    public ConcurrentReadingTask(ReadIDSession session, MRTDReadRequest request, TimePoint firstReaderStart,
            MrtdAnalyticsLogger logger, ChipAuthCallback chipAuthCallback, MRTDProgressCallback callback,
            byte[] aaChallenge, IsoDep isoDep, ReadResultCallback resultCallback) {
        this.a = session;
        this.b = request;
        this.c = firstReaderStart;
        this.d = logger;
        this.e = chipAuthCallback;
        this.callback = callback;
        this.g = aaChallenge;
        this.h = isoDep;
        this.i = resultCallback;
        this.x = new TimePoint(SystemClock.uptimeMillis(), System.currentTimeMillis());
        this.documentType = request.getDocumentType$base_nfc();
        this.nfcSession = session.getNFCSession();
        this.C = new MultiCallbackAdapter(21, this);
        this.q = VerifierFactory.createVerifier(request.getTrustedCertStores$base_nfc(), C);
    }

    /** Which checks the verifier runs: passive authentication with DSCS, AA and EAC-CA as requested. */
    public static VerificationFlags b(MRTDReadRequest request) {
        return new VerificationFlags(request.isDSCSEnabled$base_nfc(), request.isAAEnabled$base_nfc(),
                request.isEACCAEnabled$base_nfc());
    }

    /**
     * The reading options: document kind 1 (ICAO) or 2 (eDL), the access-control order (PACE first
     * when preferred, BAC unless PACE only, BAC when PACE fails unless PACE only; a CAN opens the
     * chip by PACE only, so its failure denies access), AA and EAC-CA as
     * requested, whether extended-length APDUs may not be used, and (as flags) the block size
     * files are read in: the request's extended-length buffer size, or 223 without extended length.
     */
    public final ReadConfig a(MRTDReadRequest request, byte[] aaChallenge) {
        boolean paceOnly = request.getAccessControlOption$base_nfc() == MRTDReadRequestBuilder.AccessControlOption.PACE_ONLY
                || request.getAccessKeySpec$base_nfc() instanceof CanKeySpec;
        int doctype = documentType == DocumentType.EU_EDL ? 2 : 1;
        return new ReadConfig(doctype, (java.util.List) request.getAllowedFIDs$base_nfc(), paceOnly, request.isBACByDefaultEnabled$base_nfc() && !paceOnly,
                request.isPACEPreferredOverBAC$base_nfc() || paceOnly, !paceOnly, request.isAAEnabled$base_nfc(),
                request.isEACCAEnabled$base_nfc(), !request.isExtendedLengthAPDUEnabled$base_nfc(), 0, 0, 0, 0,
                aaChallenge, 0, request.isExtendedLengthAPDUEnabled$base_nfc()
                        ? request.getExtendedLengthMaxBufferBlockSize$base_nfc() : PassportService.DEFAULT_MAX_BLOCKSIZE,
                0, false);
    }

    /** Prepares the parser for the document type on the calling thread. */
    public final void initialize() {
        new NfcReadingRunnable(this, 0).run();
    }

    public final void start() {
        thread = new Thread(new NfcReadingRunnable(this, 1), "ConcurrentReadingTask");
        thread.start();
    }

    public final void cancel() {
        h_2 driver = r;
        if (driver != null) {
            driver.cancel();
        }
        q.cancel();
    }

    /** The read begins: the NFC session and the callback learn the document type. */
    public final void documentStart() {
        nfcSession.onDocumentStart(documentType);
        try {
            callback.onDocumentStart(a, documentType);
        } catch (Throwable t) {
            report("onDocumentStart", t);
        }
    }

    /** Access control starts with protocol 1 (none), 2 (BAC) or 4 (PACE). */
    public final void h(int protocol, AccessKeySpec key) {
        try {
            callback.onAccessControlStart(a, key);
        } catch (Throwable t) {
            report("onAccessControlStart", t);
        }
    }

    public final void g(int protocol, AccessKeySpec key, status.AccessInfo info, SecurityObjectInfo frame) {
        endPhase(NFCReaderPhase.ACCESS_CONTROL, frame);
        try {
            callback.onAccessControlFinished(a, key, StatusMapper.toAccessControlStatus(info), frame.owner);
        } catch (Throwable t) {
            report("onAccessControlFinished", t);
        }
    }

    public final void dgStart(int dgNumber) {
        try {
            callback.onDGStart(a, dgNumber);
        } catch (Throwable t) {
            report("onDGStart", t);
        }
    }

    /** A group that gave no bytes is dropped from the NFC session. */
    public final void onDataGroupFinished(int dgNumber, Object parsed, byte[] bytes, SecurityObjectInfo frame) {
        if (bytes != null) {
            dataGroups.put(dgNumber, bytes);
            nfcSession.onDGFinished(dgNumber, bytes);
        } else {
            nfcSession.onDGFailed(dgNumber);
        }
        try {
            callback.onDGFinished(a, dgNumber, bytes, frame.owner);
        } catch (Throwable t) {
            report("onDGFinished", t);
        }
    }

    public final void endRead(HashMap files, SecurityObjectInfo frame) {
        endPhase(NFCReaderPhase.LDS_BUFFERING, frame);
        try {
            callback.onLDSFinished(a, ldsData, dataGroups, frame.owner);
        } catch (Throwable t) {
            report("onLDSFinished", t);
        }
    }

    /**
     * Verification ends the read: the document goes to the callback with the verification's state,
     * the chip read is logged and the reader is told the task is done.
     */
    public final void n(FeatureSet verification, SecurityObjectInfo frame) {
        endPhase(NFCReaderPhase.VERIFICATION, frame);
        ReadState state = frame.owner;
        try {
            nfcSession.setVerificationStatus(StatusMapper.toVerificationStatus(verification));
            callback.onVerificationFinished(a, state);
            callback.onDocumentFinished(a, ldsData, dataGroups, state);
        } catch (Throwable t) {
            report("onDocumentFinished", t);
        }
        d.logChipRead(b, state, c, x);
        d.logger.send();
        i.run();
    }

    private void endPhase(NFCReaderPhase phase, SecurityObjectInfo frame) {
        readStates.put(phase, frame);
        d.logReaderPhase(phase, frame);
    }

    private void report(String callbackName, Throwable t) {
        Log.e("ConcurrentReadingTask", "Exception in " + callbackName + " callback", t);
        ReadIDOperationalAnalyticsManager.INSTANCE.sendExceptionOccurredEvent(a.getSessionId(), t, null);
    }
}
