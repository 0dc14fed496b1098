/*
 * Converts a QualityCriterion into a map with isRequired and result, the same way FeatureKt
 * handles features. It names the QualityCriterion.Result through the parallel lists in
 * QualityCriterionResultKt.
 */
package com.pelmelin.interop.extensions;

import tuples.ResourcePair;

import collections.SubList;

import checks.NullSafeEquals;

import java.util.List;
import java.util.Map;

import nl.galtatia.mrtd.model.QualityCriterion;

public final class QualityCriterionKt {
    public static final Map qualityCriterionToMap(QualityCriterion qualityCriterion) {
        NullSafeEquals.checkNotNullParameter(qualityCriterion, "<this>");
        ResourcePair[] pairArr = new ResourcePair[2];
        pairArr[0] = new ResourcePair("isRequired", qualityCriterion.isRequired());
        QualityCriterion.Result result = qualityCriterion.getResult();
        List list = QualityCriterionResultKt.qualityResultNames;
        // A result absent from qualityResults gives index -1, and get then throws
        // IndexOutOfBoundsException; DISABLED, at index 3, yields "disabled".
        NullSafeEquals.checkNotNullParameter(result, "<this>");
        // The name sits at the same index as the result in the parallel list.
        pairArr[1] = new ResourcePair("result", (String) QualityCriterionResultKt.qualityResultNames.get(QualityCriterionResultKt.qualityResults.indexOf(result)));
        return SubList.mapOf(pairArr);
    }
}
