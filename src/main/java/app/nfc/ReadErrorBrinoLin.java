/*
 * Builds three static lookup tables at class load that turn enum ordinals into small case numbers:
 * NFCChipSupport NO_NFC_CHIP and UNSUPPORTED become 1 and 2; slots 4 and 3 of the table sized by
 * IndexedArrayFactory.values(6) become 1 and 2; and FailureReason NFC_ACCESS_CONTROL_ERROR,
 * NO_CHIP, UNSUPPORTED_DOCUMENT and USER_CANCELLED become 1 to 4. Any constant not listed reads as
 * 0.
 */
package app.nfc;

import com.pelmelin.core.results.FailureReason;
import com.pelmelin.core.results.NFCChipSupport;

import enums.IndexedArrayFactory;

public abstract class ReadErrorBrinoLin {
   public static final int[] $SwitchMap$com$readid$core$results$NFCChipSupport;
   public static final int[] localStateSwitchMap;
   public static final int[] $SwitchMap$com$readid$core$results$FailureReason;

   static {
      int[] chipSupportMap = new int[NFCChipSupport.values().length];
      // Each assignment sits in its own try, so a constant absent at run time raises
      // NoSuchFieldError only for that entry, leaving it at 0 while the rest of the table is still
      // filled.
      try {
         chipSupportMap[NFCChipSupport.NO_NFC_CHIP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         chipSupportMap[NFCChipSupport.UNSUPPORTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$readid$core$results$NFCChipSupport = chipSupportMap;
      int[] stateMap = new int[IndexedArrayFactory.values(6).length];
      try {
         stateMap[4] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[3] = 2;
      } catch (NoSuchFieldError e) {
      }

      localStateSwitchMap = stateMap;
      int[] failureMap = new int[FailureReason.values().length];
      try {
         failureMap[FailureReason.NFC_ACCESS_CONTROL_ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         failureMap[FailureReason.NO_CHIP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         failureMap[FailureReason.UNSUPPORTED_DOCUMENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         failureMap[FailureReason.USER_CANCELLED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$readid$core$results$FailureReason = failureMap;
   }
}
