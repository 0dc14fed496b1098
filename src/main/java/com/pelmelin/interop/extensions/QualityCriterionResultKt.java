/*
 * Pairs QualityCriterion.Result values with names by index. It matches the feature results through
 * degraded and adds DISABLED at index 3, which QualityCriterionKt turns into disabled.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.QualityCriterion;

public final class QualityCriterionResultKt {
    public static final List qualityResultNames = CollectionUtils2.listOf(new String[]{"passed", "failed", "degraded", "disabled"});
    public static final List qualityResults = CollectionUtils2.listOf(new QualityCriterion.Result[]{QualityCriterion.Result.PASSED, QualityCriterion.Result.FAILED, QualityCriterion.Result.DEGRADED, QualityCriterion.Result.DISABLED});
}
