/*
 * Pairs each quality-check result value with a lower-case name in two lists indexed alike, so a
 * result's position in qualityResults picks its name; for example, DEGRADED at index 2 gives
 * "degraded".
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.mrz.results.QualityCriterion;

import java.util.List;

public final class ResultKt {
   public static final List qualityResultNames;
   public static final List qualityResults;

   static {
      qualityResultNames = CollectionUtils2.listOf(new String[]{"passed", "failed", "degraded", "disabled"});
      qualityResults = CollectionUtils2.listOf(new QualityCriterion.Result[]{QualityCriterion.Result.PASSED, QualityCriterion.Result.FAILED, QualityCriterion.Result.DEGRADED, QualityCriterion.Result.DISABLED});
   }
}
