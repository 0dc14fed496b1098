/*
 * Maps a ReadUiState to a new one whose screen is the ReadNfcStep with an id equal to nfcScreenId,
 * or ANIMATION when no entry matches, and whose backToAnimation is the stored flag; all other
 * fields are carried over from the input.
 */
package app.nfc;

import views.ChildViewIterator;

import functions.EventMapper;

import kotlin.enums.EnumEntries;

public final class AnimationStateUpdater implements EventMapper {
   public final int nfcScreenId;
   public final boolean backToAnimation;

   public AnimationStateUpdater(int nfcScreenId, boolean backToAnimation) {
      this.nfcScreenId = nfcScreenId;
      this.backToAnimation = backToAnimation;
   }

   @Override
   public Object invoke(Object input) {
      ReadUiState state = (ReadUiState)input;
      state.getClass();
      EnumEntries entries = ReadNfcStep.getEntries();
      entries.getClass();
      java.util.Iterator iterator = entries.iterator();

      Object found;
      while (true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Linear search in entry order: the first step with a matching id wins, so duplicate
            // ids resolve to the earliest entry.
            if (((ReadNfcStep)candidate).id != this.nfcScreenId) {
               continue;
            }

            found = candidate;
            break;
         }

         found = null;
         break;
      }

      ReadNfcStep step = (ReadNfcStep)found;
      // Mask 2046 sets bits 2 through 1024 and clears bits 1 and 2048, so copy keeps every field
      // of state except nfcScreen and backToAnimation, which come from the arguments.
      return ReadUiState.copy(
         state,
         step == null ? ReadNfcStep.ANIMATION : step,
         null,
         false,
         false,
         false,
         false,
         false,
         null,
         null,
         null,
         0,
         this.backToAnimation,
         2046
      );
   }
}
