/*
 * Resumption frame for NfcViewModel.commitSession: invokeSuspend stores the delivered result, sets
 * the sign bit of label and calls commitSession with null for both leading arguments and itself as
 * the continuation. The session, flow and handle slots are left untouched by this class.
 */
package app.nfc;

import com.pelmelin.core.flows.base.Flow;

import nl.galtatia.mrtd.model.ReadIDSession;

import functions.BooleanProvider;

import coroutines.SuspendFrame;

public final class ReadFlowRunContinuation extends SuspendFrame {
   public ReadIDSession session;
   public Flow flow;
   public BooleanProvider handle;
   public Object result;
   public int label;
   public final NfcViewModel owner;

   public ReadFlowRunContinuation(NfcViewModel owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.commitSession(null, null, this);
   }
}
