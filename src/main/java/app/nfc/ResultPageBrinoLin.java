/*
 * Static lookup tables, filled once at class load, that map enum ordinals to case numbers:
 * NFCResultDataMode ALL and SIMPLE become 1 and 2, and Status WARNING, ERROR, SUCCESS and NONE
 * become 1 to 4.
 */
package app.nfc;

import com.pelmelin.core.configuration.NFCResultDataMode;
import com.pelmelin.core.resultpage.model.Status;

public abstract class ResultPageBrinoLin {
   public static final int[] $SwitchMap$com$readid$core$configuration$NFCResultDataMode;
   public static final int[] $SwitchMap$com$readid$core$resultpage$model$Status;

   static {
      int[] dataModeMap = new int[NFCResultDataMode.values().length];
      // Each entry has its own try, so a constant missing at run time leaves just that slot at 0,
      // the value every unlisted constant also reads as.
      try {
         dataModeMap[NFCResultDataMode.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         dataModeMap[NFCResultDataMode.SIMPLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$readid$core$configuration$NFCResultDataMode = dataModeMap;
      int[] statusMap = new int[Status.values().length];
      try {
         statusMap[Status.WARNING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusMap[Status.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusMap[Status.SUCCESS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusMap[Status.NONE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$readid$core$resultpage$model$Status = statusMap;
   }
}
