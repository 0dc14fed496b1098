/*
 * Reads EF.COM and then EF.SOD and compares the data group numbers that each one lists. readCom
 * and readSod first parse bytes cached in the session, using challenge for COM and response for
 * SOD. They read from the card only when there are no cached bytes or the cached parse gives no
 * value, and they store freshly read bytes back in the session. perform stores the parsed files in
 * context.primaryFile and context.secondaryFile. It fills context.log with the sorted data group
 * numbers from the SOD hashes and context.history with the numbers from COM, and logs an error
 * when the two lists differ. A failed or missing SOD moves the context state to FAILED_FATAL.
 */
package access;

import app.datastore.MultiplexedHandler;
import card.CardConnection;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;
import smartcard.CardStatusException;

/**
 * Reads the <code>EF.COM</code> and <code>EF.SOD</code> files and compares the data group numbers
 * listed in both. Failures are handed to {@link ProtocolContext#handleFailure} and logged.
 */
public final class ComSodReader implements ReadStep {

    /**
     * Selects both the file identifiers and the parsing in DocumentReader. An unsupported type
     * throws from readCom and readSod, and perform catches that as a read failure.
     */
    public final int documentType;

    public ComSodReader(int docType) {
        documentType = docType;
    }

    @Override
    public void perform(ProtocolContext context) {
        DebugLog keyReg = context.reporter;
        ErrorListener adapter = context.logger;
        // The same instance is stored in context.state, and its retryCount is set just before the
        // state is assigned.
        final ReadState verificationStep = ReadState.FAILED_FATAL;
        ArrayList crossCheckCurrentLeaves = context.history;
        java.util.List<Integer> capturedLeafMetas = context.log;
        keyReg.logEvent(AccessControlMessage.READ_COM_SOD_START);
        // Cleared before reading so that a failed read leaves null, which the later checks treat
        // as an absent file.
        context.primaryFile = null;
        try {
            context.primaryFile = readCom(context);
            // A parse that yields no value is turned into an exception so that it takes the same
            // failure path as an I/O error.
            if (context.primaryFile.value == null) {
                throw new NullPointerException("Interpreted object was null");
            }
        } catch (Exception e) {
            boolean active = false;
            // A COM failure is reported and logged, but unlike the SOD branch this method does not
            // set FAILED_FATAL for it.
            context.handleFailure(e, active);
            keyReg.logException(AccessErrorCode.READ_COM_FAILED, e);
            adapter.onError2(Level.WARNING, e);
        }
        context.secondaryFile = null;
        try {
            context.secondaryFile = readSod(context);
            if (context.secondaryFile.value == null) {
                throw new NullPointerException("Interpreted security object was null");
            }
        } catch (Exception e) {
            context.handleFailure(e, false);
            // The reporter log and the error listener run only on the transition into
            // FAILED_FATAL; if the state is already FAILED_FATAL, only handleFailure is called.
            if (context.state != verificationStep) {
                verificationStep.retryCount = 6;
                context.state = verificationStep;
                keyReg.logException(AccessErrorCode.READ_SOD_FAILED, e);
                adapter.onError2(Level.WARNING, e);
            }
        }
        // The shared context.log list is cleared and refilled with the sorted keys of the SOD hash
        // map; for example, keys {14, 1, 2} become [1, 2, 14].
        capturedLeafMetas.clear();
        if (context.secondaryFile != null && context.secondaryFile.value != null) {
            files.SodFile localSodFile = (files.SodFile) context.secondaryFile.value;
            Logger documentLogger = DocumentReader.LOG;
            java.util.Map sghdLeaves = localSodFile.getDataGroupHashes();
            ArrayList leafMetaIds = new ArrayList<>();
            leafMetaIds.addAll(sghdLeaves.keySet());
            Collections.sort(leafMetaIds);
            capturedLeafMetas.addAll(leafMetaIds);
        } else {
            // Without a usable SOD, the delegate FeatureSet gets the mapping, bounds and list
            // calls with 2, 11 and null as they stand, and the state is then forced to
            // FAILED_FATAL.
            MultiplexedHandler multiplexedHandler = context.sessionBuffer;
            features.FeatureSet featureSet1 = (features.FeatureSet) multiplexedHandler.delegate;
            features.FeatureSet featureSet2 = (features.FeatureSet) multiplexedHandler.delegate;
            featureSet1.setMapping(2, 11, null);
            featureSet2.setBounds(2, 11);
            featureSet2.setList(2, 11, null);
            if (context.state != verificationStep) {
                verificationStep.retryCount = 6;
                context.state = verificationStep;
            }
        }
        // context.history stays empty when COM could not be read.
        crossCheckCurrentLeaves.clear();
        if (context.primaryFile != null && context.primaryFile.value != null) {
            Object pathTraversalList = context.primaryFile.value;
            java.util.Collection selectedRecordTypes = DocumentReader.getDataGroupNumbers(documentType, pathTraversalList);
            crossCheckCurrentLeaves.addAll(selectedRecordTypes);
        }
        // List equality depends on order: the SOD list is sorted, while the COM list keeps the
        // order returned by getDataGroupNumbers. If both reads failed, both lists are empty and no
        // mismatch is logged.
        if (!capturedLeafMetas.equals(crossCheckCurrentLeaves)) {
            AccessErrorCode errorCode = AccessErrorCode.READ_COM_SOD_DG_NUMBERS_NOT_EQUAL;
            java.util.List pathTraversalList = crossCheckCurrentLeaves;
            String message = enums.IndexedArrayFactory.concat("COM: ", pathTraversalList.toString(), ", SOD: ", capturedLeafMetas.toString());
            keyReg.logError(errorCode, message);
        }
        keyReg.logState(AccessEvent.READ_COM_SOD_END, context.state);
    }

    /**
     * <p>Reads and verify the contents of <code>EF.COM</code>, preferring previously read bytes.</p>
     *
     * @param context the context
     * @return the object
     * @throws IOException          on i/o error
     * @throws CardStatusException on error response
     */
    public ResultPair readCom(ProtocolContext context) throws IOException, CardStatusException {
        byte[] reusableBufAdvancedForAlignment = context.session.challenge;
        DebugLog targetPerspectiveInstance = context.reporter;
        ResultPair result;
        if (reusableBufAdvancedForAlignment != null) {
            // The cached result is returned only when it parsed to a value; otherwise the file is
            // read from the card again.
            result = DocumentReader.createDocument(documentType, reusableBufAdvancedForAlignment, targetPerspectiveInstance);
            boolean fileOperationSucceeded = result.value != null;
            if (fileOperationSucceeded) {
                return result;
            }
        }
        CardConnection keyAlias = context.reader;
        Logger documentLogger = DocumentReader.LOG;
        byte[] fileBytes;
        // The switch map turns the document type's ordinal into a case, and each case passes its
        // own file identifier to readFileBytes.
        switch (DocumentTypeSwitchMap.ordinals[enums.IndexedArrayFactory.ordinal(documentType)]) {
            case 1:
                fileBytes = DocumentReader.readFileBytes(keyAlias, (short) 286);
                break;
            case 2:
                fileBytes = DocumentReader.readFileBytes(keyAlias, (short) 30);
                break;
            default:
                throw new IllegalArgumentException("Unsupported document type ".concat(features.FeatureFlags.documentTypeName(documentType)));
        }
        // The bytes are cached before parsing, so a later call parses them first and reads from
        // the card again only if that parse gives no value.
        context.session.challenge = fileBytes;
        return DocumentReader.createDocument(documentType, fileBytes, targetPerspectiveInstance);
    }

    /**
     * <p>Reads and verify the contents of <code>EF.SOD</code>, preferring previously read bytes.</p>
     *
     * @param context the context
     * @return the object
     * @throws IOException          on i/o error
     * @throws CardStatusException on error response
     */
    public ResultPair readSod(ProtocolContext context) throws IOException, CardStatusException {
        ResultPair result;
        byte[] nextAncestorSecurityInfo;
        // Holds previously read SOD bytes and follows the same reuse rule as readCom.
        nextAncestorSecurityInfo = context.session.response;
        DebugLog r = context.reporter;
        if (nextAncestorSecurityInfo != null) {
            result = DocumentReader.parseSod(documentType, nextAncestorSecurityInfo, r);
            if (result.value != null) {
                return result;
            }
        }
        CardConnection reader = context.reader;
        Logger documentLogger = DocumentReader.LOG;
        byte[] form;
        switch (DocumentTypeSwitchMap.ordinals[enums.IndexedArrayFactory.ordinal(documentType)]) {
            case 1:
                form = DocumentReader.readFileBytes(reader, (short) 285);
                break;
            case 2:
                form = DocumentReader.readFileBytes(reader, (short) 29);
                break;
            default:
                throw new IllegalArgumentException("Unsupported document type ".concat(features.FeatureFlags.documentTypeName(documentType)));
        }
        // The bytes are cached before parsing, as in readCom.
        context.session.response = form;
        result = DocumentReader.parseSod(documentType, form, r);
        return result;
    }
}
