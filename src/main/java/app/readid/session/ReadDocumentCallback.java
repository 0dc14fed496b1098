/*
 * Turns NFC document-reading callbacks into events for a coroutine producer. Every callback logs
 * under one tag. The tag, progress, verification and finish callbacks also build an event and pass
 * it, with the producer scope and state emitter, to StateDispatcher.dispatch. Progress goes from
 * 20 at LDS start, through the data-group reads, to 100 at LDS finish. The document-finished
 * callback dispatches last and then closes the producer's channel.
 */
package app.readid.session;

import access.ReadState;

import android.nfc.Tag;

import com.pelmelin.core.utils.LogUtils;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import nfcevents.ReadFinished;
import nfcevents.ReadProgress;
import nfcevents.TagDetected;
import nfcevents.VerificationFinished;
import nfcevents.VerificationStarted;

import java.security.spec.KeySpec;
import java.util.Map;

import math.FloatRounder;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;
import nl.galtatia.nfcjmrtd.MRTDProgressCallback;

import state.StateEmitter;

public final class ReadDocumentCallback implements MRTDProgressCallback {
    /**
     * Passed with the producer scope to every dispatch call.
     */
    public final StateEmitter stateEmitter;
    /**
     * Scope the events go to. It is also cast to SendChannel, which ProducerScope extends, and
     * closed when the document finishes.
     */
    public final ProducerScope viewModel;

    /**
     * The access-control outcome is only logged; no event is dispatched for it.
     */
    @Override
    public void onAccessControlFinished(ReadIDSession session, KeySpec keySpec, AccessControlStatus accessControlStatus, ReadState readState) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onAccessControlFinished: " + accessControlStatus);
    }

    @Override
    public void onAccessControlStart(ReadIDSession session, KeySpec keySpec) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onAccessControlStart");
    }

    /**
     * Data-group completion is only logged; progress comes from onDGProgress.
     */
    @Override
    public void onDGFinished(ReadIDSession session, int dgNumber, byte[] dgBytes, ReadState readState) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onDGFinished " + dgNumber + ": " + readState);
    }

    /**
     * Logs the file number and the bytesTotal/progress pair, then dispatches ReadProgress of
     * round(bytesTotal / progress * 80) + 20. With bytesTotal 150 and progress 300 that is
     * round(40) + 20 = 60, and equal values give 100.
     */
    @Override
    public void onDGProgress(ReadIDSession session, int fileNumber, int dgNumber, int bytesProcessed, int bytesTotal, int progress) {
        LogUtils logUtils = LogUtils.INSTANCE;
        String str = "onDGProgress " + fileNumber;
        logUtils.i("ReadNFCDocumentUseCase", str);
        logUtils.i("ReadNFCDocumentUseCase", "Total bytes: " + bytesTotal + '/' + progress);
        // Reading the data groups covers the range from 20 to 100 percent.
        int round = FloatRounder.roundToInt(((float) bytesTotal) / progress * 80) + 20;
        ReadProgress progressEvent = new ReadProgress(round);
        StateDispatcher.dispatch(this.viewModel, this.stateEmitter, progressEvent);
    }

    @Override
    public void onDGStart(ReadIDSession session, int dgNumber) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onDGStart " + dgNumber);
    }

    /**
     * Dispatches ReadFinished with the state's retryCount and a continue flag, then closes the
     * channel with no cause.
     */
    @Override
    public void onDocumentFinished(ReadIDSession session, byte[] documentType, Map ldsDocumentType, ReadState readState) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onDocumentFinished: " + readState);
        boolean canContinue = true;
        // canContinue stays true only for READING and FAILED_CAN_CONTINUE; every other state
        // clears it.
        if (readState != ReadState.READING && readState != ReadState.FAILED_CAN_CONTINUE) {
            canContinue = false;
        }
        ReadFinished documentFinishedEvent = new ReadFinished(readState.retryCount, canContinue);
        StateEmitter stateEmitter = this.stateEmitter;
        ProducerScope passportReaderViewModel = this.viewModel;
        // Dispatch comes before close, so the finished event is issued while the channel is still
        // open.
        StateDispatcher.dispatch(passportReaderViewModel, stateEmitter, documentFinishedEvent);
        ((SendChannel) passportReaderViewModel).close(null);
    }

    @Override
    public void onDocumentStart(ReadIDSession session, DocumentType documentType) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onDocumentStart: " + documentType);
    }

    /**
     * Dispatches 100 percent when the LDS read ends, whatever readState is.
     */
    @Override
    public void onLDSFinished(ReadIDSession session, byte[] dg14BytesOrWrapper, Map dg15BytesOrWrapper, ReadState readState) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onLDSFinished: " + readState);
        ReadProgress progressEvent = new ReadProgress(100);
        StateDispatcher.dispatch(this.viewModel, this.stateEmitter, progressEvent);
    }

    /**
     * Dispatches the 20 percent starting point that data-group progress builds on.
     */
    @Override
    public void onLDSStart(ReadIDSession session, Map dg15BytesOrWrapper, int ldsVersion, byte[] dg14BytesOrWrapper, Object dg15OrDG14SodFileOrWrapper, byte[] sodFileBytes, Object sodOrDocumentSignerSignedDataOrWrapper, AccessControlStatus bacStatus, VerificationStatus chipAuthVerificationStatus) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onLDSStart");
        ReadProgress progressEvent = new ReadProgress(20);
        StateDispatcher.dispatch(this.viewModel, this.stateEmitter, progressEvent);
    }

    /**
     * Dispatches the shared TagDetected instance as soon as a tag is found.
     */
    @Override
    public void onTagFound(ReadIDSession session, Tag tag) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onTagFound: " + tag);
        StateDispatcher.dispatch(this.viewModel, this.stateEmitter, TagDetected.INSTANCE);
    }

    @Override
    public void onVerificationFinished(ReadIDSession session, ReadState readState) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onVerificationFinished: " + readState);
        // Verification counts as passed only when readState is READING.
        VerificationFinished verificationFinishedEvent = new VerificationFinished(readState == ReadState.READING);
        StateDispatcher.dispatch(this.viewModel, this.stateEmitter, verificationFinishedEvent);
    }

    /**
     * Dispatches the shared VerificationStarted instance.
     */
    @Override
    public void onVerificationStart(ReadIDSession session) {
        LogUtils.INSTANCE.i("ReadNFCDocumentUseCase", "onVerificationStart");
        StateDispatcher.dispatch(this.viewModel, this.stateEmitter, VerificationStarted.INSTANCE);
    }

    /**
     * Stores the producer scope and emitter used by every dispatch; the scope comes first in the
     * argument list.
     */
    public ReadDocumentCallback(ProducerScope viewModel, StateEmitter stateEmitter) {
        this.viewModel = viewModel;
        this.stateEmitter = stateEmitter;
    }
}
