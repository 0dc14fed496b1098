/*
 * Resumption frame for NfcViewModel.readDocument: invokeSuspend stores the delivered result, sets
 * the sign bit of label and calls readDocument again with a null first argument and this frame.
 */
package app.nfc;

import coroutines.SuspendFrame;

public final class ReadFlowBContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final NfcViewModel owner;

   public ReadFlowBContinuation(NfcViewModel owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.readDocument(null, this);
   }
}
