/*
 * ProcessState variant that carries an instruction text int and flags for showing the help button,
 * allowing the read to be skipped and whether the state was reached from an error. copy derives a
 * new instance from an existing one, and equals, hashCode and toString use all four fields.
 */
package app.nfc;

import app.torrovia.ProcessState;

import text.a_2;

public final class WaitingState extends ProcessState {
   public final int instructionText;
   public final boolean showHelpButton;
   public final boolean allowSkipReading;
   public final boolean fromError;

   public WaitingState(int instructionText, boolean showHelpButton, boolean allowSkipReading, boolean fromError) {
      this.instructionText = instructionText;
      this.showHelpButton = showHelpButton;
      this.allowSkipReading = allowSkipReading;
      this.fromError = fromError;
   }

   // Bits set in the mask keep the value of the given state; showHelpButton is always kept.
   public static WaitingState copy(WaitingState state, int instructionText, boolean allowSkipReading, boolean fromError, int mask) {
      if ((mask & 1) != 0) {
         instructionText = state.instructionText;
      }

      // Bit 2, which would belong to showHelpButton in the 1, 2, 4, 8 sequence, is never tested.
      // Example: mask 1 keeps instructionText and takes allowSkipReading and fromError from the
      // arguments, while mask 13 returns a copy equal to state.
      boolean showHelpButton = state.showHelpButton;
      if ((mask & 4) != 0) {
         allowSkipReading = state.allowSkipReading;
      }

      if ((mask & 8) != 0) {
         fromError = state.fromError;
      }

      return new WaitingState(instructionText, showHelpButton, allowSkipReading, fromError);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WaitingState)) {
         return false;
      } else {
         WaitingState state = (WaitingState)other;
         if (this.instructionText != state.instructionText) {
            return false;
         } else if (this.showHelpButton != state.showHelpButton) {
            return false;
         } else if (this.allowSkipReading != state.allowSkipReading) {
            return false;
         } else {
            return this.fromError == state.fromError;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in the order equals compares them, adding fromError's Boolean hash last;
      // every field equals checks feeds in, so equal states hash alike.
      return Boolean.hashCode(this.fromError)
         + a_2.f(a_2.f(Integer.hashCode(this.instructionText) * 31, 31, this.showHelpButton), 31, this.allowSkipReading);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Waiting(instructionText=");
      builder.append(this.instructionText).append(", showHelpButton=");
      builder.append(this.showHelpButton).append(", allowSkipReading=");
      builder.append(this.allowSkipReading).append(", fromError=");
      return a_2.q(builder, this.fromError, ')');
   }
}
