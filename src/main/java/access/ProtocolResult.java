/*
 * Collects the access-control outcome of one read. For BAC, PACE and terminal authentication it
 * holds a step code, an outcome code and the last attempt's key, info and library result. Each
 * record method overwrites one whole group, and both the record methods and snapshot synchronize
 * on the instance, so a snapshot never interleaves with a record call. credentialTypes maps an
 * access key to the one-element list kept in requestList.
 */
package access;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import app.passport.bac.MrzAccessKeySpec;
import bac.BacKeySpec;
import card.CanKeySpec;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACTAResult;
import org.jmrtd.protocol.PACEResult;
import status.AccessInfo;
import nl.galtatia.mrtd.model.AccessControlStatus.AccessCredentialType;

public final class ProtocolResult {
    public AccessKeySpec bacKeySpec;
    public BACResult bacResult;
    public PACEResult paceResult;
    public PACEInfo paceInfo;
    public EACTAResult taResult;
    public int bacStep;
    public int bacOutcome;
    public List requestList;
    public AccessKeySpec paceKeySpec;
    public int paceStep;
    public int paceOutcome;
    public int taStep;
    public int taOutcome;
    public static final Logger logger = Logger.getLogger("nl.galtatia.mrtd");

    public ProtocolResult() {
    }

    /**
     * BAP is checked first, by algorithm name or MrzAccessKeySpec type, then BAC by name or
     * BacKeySpec, then CanKeySpec. A null key gives NONE, and any other key is logged and gives
     * UNKNOWN. A key matching both the BAP and BAC checks is reported as BAP.
     */
    public static List credentialTypes(AccessKeySpec keySpec) {
        List types;
        if (keySpec == null) {
            types = Collections.singletonList(AccessCredentialType.NONE);
        } else if (!"BAP".equals(keySpec.getAlgorithm()) && !(keySpec instanceof MrzAccessKeySpec)) {
            if (!"BAC".equals(keySpec.getAlgorithm()) && !(keySpec instanceof BacKeySpec)) {
                if (keySpec instanceof CanKeySpec) {
                    CanKeySpec canSpec = (CanKeySpec) keySpec;
                    types = Collections.singletonList(AccessCredentialType.CAN);
                } else {
                    logger.warning("Not able to determine credential type for " + keySpec.getAlgorithm());
                    types = Collections.singletonList(AccessCredentialType.UNKNOWN);
                }
            } else {
                types = Collections.singletonList(AccessCredentialType.BAC);
            }
        } else {
            types = Collections.singletonList(AccessCredentialType.BAP);
        }

        return types;
    }

    /**
     * Reads every field under the instance lock, so the values come from a single moment relative
     * to the record methods.
     */
    public final synchronized AccessInfo snapshot() {
        return new AccessInfo(
                this.paceStep,
                this.paceOutcome,
                this.paceKeySpec,
                this.paceInfo,
                this.paceResult,
                this.bacStep,
                this.bacOutcome,
                this.bacKeySpec,
                this.bacResult,
                this.taStep,
                this.taOutcome,
                this.taResult,
                this.requestList);
    }

    /**
     * Overwrites all four BAC fields together; a null result clears any earlier BACResult.
     */
    public synchronized void recordBac(int step, int outcome, AccessKeySpec keySpec, BACResult result) {
        this.bacStep = step;
        this.bacOutcome = outcome;
        this.bacKeySpec = keySpec;
        this.bacResult = result;
    }

    public synchronized void recordTa(int step, int outcome, EACTAResult result) {
        this.taStep = step;
        this.taOutcome = outcome;
        this.taResult = result;
    }

    public synchronized void recordPace(int step, int outcome, AccessKeySpec keySpec, PACEInfo paceInfo, PACEResult result) {
        this.paceStep = step;
        this.paceOutcome = outcome;
        this.paceKeySpec = keySpec;
        this.paceInfo = paceInfo;
        this.paceResult = result;
    }
}
