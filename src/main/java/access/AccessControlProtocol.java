/*
 * Runs the primary access-control sequence over a card connection. It reads the card-access file
 * to choose a PACE info and tries PACE when the recorded step and the configuration allow it. It
 * then selects the applet and falls back to BAC, or to a second PACE attempt, depending on the
 * recorded outcomes and the ReadConfig flags. The static helpers each do one protocol run and
 * record step and outcome codes in the shared ProtocolResult. execute and performPace set the
 * order and push and pop a ReadFrame around each traced attempt. Every stage checks
 * ctx.state.isTerminal first, and failures go through ProtocolContext.handleFailure, which may
 * move the state to FAILED_CAN_CONTINUE or FAILED_FATAL.
 */
package access;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.logging.Level;

import app.passport.bac.MrzAccessKeySpec;
import card.BacException;
import bac.BacKeySpec;
import card.CanKeySpec;
import card.CardConnection;
import app.datastore.MultiplexedHandler;
import org.jmrtd.lds.PACEInfo.MappingType;
import files.CardAccessFile;
import files.ChipAuthFile;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.PACEResult;
import org.jmrtd.protocol.PACECAMResult;
import selection.SelectionResult;
import status.AccessInfo;
import features.FeatureFlags;
import enums.IndexedArrayFactory;

/**
 * One instance holds the PACE settings, the access key and the CAM verifier for a read. execute
 * and performPace use these fields, while the static helpers take their inputs as parameters.
 */
public final class AccessControlProtocol implements AccessControlStep {

    public final ReadConfig paceConfig;
    public final AccessKeySpec keySpec;
    /**
     * Receives the card-security file and the PACE-CAM result when the PACE mapping is CAM. Its
     * failures are only logged and do not change the read state.
     */
    public final Verifier camHandler;

    public AccessControlProtocol(ReadConfig paceConfig, AccessKeySpec keySpec, Verifier camHandler) {
        this.paceConfig = paceConfig;
        this.keySpec = keySpec;
        this.camHandler = camHandler;
    }

    /**
     * Returns null outright when the state is already terminal. Otherwise it returns a
     * SelectionResult: status 1 when the reader returned no fetch result, status 3 for an empty
     * file, no usable PACE info or any exception, and status 2 with the first PACE info after
     * sorting. The two timeout arguments only reach PaceInfoComparator, which decides that order.
     */
    public static SelectionResult selectPaceInfo(final ProtocolContext ctx, final int sessionTimeout, final int timeoutSeconds) {
        ReadState state = ctx.state;
        DebugLog reporter = ctx.reporter;
        try {
            if (state.isTerminal) {
                return null;
            }

            ResultPair fetchResult = DocumentReader.readCardAccess(ctx.reader, state, reporter);
            if (fetchResult == null) {
                return new SelectionResult(null, 1, 5);
            }
            CardAccessFile data = (CardAccessFile) fetchResult.value;
            if (data == null) {
                return new SelectionResult(null, 3, 5);
            }

            // The security infos are passed to the filter through a read-only view, so the filter
            // cannot change the file's collection through it.
            Collection infos = Collections.unmodifiableCollection(data.securityInfos);
            ArrayList filteredInfos = InfoFilter.filterPaceInfos(infos);

            PACEInfo selected = null;
            if (!filteredInfos.isEmpty()) {
                Collections.sort(filteredInfos, new PaceInfoComparator(sessionTimeout, timeoutSeconds, 1));
                selected = (PACEInfo) filteredInfos.get(0);
            }

            if (selected == null) {
                reporter.logEvent(AccessControlMessage.PRIMARY_ACCESS_CONTROL_PACE_NO_INFO);
                return new SelectionResult(null, 3, 5);
            }
            return new SelectionResult(selected, 2, 5);
        } catch (Exception e) {
            reporter.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_SUPPORT_FAILED, e);
            return new SelectionResult(null, 3, 5);
        }
    }

    /**
     * Does one PACE run with the OID and parameter spec taken from paceInfo. On success it records
     * step 5 outcome 2 and returns the library result. On failure it records step 4, chooses the
     * next state and returns null. A terminal state at entry returns null without recording
     * anything.
     */
    public static PACEResult runPace(
            ProtocolContext ctx,
            ReadConfig config,
            PACEInfo paceInfo,
            AccessKeySpec key,
            ProtocolResult result) {

        ReadState state = ctx.state;
        ErrorListener logger = ctx.logger;
        if (state.isTerminal) {
            return null;
        }

        try {
            PACEResult paceResult = ctx.reader.doPace(
                    key,
                    paceInfo.getObjectIdentifier(),
                    PACEInfo.toParameterSpec(paceInfo.getParameterId())
            );

            result.recordPace(5, 2, key, paceInfo, paceResult);
            return paceResult;

        } catch (Exception e) {
            // allowRecover is false, so handleFailure skips its status-word checks here. Only a
            // lost connection or the transceive message in the exception chain makes it set
            // FAILED_FATAL.
            ctx.handleFailure(e, false);
            // A terminal state at this point is treated as an unexpected failure: it is logged at
            // WARNING and recorded with outcome 5.
            if (ctx.state.isTerminal) {
                ctx.reporter.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_FAILED_UNEXPECTEDLY, e);
                logger.onError2(Level.WARNING, e);
                result.recordPace(4, 5, key, paceInfo, null);
                // If handleFailure already chose FAILED_FATAL, its retryCount of 3 is kept;
                // otherwise the state becomes FAILED_FATAL with retryCount 4.
                if (!ReadState.FAILED_FATAL.equals(ctx.state)) {
                    ReadState.FAILED_FATAL.retryCount = 4;
                    ctx.state = ReadState.FAILED_FATAL;
                }
                return null;
            }

            // Any other failure counts as access denied: it is logged only at FINE and recorded
            // with outcome 9.
            ctx.reporter.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_FAILED_ACCESS_DENIED, e);
            logger.onError2(Level.FINE, e);
            result.recordPace(4, 9, key, paceInfo, null);

            // With terminalAuth set, the denial leaves the read in FAILED_CAN_CONTINUE; without it
            // the read ends FAILED_FATAL. Both use retryCount 4.
            if (config.terminalAuth) {
                ReadState.FAILED_CAN_CONTINUE.retryCount = 4;
                ctx.state = ReadState.FAILED_CAN_CONTINUE;
            } else {
                ReadState.FAILED_FATAL.retryCount = 4;
                ctx.state = ReadState.FAILED_FATAL;
            }
            return null;
        }
    }

    /**
     * Accepts only BAC or MRZ key specs. The type check comes before the state check, so a wrong
     * key throws even when the read is already terminal. Nothing is returned; callers read
     * result.bacStep afterwards.
     */
    public static void runBac(ProtocolContext ctx, AccessKeySpec key, ProtocolResult outcome) {
        if (!(key instanceof BacKeySpec) && !(key instanceof MrzAccessKeySpec)) {
            throw new IllegalArgumentException("Unsupported key, was expecting BAC or BAP key spec");
        }

        ReadState state = ctx.state;
        ErrorListener logger = ctx.logger;

        if (state.isTerminal) {
            return;
        }

        try {
            BACResult bacResult = ctx.reader.doBac(key);
            outcome.recordBac(5, 2, key, bacResult);
        } catch (Exception e) {
            ctx.handleFailure(e, false);
            // A terminal state after handleFailure always becomes FAILED_FATAL with retryCount 3
            // and outcome 5, even when it already was FAILED_FATAL.
            if (ctx.state.isTerminal) {
                ctx.reporter.logException(
                        AccessErrorCode.PRIMARY_ACCESS_CONTROL_BAC_FAILED_UNEXPECTEDLY, e);
                logger.onError2(Level.WARNING, e);
                outcome.recordBac(4, 5, key, null);
                ReadState.FAILED_FATAL.retryCount = 3;
                ctx.state = ReadState.FAILED_FATAL;
            } else {
                ctx.reporter.logException(
                        AccessErrorCode.PRIMARY_ACCESS_CONTROL_BAC_FAILED_ACCESS_DENIED, e);
                logger.onError2(Level.FINE, e);
                // A BacException with reason 1 is recorded with outcome 4 instead of 9. In this
                // branch the state stays as handleFailure left it.
                if (e instanceof BacException && ((BacException) e).reason == 1) {
                    outcome.recordBac(4, 4, key, null);
                } else {
                    outcome.recordBac(4, 9, key, null);
                }
            }
        }
    }

    /**
     * Order of the stage: record the credential type, open the card, select and record the PACE
     * info, try PACE when allowed, select the applet, then fall back to BAC when PACE was not both
     * present and succeeded, and finally retry PACE after a failed BAC under activeAuth. When the
     * read ends terminal and nothing was traced, one synthetic trace entry is emitted so the
     * tracer still gets a result for the key.
     */
    @Override
    public final void execute(ProtocolContext ctx) {
        ctx.reporter.logEvent(AccessControlMessage.PRIMARY_ACCESS_CONTROL_START);
        ProtocolResult accessResult = ctx.accessResult;

        // requestList is written under the result's lock, the same lock snapshot and the record
        // methods take.
        synchronized (accessResult) {
            accessResult.requestList = ProtocolResult.credentialTypes(keySpec);
        }

        AccessKeySpec key = keySpec;
        ReadConfig config = paceConfig;
        ProtocolResult result = ctx.accessResult;
        MultiplexedHandler sessionBuffer = ctx.sessionBuffer;
        CardConnection cardService = ctx.reader;
        // isBacKey becomes true once performPace or BAC has produced a trace entry. If it is still
        // false at the end of a terminal read, the synthetic entry below is written.
        boolean isBacKey = false;
        PACEInfo paceInfo = null;

        if (!cardService.isOpen()) {
            cardService.open();
        }

        SelectionResult selectionResult;
        // Selection runs under this instance's lock, so concurrent execute calls on one protocol
        // object do not read the card-access file at the same time.
        synchronized (this) {
            selectionResult = selectPaceInfo(ctx, paceConfig.sessionTimeout, paceConfig.timeoutSeconds);
        }

        if (selectionResult == null) {
            paceInfo = null;
        } else {
            // Case 1 records the selected info with step 3 outcome 3. Case 2 records step 2
            // outcome 4 without info. Other cases leave the PACE fields unchanged.
            switch (SelectionSwitchMap.STATUS[IndexedArrayFactory.ordinal(selectionResult.status)]) {
                case 1:
                    result.recordPace(
                            3, 3, keySpec, (PACEInfo) selectionResult.value, null);
                    break;
                case 2:
                    result.recordPace(2, 4, keySpec, null, null);
                    break;
                default:
                    break;
            }
            paceInfo = (PACEInfo) selectionResult.value;
        }

        // PACE runs here only when FeatureFlags.isPresent accepts the recorded PACE step and the
        // configuration supports PACE.
        if (FeatureFlags.isPresent(result.paceStep) && config.paceSupported) {
            performPace(ctx, paceInfo, result, sessionBuffer, isBacKey);
            isBacKey = true;
        }

        // Once the state is terminal, no applet is selected and no fallback is tried; only the
        // final trace and end log follow.
        if (ctx.state.isTerminal) {
            ctx.reporter.logEvent(AccessControlMessage.PRIMARY_ACCESS_CONTROL_NOT_SELECTING_APPLET);
        } else {
            try {
                cardService.selectApplet(FeatureFlags.isSucceeded(result.paceStep));
            } catch (Exception e) {
                ctx.handleFailure(e, false);
                // A failed selection ends FAILED_FATAL with retryCount 5. If handleFailure already
                // set FAILED_FATAL, its retryCount is kept and nothing is logged.
                if (ctx.state != ReadState.FAILED_FATAL) {
                    ReadState.FAILED_FATAL.retryCount = 5;
                    ctx.state = ReadState.FAILED_FATAL;
                    ctx.reporter.logException(
                            AccessErrorCode.PRIMARY_ACCESS_CONTROL_SELECTING_APPLET_FAILED, e);
                    ctx.logger.onError2(Level.WARNING, e);
                }
            }

            int paceOutcome = result.paceStep;
            boolean paceSucceeded = FeatureFlags.isPresent(paceOutcome);
            boolean paceAuthConfirmed = FeatureFlags.isSucceeded(paceOutcome);

            // The fallback runs unless PACE is both present and succeeded. break bacStep jumps to
            // the chipAuth check below, while break accessControl skips that check after BAC has
            // actually run.
            accessControl:
            if (!paceSucceeded || !paceAuthConfirmed) {
                bacStep:
                {
                    // Without terminalAuth, or with PACE authentication confirmed, BAC is recorded
                    // as step 1 outcome 8 and the card is not contacted.
                    if (!config.terminalAuth) {
                        result.recordBac(1, 8, key, null);
                    } else if (paceAuthConfirmed) {
                        result.recordBac(1, 8, key, null);
                    } else if (!config.paceSupported || config.activeAuth) {
                        // BAC is never run for a CAN key. If PACE is not present the read also
                        // ends FAILED_FATAL.
                        if (key instanceof CanKeySpec) {
                            if (!paceSucceeded) {
                                ReadState.FAILED_FATAL.retryCount = 4;
                                ctx.state = ReadState.FAILED_FATAL;
                            }
                        } else {
                            // Without chipAuth, one byte of EF.COM is first read with no BAC. If
                            // that works, BAC is logged as not supported, step 2 outcome 4 is
                            // recorded and the BAC run is skipped.
                            if (!config.chipAuth) {
                                try {
                                    // 0x011E is EF.COM
                                    cardService.getInputStream((short) 286, 223).read();
                                    ctx.reporter.logEvent(
                                            AccessControlMessage.PRIMARY_ACCESS_CONTROL_BAC_NOT_SUPPORTED);
                                    result.recordBac(2, 4, key, null);
                                    break bacStep;
                                } catch (Exception e) {
                                    // A failed plain read records step 3 outcome 9 and still goes
                                    // on to run BAC.
                                    ctx.reporter.logException(
                                            AccessErrorCode.PRIMARY_ACCESS_CONTROL_CANNOT_READ_COM_WITHOUT_BAC, e);
                                    ctx.handleFailure(e, false);
                                    result.recordBac(3, 9, key, null);
                                }
                            }

                            // The frame pushed here is popped in the finally block, so the stack
                            // stays balanced even when runBac throws on an unsupported key.
                            ctx.stateStack.push(new ReadFrame());
                            ctx.reporter.logEvent(AccessControlMessage.PRIMARY_ACCESS_CONTROL_BAC_START);
                            ((nl.galtatia.nfcjmrtd.ConcurrentReadingTask) ctx.tracer).h(2, key);

                            try {
                                runBac(ctx, key, result);
                            } finally {
                                // A FAILED_CAN_CONTINUE left by BAC is turned back into READING
                                // with retryCount 2, the same values a new ProtocolContext starts
                                // with.
                                if (ctx.state == ReadState.FAILED_CAN_CONTINUE) {
                                    ReadState.READING.retryCount = 2;
                                    ctx.state = ReadState.READING;
                                }

                                // A failed BAC ends the read FAILED_FATAL unless the later PACE
                                // retry is still possible. That retry needs the PACE step present,
                                // not matching code 4, and activeAuth set.
                                if (!ReadState.FAILED_FATAL.equals(ctx.state)) {
                                    int currentBacOutcome = result.bacStep;
                                    if (!FeatureFlags.isSucceeded(currentBacOutcome)) {
                                        int currentPaceOutcome = result.paceStep;
                                        boolean activeAuthBlocked =
                                                IndexedArrayFactory.matches(4, currentPaceOutcome)
                                                        || !FeatureFlags.isPresent(currentPaceOutcome)
                                                        || !paceConfig.activeAuth;

                                        if (activeAuthBlocked) {
                                            ReadState.FAILED_FATAL.retryCount = 4;
                                            ctx.state = ReadState.FAILED_FATAL;
                                        }
                                    }
                                }

                                ctx.reporter.logState(AccessEvent.PRIMARY_ACCESS_CONTROL_BAC_END, ctx.state);
                                ReadFrame frame = (ReadFrame) ctx.stateStack.pop();
                                // The frame gets the final state before finish builds the
                                // SecurityObjectInfo that the tracer receives with a result
                                // snapshot.
                                frame.state = ctx.state;
                                SecurityObjectInfo finalState = frame.finish();
                                ((nl.galtatia.nfcjmrtd.ConcurrentReadingTask) ctx.tracer).g(
                                        2, key, result.snapshot(), finalState);
                            }

                            // Marks the attempt as traced and skips the chipAuth check, so a BAC
                            // run never triggers it.
                            isBacKey = true;
                            break accessControl;
                        }
                    }
                }

                // Reached only when BAC was skipped; with chipAuth configured this ends the read
                // FAILED_FATAL.
                if (config.chipAuth) {
                    ReadState.FAILED_FATAL.retryCount = 4;
                    ctx.state = ReadState.FAILED_FATAL;
                }
            }

            // Second PACE chance: the read is still live, BAC did not succeed, activeAuth is set
            // and the PACE step matches code 3. The retry passes isBacKey true, so performPace
            // resets the card first and reselects the applet afterwards.
            if (!ctx.state.isTerminal) {
                int bacOutcome = result.bacStep;
                boolean bacAuthConfirmed = FeatureFlags.isSucceeded(bacOutcome);
                if (!bacAuthConfirmed && config.activeAuth) {
                    boolean paceFailed = IndexedArrayFactory.matches(3, result.paceStep);
                    if (paceFailed) {
                        performPace(ctx, paceInfo, result, sessionBuffer, true);
                    }
                }
            }
        }

        // The duration comes from two adjacent clock reads, so it is close to zero. The entry has
        // an empty step list and zero counters.
        if (ctx.state.isTerminal && !isBacKey) {
            ((nl.galtatia.nfcjmrtd.ConcurrentReadingTask) ctx.tracer).h(1, keySpec);
            AccessKeySpec finalKeySpec = keySpec;
            AccessInfo finalResult = ctx.accessResult.snapshot();
            long startTime = System.currentTimeMillis();
            ArrayList emptySteps = new ArrayList();
            ReadState terminalState = ctx.state;
            SecurityObjectInfo cannotMessage =
                    new SecurityObjectInfo(System.currentTimeMillis() - startTime, 0L, 0L, 0, 0, 0, emptySteps, terminalState);
            ((nl.galtatia.nfcjmrtd.ConcurrentReadingTask) ctx.tracer).g(1, finalKeySpec, finalResult, cannotMessage);
        }

        ctx.reporter.logState(AccessEvent.PRIMARY_ACCESS_CONTROL_END, ctx.state);
    }

    /**
     * Wraps runPace with a ReadFrame, tracer calls, the PACE-CAM check and the state rules.
     * isBacKey true marks a retry after BAC: the card is reset before the run, the applet is
     * reselected after it, and a failure ends FAILED_FATAL. With isBacKey false, a thrown
     * exception goes through handleFailure instead.
     */
    public final void performPace(
            final ProtocolContext ctx,
            final PACEInfo paceInfo,
            final ProtocolResult result,
            final MultiplexedHandler sessionBuffer,
            boolean isBacKey) {

        ReadState fatalState = ReadState.FAILED_FATAL;
        DebugLog reporter = ctx.reporter;
        CardConnection cardService = ctx.reader;

        reporter.logEvent(AccessControlMessage.PRIMARY_ACCESS_CONTROL_PACE_START);
        ctx.stateStack.push(new ReadFrame());
        nl.galtatia.nfcjmrtd.ConcurrentReadingTask tracer = (nl.galtatia.nfcjmrtd.ConcurrentReadingTask) ctx.tracer;
        AccessKeySpec key = keySpec;
        tracer.h(4, key);

        if (isBacKey) {
            cardService.reset();
        }

        try {
            PACEResult paceResult = runPace(ctx, paceConfig, paceInfo, key, result);
            int currentOutcome = result.paceStep;
            boolean paceAuthConfirmed = IndexedArrayFactory.matches(4, currentOutcome);

            // A returned result, or a step matching code 4, skips the recording below. A null
            // result with any other step, such as runPace returning early on a terminal state,
            // records step 4 outcome 5.
            if (paceAuthConfirmed || paceResult != null) {
                // Only a CAM mapping triggers the chip check. A missing card-security file skips
                // it, and any exception is only logged, leaving the state unchanged.
                if (paceResult != null && MappingType.CAM.equals(paceResult.getMappingType())) {
                    try {
                        ResultPair camFetchResult =
                                DocumentReader.readCardSecurity(cardService, ctx.state);
                        if (camFetchResult != null) {
                            ChipAuthFile camData = (ChipAuthFile) camFetchResult.value;
                            camHandler.verifyChip(camData, (PACECAMResult) paceResult, sessionBuffer);
                        }
                    } catch (Exception e) {
                        reporter.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_CAM_FAILED, e);
                    }
                }
            } else {
                result.recordPace(4, 5, keySpec, paceInfo, null);
                if (isBacKey && !fatalState.equals(ctx.state)) {
                    fatalState.retryCount = 4;
                    ctx.state = fatalState;
                }
            }

            // After a retry, a PACE step matching code 5 also records BAC as step 2 outcome 4;
            // then the applet is reselected with true.
            if (isBacKey) {
                int bacOutcome = result.paceStep;
                boolean bacDenied = IndexedArrayFactory.matches(5, bacOutcome);
                if (bacDenied) {
                    result.recordBac(2, 4, key, null);
                }
                cardService.selectApplet(true);
            }
        } catch (Exception e) {
            if (isBacKey) {
                reporter.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_FALLBACK_FROM_BAC_FAILED, e);
            } else {
                reporter.logException(AccessErrorCode.PRIMARY_ACCESS_CONTROL_PACE_FAILED, e);
            }
            result.recordPace(4, 5, keySpec, paceInfo, null);
            if (isBacKey) {
                if (!fatalState.equals(ctx.state)) {
                    fatalState.retryCount = 4;
                    ctx.state = fatalState;
                }
            } else {
                ctx.handleFailure(e, false);
            }
        } finally {
            // After a retry that is not already fatal, BAC and PACE steps that both match code 4
            // end the read FAILED_FATAL with retryCount 4.
            if (isBacKey && !fatalState.equals(ctx.state)) {
                int bacOutcome = result.bacStep;
                boolean bacClean = IndexedArrayFactory.matches(4, bacOutcome);
                int paceOutcome = result.paceStep;
                boolean paceClean = IndexedArrayFactory.matches(4, paceOutcome);
                if (bacClean && paceClean) {
                    fatalState.retryCount = 4;
                    ctx.state = fatalState;
                }
            }

            // The frame pushed at the start is popped here on every path and traced with the final
            // state.
            reporter.logState(AccessEvent.PRIMARY_ACCESS_CONTROL_PACE_END, ctx.state);
            ReadFrame frame = (ReadFrame) ctx.stateStack.pop();
            frame.state = ctx.state;
            SecurityObjectInfo cannotMessage = frame.finish();
            tracer.g(4, key, result.snapshot(), cannotMessage);
        }
    }
}
