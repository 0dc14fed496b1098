/*
 * Pairs Feature.Result values with their names by index. FeatureKt finds a result's index in
 * featureResults and reads the name at that same index.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.Feature;

public final class FeatureRequirementResultKt {
    public static final List featureResultNames = CollectionUtils2.listOf(new String[]{"passed", "failed", "degraded"});
    public static final List featureResults = CollectionUtils2.listOf(new Feature.Result[]{Feature.Result.PASSED, Feature.Result.FAILED, Feature.Result.DEGRADED});
}
