/*
 * Pairs 13 DeviceNFCLocation values with interop names by position. The first twelve are back-side
 * positions ordered top, above middle, middle and bottom, each running left to right, followed by
 * one front position.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.results.DeviceNFCLocation;

import java.util.List;

public final class DeviceNFCLocationKt {
  public static final List<String> deviceNfcLocationNames = CollectionUtils2.listOf(new String[]{
      "backTopLeft", "backTopMiddle", "backTopRight", "backAboveMiddleLeft",
      "backAboveMiddle", "backAboveMiddleRight", "backMiddleLeft", "backMiddle", "backMiddleRight",
      "backBottomLeft", "backBottomMiddle", "backBottomRight", "frontTopLeft"});

  /**
   * For example, FRONT_TOP_LEFT is last, at index 12, and maps to "frontTopLeft". Reordering one
   * list without the other mislabels every later entry.
   */
  public static final List<DeviceNFCLocation> deviceNfcLocations = CollectionUtils2.listOf(new DeviceNFCLocation[]{
      DeviceNFCLocation.BACK_TOP_LEFT, DeviceNFCLocation.BACK_TOP_MIDDLE,
      DeviceNFCLocation.BACK_TOP_RIGHT, DeviceNFCLocation.BACK_ABOVE_MIDDLE_LEFT,
      DeviceNFCLocation.BACK_ABOVE_MIDDLE, DeviceNFCLocation.BACK_ABOVE_MIDDLE_RIGHT,
      DeviceNFCLocation.BACK_MIDDLE_LEFT, DeviceNFCLocation.BACK_MIDDLE,
      DeviceNFCLocation.BACK_MIDDLE_RIGHT, DeviceNFCLocation.BACK_BOTTOM_LEFT,
      DeviceNFCLocation.BACK_BOTTOM_MIDDLE, DeviceNFCLocation.BACK_BOTTOM_RIGHT,
      DeviceNFCLocation.FRONT_TOP_LEFT});
}
