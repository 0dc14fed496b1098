/*
 * ProcessState variant for a read in progress, holding a progress percentage and an int for the
 * progress text; two instances are equal when both ints match.
 */
package app.nfc;

import app.torrovia.ProcessState;

import text.a_2;

public final class ReadingState extends ProcessState {
   public final int progressPercentage;
   public final int progressText;

   public ReadingState(int progressPercentage, int progressText) {
      this.progressPercentage = progressPercentage;
      this.progressText = progressText;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadingState)) {
         return false;
      } else {
         ReadingState state = (ReadingState)other;
         if (this.progressPercentage != state.progressPercentage) {
            return false;
         } else {
            return this.progressText == state.progressText;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-based combination: for progressPercentage 50 and progressText 7 the hash is 50
      // * 31 + 7 = 1557.
      return Integer.hashCode(this.progressPercentage) * 31 + Integer.hashCode(this.progressText);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Reading(progressPercentage=");
      builder.append(this.progressPercentage).append(", progressText=");
      return a_2.m(builder, this.progressText, ')');
   }
}
