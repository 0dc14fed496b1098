/*
 * Converts a quality criterion into a two-key map: its isRequired flag, and its result name taken
 * from ResultKt.qualityResultNames at the index the result holds in qualityResults.
 */
package com.pelmelin.interop.extensions;

import tuples.ResourcePair;

import collections.SubList;

import checks.NullSafeEquals;

import com.pelmelin.mrz.results.QualityCriterion;

import java.util.List;
import java.util.Map;

public final class CaptureResultQualityCriterionKt {
  public static final Map<String, Object> qualityCriterionToMap(QualityCriterion criterion) {
    ResourcePair[] pairs = new ResourcePair[2];
    Boolean isRequired = criterion.isRequired();
    pairs[0] = new ResourcePair("isRequired", isRequired);
    QualityCriterion.Result result = criterion.getResult();
    List resultNames = ResultKt.qualityResultNames;
    // The result is checked for null before its index is looked up.
    NullSafeEquals.checkNotNullParameter(result, "<this>");
    String resultName = (String) ResultKt.qualityResultNames.get(ResultKt.qualityResults.indexOf(result));
    pairs[1] = new ResourcePair("result", resultName);
    return SubList.mapOf(pairs);
  }
}
