/*
 * Works out which data groups to read and, when DG14 is among them, reads DG14 and collects its
 * security infos. The data group numbers in context.log, as ComSodReader leaves them, are narrowed
 * to the tags listed in the configured infos and stored in context.sentApdus. Their intersection
 * with the per-type list of supported groups becomes context.receivedApdus. DG14 bytes come from
 * the session's resume cache when the length matches and from the card otherwise. The raw bytes,
 * and then the parsed DG14File, are stored under key 14 in context.parameters. The raw bytes are
 * also passed to the callback, and the parsed security infos are placed in context.steps.
 */
package access;

import card.CardConnection;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import smartcard.DataGroupStream;

/**
 * Processes <code>DG14</code> security infos.
 */
public final class SecurityInfoReader implements ReadStep {

    public final int documentType;
    /**
     * When infos is null, no tag filtering happens and every number in context.log is kept.
     */
    public final ReadConfig securityInfos;
    /**
     * Optional. When it is set, it is cast to platform.FlutterResult; any Throwable from the cast
     * or from handleDg14 is logged and does not stop DG14 parsing.
     */
    public final ChipAuthCallback chipAuthCallback;

    public SecurityInfoReader(int docType, ReadConfig infosReprPair, ChipAuthCallback chipAuthCb) {
        documentType = docType;
        securityInfos = infosReprPair;
        chipAuthCallback = chipAuthCb;
    }

    @Override
    public void perform(ProtocolContext context) {
        DebugLog internal = context.reporter;
        ErrorListener integrityValidator = context.logger;
        HashMap modifiableStepsTarget = context.parameters;
        SessionData receivedMsgToBeProcessed = context.session;
        ArrayList stepsTarget = context.steps;
        DebugLog trace = internal;
        trace.logEvent(AccessControlMessage.SEC_INFO_START);
        ArrayList impliedReplacedFacets = context.log;
        ArrayList infosList = securityInfos.infos;
        List leafInfos;
        leafInfos = infosList == null ? null : Collections.unmodifiableList(infosList);
        Logger documentLogger = DocumentReader.LOG;
        int storedRoot = documentType;
        // Keep only the data groups whose tags are listed in the configured infos
        if (leafInfos != null) {
            // Example: context.log [1, 2, 14] with only DG14's tag listed gives [14]. The tag is
            // boxed as a Short, so infos must hold Short values to match.
            ArrayList pathStepTarget = new ArrayList(impliedReplacedFacets
                    .size());
            java.util.Iterator units = impliedReplacedFacets.iterator();
            while (units.hasNext()) {
                Integer leafMeta = (Integer) units.next();
                short leafId = DocumentReader.getDataGroupTag(storedRoot, leafMeta);
                if (leafInfos.contains(leafId))
                    pathStepTarget.add(leafMeta);
            }
            impliedReplacedFacets = pathStepTarget;
        }
        List result;
        // Holds the filtered list, or context.log itself when there is no filter.
        context.sentApdus = impliedReplacedFacets;
        switch (DocumentTypeSwitchMap.ordinals[enums.IndexedArrayFactory.ordinal(storedRoot)]) {
            case 1:
                result = DocumentReader.DG_ALL;
                break;
            case 2:
                result = DocumentReader.DG_ALL_WITH_16;
                break;
            default:
                throw new IllegalArgumentException(
                        "Unsupported document type ".concat(features.FeatureFlags.documentTypeName(storedRoot)));
        }

        // The copy keeps the order of the supported list and drops the groups not present in the
        // filtered list; for example, [1, 2, 14, 15] against [14, 2] gives [2, 14]. A null
        // filtered list keeps every supported group.
        ArrayList<Integer> expectedExtractionSuccess = new ArrayList<Integer>(result);
        if (impliedReplacedFacets != null) {
            expectedExtractionSuccess.retainAll(impliedReplacedFacets);
        }
        context.receivedApdus = expectedExtractionSuccess;
        ArrayList linkedHashSet = context.sentApdus;
        switch (DocumentTypeSwitchMap.ordinals[enums.IndexedArrayFactory.ordinal(storedRoot)]) {
            case 1:
                result = DocumentReader.DG_PAIR;
                break;
            case 2:
                result = DocumentReader.NO_ITEMS;
                break;
            default:
                throw new IllegalArgumentException(
                        "Unsupported document type ".concat(features.FeatureFlags.documentTypeName(storedRoot)));
        }

        ArrayList<Integer> expectedExtractionSuccess2 = new ArrayList<Integer>(result);
        List availableDataGroups = expectedExtractionSuccess2;
        if (linkedHashSet != null) {
            availableDataGroups.retainAll(linkedHashSet);
        }
        // Cleared so that it holds only this run's security infos; it stays empty when DG14 is not
        // read or reading it fails.
        stepsTarget.clear();
        // DG14 is read only if it passed both the tag filter and the supported-group intersection.
        if (context.receivedApdus.contains(14)) {
            try {
                CardConnection c = context.reader;
                final short nextDatagroupTag = DocumentReader.getDataGroupTag(documentType, 14);
                DataGroupStream result1 = null;
                // In a terminal state no stream is opened, so nothing is read and only the end
                // event is logged.
                if (!context.state.isTerminal)
                    result1 = c.getInputStream(nextDatagroupTag, 223);
                if (result1 != null) {
                    internal.logEvent(AccessControlMessage.SEC_INFO_READING_DG14);
                    Map extrasMapBase = receivedMsgToBeProcessed.extras;
                    Object consumableCopy = extrasMapBase.get((Object) 14);
                    byte[] payloadBuffer = (byte[]) consumableCopy;
                    // The cached bytes are reused only when their length equals the file length
                    // the stream reports; otherwise the whole file is read and replaces the cache
                    // entry.
                    if (payloadBuffer != null && payloadBuffer.length == result1.fileLength) {
                        EventRecord newMessage = new EventRecord(DgReadMode.LDS_DG_RETURN_FROM_RESUME_CACHE, payloadBuffer.length);
                        internal.logEntry(newMessage);
                    } else {
                        payloadBuffer = DocumentReader.readAll
                                (result1, context.state);
                        EventRecord newMessage = new EventRecord(DgReadMode.LDS_DG_READ_BYTES, payloadBuffer.length);
                        internal.logEntry(newMessage);
                        receivedMsgToBeProcessed.extras.put(14, payloadBuffer);
                    }
                    ResultPair rawCapturedPkt = new ResultPair(payloadBuffer, null);
                    // The raw bytes are stored with no parsed object first, so they remain in
                    // parameters if parsing throws below.
                    modifiableStepsTarget.put(14, rawCapturedPkt);
                    final ChipAuthCallback v = chipAuthCallback;
                    if (v != null) {
                        try {
                            platform.FlutterResult featureSwitch = (platform.FlutterResult) v;
                            featureSwitch.handleDg14(payloadBuffer);
                        } catch (Throwable t) {
                            AccessErrorCode errorCode1 = AccessErrorCode.SEC_INFO_EACCA_HANDLE_DG14_FAILED;
                            trace.logException(errorCode1, t);
                            integrityValidator.onError2(Level.WARNING, t);
                        }
                    }
                    ByteArrayInputStream s = new ByteArrayInputStream(payloadBuffer);
                    Map positionsHint8 = lds.LdsRegistry.entries;
                    // A parse failure is handled by the outer catch, which leaves the raw-only
                    // entry in place.
                    icao.DG14File lastNode = new icao.DG14File(s);
                    rawCapturedPkt = new ResultPair(payloadBuffer, lastNode);
                    modifiableStepsTarget.put(14, rawCapturedPkt);
                    List completionMarks = lastNode.securityInfos;
                    // These security infos are what later steps read from context.steps.
                    stepsTarget.addAll(completionMarks);
                }
            } catch (Exception e) {
                boolean active = false;
                // The failure is passed to handleFailure with false and then logged; this method
                // does not change context.state itself.
                context.handleFailure(e, active);
                AccessErrorCode code = AccessErrorCode.SEC_INFO_READ_DG14_FAILED;
                trace.logException(code, e);
                integrityValidator.onError2(Level.WARNING, e);
            }
        } else
            internal.logEvent(AccessControlMessage.SEC_INFO_NOT_READING_DG14);
        trace.logState(AccessEvent.SEC_INFO_END, context.state);
    }
}
