/*
 * Carries the outcome of access control as one immutable, serializable snapshot. The constructor
 * sets every field once, in declaration order: the PACE group, then the BAC group, then terminal
 * authentication, then the request list. Nothing can change a field after construction.
 */
package status;

import java.io.Serializable;
import java.util.List;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACTAResult;
import org.jmrtd.protocol.PACEResult;

/**
 * What access control did, as one snapshot: for PACE, BAC and terminal authentication the step
 * reached and its outcome (int enums), the key and result, and the credential types requested.
 */
public final class AccessInfo implements Serializable {
    /**
     * Step and outcome are plain ints whose codes are defined by the code that builds this
     * snapshot.
     */
    public final int paceStep;
    public final int paceOutcome;
    public final AccessKeySpec paceKeySpec;
    public final PACEInfo paceInfo;
    public final PACEResult paceResult;
    public final int bacStep;
    public final int bacOutcome;
    public final AccessKeySpec bacKeySpec;
    public final BACResult bacResult;
    public final int taStep;
    public final int taOutcome;
    public final EACTAResult taResult;
    /**
     * Raw List stored as the reference passed in, so later changes by the caller show through it.
     */
    public final List requestList;

    /**
     * Thirteen positional arguments; several share a type, so swapping two ints or the two
     * AccessKeySpec values compiles silently.
     */
    public AccessInfo(int paceStep, int paceOutcome, AccessKeySpec paceKeySpec, PACEInfo paceInfo, PACEResult paceResult,
            int bacStep, int bacOutcome, AccessKeySpec bacKeySpec, BACResult bacResult, int taStep, int taOutcome,
            EACTAResult taResult, List requestList) {
        this.paceStep = paceStep;
        this.paceOutcome = paceOutcome;
        this.paceKeySpec = paceKeySpec;
        this.paceInfo = paceInfo;
        this.paceResult = paceResult;
        this.bacStep = bacStep;
        this.bacOutcome = bacOutcome;
        this.bacKeySpec = bacKeySpec;
        this.bacResult = bacResult;
        this.taStep = taStep;
        this.taOutcome = taOutcome;
        this.taResult = taResult;
        this.requestList = requestList;
    }
}
