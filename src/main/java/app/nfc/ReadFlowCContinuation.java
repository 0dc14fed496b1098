/*
 * Resumption frame for NfcViewModel.resetNfcState: invokeSuspend records the delivered result,
 * sets the sign bit of label and calls resetNfcState again with false and this frame.
 */
package app.nfc;

import coroutines.SuspendFrame;

public final class ReadFlowCContinuation extends SuspendFrame {
   public boolean restartRequested;
   public Object result;
   public int label;
   public final NfcViewModel owner;

   public ReadFlowCContinuation(NfcViewModel owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // ORing with Integer.MIN_VALUE sets only the sign bit, so whatever the lower 31 bits of
      // label already hold is kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resetNfcState(false, this);
   }
}
