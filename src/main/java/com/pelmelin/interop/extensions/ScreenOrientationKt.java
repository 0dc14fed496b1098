/*
 * Maps the four screen orientation settings to names through parallel lists, where an
 * orientation's index in orientations selects its name in orientationNames.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.ScreenOrientation;

import java.util.List;

public final class ScreenOrientationKt {
   public static final List orientationNames;
   public static final List<ScreenOrientation> orientations;

   static {
      orientationNames = CollectionUtils2.listOf(new String[]{"allowAll", "portraitOnly", "landscapeOnly", "inherit"});
      // For example, INHERIT is at index 3, matching "inherit" in orientationNames.
      orientations = CollectionUtils2.listOf(new ScreenOrientation[]{ScreenOrientation.ALLOW_ALL, ScreenOrientation.PORTRAIT_ONLY, ScreenOrientation.LANDSCAPE_ONLY, ScreenOrientation.INHERIT});
   }
}
