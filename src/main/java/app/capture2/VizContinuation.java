/*
 * Carries the locals of NfcReadHelper.resolveNavigation across suspension: the fields hold its
 * flow, VIZ result and progress bits, and t resumes the call by passing this object back as its
 * last argument.
 */
package app.capture2;

import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.mrz.results.VIZResult;

import readid.nfc.NfcReadHelper;

import X9.FunctionReferenceBase;

import N9.c_2;

public final class VizContinuation extends c_2 {
    public final NfcReadHelper delegate;
    public int stateBits;
    public Flow flow;
    public VIZResult vizResult;
    public FunctionReferenceBase context;
    public Object input;

    public VizContinuation(NfcReadHelper helper, c_2 completion) {
        super(completion);
        delegate = helper;
    }

    // Stores the result, flags the state and re-enters the suspending call.
    @Override
    public final Object t(Object result) {
        input = result;
        // OR-ing in the top bit leaves the lower state bits as they were.
        stateBits |= 0x80000000;
        return delegate.resolveNavigation(null, null, this);
    }
}
