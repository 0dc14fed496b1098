/*
 * Maps each screen of the flow to a camel-case name through two parallel nine-entry lists, where a
 * screen's index in screens selects its entry in screenNames.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.results.Screen;

import java.util.List;

public final class ScreenKt {
   public static final List screenNames;
   public static final List screens;

   static {
      // Both lists are read index by index, so their entries must line up.
      screenNames = CollectionUtils2.listOf(new String[]{"documentSelection", "vizAnimation", "vizScan", "vizConfirmation", "vizManualInput", "vizResult", "nfcAnimation", "nfcRead", "nfcResult"});
      // For example, Screen.NFC_READ is at index 7, which gives "nfcRead"; a new screen has to go
      // in at the same position in both lists.
      screens = CollectionUtils2.listOf(new Screen[]{Screen.DOCUMENT_SELECTION, Screen.VIZ_ANIMATION, Screen.VIZ_SCAN, Screen.VIZ_CONFIRMATION, Screen.VIZ_MANUAL_INPUT, Screen.VIZ_RESULT, Screen.NFC_ANIMATION, Screen.NFC_READ, Screen.NFC_RESULT});
   }
}
