/*
 * Pairs ManualInputMode values with camel-case names by index across two four-element lists. For
 * example, MRZ_ONLY at index 1 corresponds to mrzOnly, and ALL at index 3 corresponds to all.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.ManualInputMode;

import java.util.List;

public final class ManualInputModeKt {
    public static final List manualInputModeNames = CollectionUtils2.listOf(new String[]{"none", "mrzOnly", "canOnly", "all"});
    public static final List<ManualInputMode> manualInputModes = CollectionUtils2.listOf(new ManualInputMode[]{ManualInputMode.NONE, ManualInputMode.MRZ_ONLY, ManualInputMode.CAN_ONLY, ManualInputMode.ALL});
}
