/*
 * Pairs ConsolidatedIdentityData.OptionalStatus values with names by index in two four-element
 * lists. Beyond succeeded and failed, it adds notChecked at index 2 and notAvailable at index 3,
 * which have no counterpart among the mandatory statuses.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.ConsolidatedIdentityData;

public final class OptionalStatusKt {
    public static final List optionalStatusNames = CollectionUtils2.listOf(new String[]{"succeeded", "failed", "notChecked", "notAvailable"});
    public static final List optionalStatuses = CollectionUtils2.listOf(new ConsolidatedIdentityData.OptionalStatus[]{ConsolidatedIdentityData.OptionalStatus.SUCCEEDED, ConsolidatedIdentityData.OptionalStatus.FAILED, ConsolidatedIdentityData.OptionalStatus.NOT_CHECKED, ConsolidatedIdentityData.OptionalStatus.NOT_AVAILABLE});
}
