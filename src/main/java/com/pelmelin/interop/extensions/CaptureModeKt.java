/*
 * Holds three capture mode names and the matching CaptureMode values in the same order, so a
 * mode's index in captureModes selects its name.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.mrz.results.CaptureMode;

import java.util.List;

public final class CaptureModeKt {
  public static final List<String> captureModeNames = CollectionUtils2.listOf(new String[]{"automatic",
      "automaticDegraded", "manual"});
  public static final List<CaptureMode> captureModes = CollectionUtils2.listOf(new CaptureMode[]{CaptureMode.AUTOMATIC, CaptureMode.AUTOMATIC_DEGRADED, CaptureMode.MANUAL});
}
