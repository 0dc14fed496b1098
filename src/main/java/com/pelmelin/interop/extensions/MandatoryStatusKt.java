/*
 * Pairs ConsolidatedIdentityData.MandatoryStatus values with names by index in two three-element
 * lists. The strings succeeded and failed also appear in OptionalStatusKt, so a name alone does
 * not show which status type it came from.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.ConsolidatedIdentityData;

public final class MandatoryStatusKt {
    public static final List mandatoryStatusNames = CollectionUtils2.listOf(new String[]{"succeeded", "failed", "pending"});
    public static final List mandatoryStatuses = CollectionUtils2.listOf(new ConsolidatedIdentityData.MandatoryStatus[]{ConsolidatedIdentityData.MandatoryStatus.SUCCEEDED, ConsolidatedIdentityData.MandatoryStatus.FAILED, ConsolidatedIdentityData.MandatoryStatus.PENDING});
}
