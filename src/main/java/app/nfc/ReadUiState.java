/*
 * Immutable snapshot of the NFC read screen: the step shown, the current ProcessState, several
 * loading flags, an optional chip-support error, read request and read error, a help-button text
 * id and a back-to-animation flag. Updates go through copy, which builds a fresh instance and uses
 * a bitmask to choose which fields come from an existing state; AnimationStateUpdater, for
 * example, changes only the screen and backToAnimation. The constructor derives isAnyLoading, and
 * equals, hashCode and toString cover every stored field except that derived one.
 */
package app.nfc;

import app.torrovia.ProcessState;
import app.torrovia.ReadErrorInfo;

import nl.galtatia.nfcjmrtd.MRTDReadRequest;

import text.a_2;

import checks.NullSafeEquals;

public final class ReadUiState {
   public final ReadNfcStep nfcScreen;
   public final ProcessState processState;
   public final boolean startReadingClicked;
   public final boolean isAnimationLoading;
   public final boolean isReadRequestLoading;
   public final boolean isCommittingSession;
   public final boolean isCancellingNfcRead;
   /**
    * Not a constructor argument: it is true when any of the four loading flags is true, and it is
    * recomputed on every construction, including through copy, so it cannot drift from those
    * flags.
    */
   public final boolean isAnyLoading;
   /**
    * chipSupportError, readRequest and nfcReadError may be null; equals compares them null-safely
    * and hashCode counts a null one as 0.
    */
   public final ChipSupportError chipSupportError;
   public final MRTDReadRequest readRequest;
   public final ReadErrorInfo nfcReadError;
   public final int helpButtonTextId;
   public final boolean backToAnimation;

   public ReadUiState(
      ReadNfcStep nfcScreen,
      ProcessState processState,
      boolean startReadingClicked,
      boolean isAnimationLoading,
      boolean isReadRequestLoading,
      boolean isCommittingSession,
      boolean isCancellingNfcRead,
      ChipSupportError chipSupportError,
      MRTDReadRequest readRequest,
      ReadErrorInfo nfcReadError,
      int helpButtonTextId,
      boolean backToAnimation
   ) {
      this.nfcScreen = nfcScreen;
      this.processState = processState;
      this.startReadingClicked = startReadingClicked;
      this.isAnimationLoading = isAnimationLoading;
      this.isReadRequestLoading = isReadRequestLoading;
      this.isCommittingSession = isCommittingSession;
      this.isCancellingNfcRead = isCancellingNfcRead;
      this.chipSupportError = chipSupportError;
      this.readRequest = readRequest;
      this.nfcReadError = nfcReadError;
      this.helpButtonTextId = helpButtonTextId;
      this.backToAnimation = backToAnimation;
      boolean anyLoading;
      // Example: with only isCommittingSession true, anyLoading is true; with all four flags
      // false, it is false.
      if (!isAnimationLoading && !isReadRequestLoading && !isCommittingSession && !isCancellingNfcRead) {
         anyLoading = false;
      } else {
         anyLoading = true;
      }

      this.isAnyLoading = anyLoading;
   }

   // Bits set in the mask keep the value of the given state instead of the passed one.
   public static ReadUiState copy(
      ReadUiState state,
      ReadNfcStep nfcScreen,
      ProcessState processState,
      boolean startReadingClicked,
      boolean isAnimationLoading,
      boolean isReadRequestLoading,
      boolean isCommittingSession,
      boolean isCancellingNfcRead,
      ChipSupportError chipSupportError,
      MRTDReadRequest readRequest,
      ReadErrorInfo nfcReadError,
      int helpButtonTextId,
      boolean backToAnimation,
      int mask
   ) {
      // The bits follow the constructor's parameter order, from 1 for nfcScreen to 2048 for
      // backToAnimation. Example: mask 6 (2 plus 4) keeps processState and startReadingClicked
      // from state and takes every other field from the arguments, while mask 4095 returns a copy
      // equal to state.
      if ((mask & 1) != 0) {
         nfcScreen = state.nfcScreen;
      }

      if ((mask & 2) != 0) {
         processState = state.processState;
      }

      if ((mask & 4) != 0) {
         startReadingClicked = state.startReadingClicked;
      }

      if ((mask & 8) != 0) {
         isAnimationLoading = state.isAnimationLoading;
      }

      if ((mask & 16) != 0) {
         isReadRequestLoading = state.isReadRequestLoading;
      }

      if ((mask & 32) != 0) {
         isCommittingSession = state.isCommittingSession;
      }

      if ((mask & 64) != 0) {
         isCancellingNfcRead = state.isCancellingNfcRead;
      }

      if ((mask & 128) != 0) {
         chipSupportError = state.chipSupportError;
      }

      if ((mask & 256) != 0) {
         readRequest = state.readRequest;
      }

      if ((mask & 512) != 0) {
         nfcReadError = state.nfcReadError;
      }

      if ((mask & 1024) != 0) {
         helpButtonTextId = state.helpButtonTextId;
      }

      if ((mask & 2048) != 0) {
         backToAnimation = state.backToAnimation;
      }

      // Building through the constructor, rather than copying isAnyLoading, makes the derived flag
      // follow whichever loading flags were chosen above.
      return new ReadUiState(nfcScreen, processState, startReadingClicked, isAnimationLoading, isReadRequestLoading, isCommittingSession,
         isCancellingNfcRead, chipSupportError, readRequest, nfcReadError, helpButtonTextId, backToAnimation);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadUiState)) {
         return false;
      } else {
         ReadUiState state = (ReadUiState)other;
         // nfcScreen is compared by reference; isAnyLoading is not compared because it is fully
         // determined by the four loading flags checked below.
         if (this.nfcScreen != state.nfcScreen) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.processState, state.processState)) {
            return false;
         } else if (this.startReadingClicked != state.startReadingClicked) {
            return false;
         } else if (this.isAnimationLoading != state.isAnimationLoading) {
            return false;
         } else if (this.isReadRequestLoading != state.isReadRequestLoading) {
            return false;
         } else if (this.isCommittingSession != state.isCommittingSession) {
            return false;
         } else if (this.isCancellingNfcRead != state.isCancellingNfcRead) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.chipSupportError, state.chipSupportError)) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.readRequest, state.readRequest)) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.nfcReadError, state.nfcReadError)) {
            return false;
         } else if (this.helpButtonTextId != state.helpButtonTextId) {
            return false;
         } else {
            return this.backToAnimation == state.backToAnimation;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are mixed in the order equals compares them, multiplying the running total by 31 at
      // each step.
      int screenHash = this.nfcScreen.hashCode() * 31;
      int flagsHash = a_2.f(
         a_2.f(
            a_2.f(
               a_2.f(a_2.f((this.processState.hashCode() + screenHash) * 31, 31, this.startReadingClicked), 31, this.isAnimationLoading),
               31,
               this.isReadRequestLoading
            ),
            31,
            this.isCommittingSession
         ),
         31,
         this.isCancellingNfcRead
      );
      ChipSupportError chipError = this.chipSupportError;
      int chipHash = (flagsHash + (chipError == null ? 0 : chipError.hashCode())) * 31;
      MRTDReadRequest request = this.readRequest;
      int requestHash = (chipHash + (request == null ? 0 : request.hashCode())) * 31;
      ReadErrorInfo readError = this.nfcReadError;
      int errorHash = (requestHash + (readError != null ? readError.hashCode() : 0)) * 31;
      int helpHash = a_2.c(this.helpButtonTextId, errorHash, 31);
      return Boolean.hashCode(this.backToAnimation) + helpHash;
   }

   @Override
   public String toString() {
      // Prints the class as UiState and lists the fields in declaration order, leaving out
      // isAnyLoading.
      StringBuilder builder = new StringBuilder("UiState(nfcScreen=");
      builder.append(this.nfcScreen).append(", processState=");
      builder.append(this.processState).append(", startReadingClicked=");
      builder.append(this.startReadingClicked).append(", isAnimationLoading=");
      builder.append(this.isAnimationLoading).append(", isReadRequestLoading=");
      builder.append(this.isReadRequestLoading).append(", isCommittingSession=");
      builder.append(this.isCommittingSession).append(", isCancellingNfcRead=");
      builder.append(this.isCancellingNfcRead).append(", chipSupportError=");
      builder.append(this.chipSupportError).append(", readRequest=");
      builder.append(this.readRequest).append(", nfcReadError=");
      builder.append(this.nfcReadError).append(", helpButtonTextId=");
      builder.append(this.helpButtonTextId).append(", backToAnimation=");
      return a_2.q(builder, this.backToAnimation, ')');
   }
}
