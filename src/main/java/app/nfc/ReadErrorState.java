/*
 * Error variant of ProcessState that carries a single restartReading flag; equality and hash
 * depend only on that flag, and toString prints it as Error(restartReading=...).
 */
package app.nfc;

import app.torrovia.ProcessState;

import text.a_2;

public final class ReadErrorState extends ProcessState {
   public final boolean restartReading;

   public ReadErrorState(boolean restartReading) {
      this.restartReading = restartReading;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise only another ReadErrorState with the same flag is
      // equal.
      if (this != other) {
         if (other instanceof ReadErrorState) {
            ReadErrorState state = (ReadErrorState)other;
            if (this.restartReading == state.restartReading) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.restartReading);
   }

   @Override
   public String toString() {
      return a_2.q(new StringBuilder("Error(restartReading="), this.restartReading, ')');
   }
}
