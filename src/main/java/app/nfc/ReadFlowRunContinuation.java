package app.nfc;

import com.pelmelin.core.flows.base.Flow;

import nl.galtatia.mrtd.model.ReadIDSession;

import functions.BooleanProvider;

import coroutines.CaptureStep;

public final class ReadFlowRunContinuation extends CaptureStep {
   public ReadIDSession session;
   public Flow flow;
   public BooleanProvider handle;
   public Object result;
   public int label;
   public final NfcViewModel owner;

   public ReadFlowRunContinuation(NfcViewModel owner, CaptureStep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of label to mark a resumption and re-enters commitSession with null
      // arguments and this continuation, which carries result and label.
      this.label |= Integer.MIN_VALUE;
      return NfcViewModel.commitSession(this.owner, null, null, this);
   }
}
