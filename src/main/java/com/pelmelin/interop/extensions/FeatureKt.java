/*
 * Converts a Feature into a two-entry map of isRequired and result. It turns the Feature.Result
 * into its camel-case name through the parallel lists in FeatureRequirementResultKt.
 */
package com.pelmelin.interop.extensions;

import tuples.ResourcePair;

import collections.SubList;

import checks.NullSafeEquals;

import java.util.List;
import java.util.Map;

import nl.galtatia.mrtd.model.Feature;

public final class FeatureKt {
    public static final Map featureToMap(Feature feature) {
        NullSafeEquals.checkNotNullParameter(feature, "<this>");
        ResourcePair[] pairArr = new ResourcePair[2];
        pairArr[0] = new ResourcePair("isRequired", feature.isRequired());
        Feature.Result result = feature.getResult();
        List list = FeatureRequirementResultKt.featureResultNames;
        // A result missing from the list gives indexOf -1, and get then throws
        // IndexOutOfBoundsException; FAILED, at index 1, yields "failed".
        NullSafeEquals.checkNotNullParameter(result, "<this>");
        // The name sits at the same index as the result in the parallel list.
        pairArr[1] = new ResourcePair("result", (String) FeatureRequirementResultKt.featureResultNames.get(FeatureRequirementResultKt.featureResults.indexOf(result)));
        return SubList.mapOf(pairArr);
    }
}
