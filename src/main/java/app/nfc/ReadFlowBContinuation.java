package app.nfc;

import coroutines.CaptureStep;

public final class ReadFlowBContinuation extends CaptureStep {
   public Object result;
   public int label;
   public final NfcViewModel owner;

   public ReadFlowBContinuation(NfcViewModel owner, CaptureStep completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of label to mark a resumption before re-entering readDocument with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readDocument(null, this);
   }
}
