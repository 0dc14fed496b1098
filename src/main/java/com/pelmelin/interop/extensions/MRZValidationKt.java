/*
 * Pairs MRZValidation values with names by index in two three-element lists. ACCESS_CONTROL at
 * index 1 corresponds to accessControl, so the order must match in both lists.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.MRZValidation;

import java.util.List;

public final class MRZValidationKt {
    public static final List validationNames = CollectionUtils2.listOf(new String[]{"none", "accessControl", "full"});
    public static final List<MRZValidation> validations = CollectionUtils2.listOf(new MRZValidation[]{MRZValidation.NONE, MRZValidation.ACCESS_CONTROL, MRZValidation.FULL});
}
