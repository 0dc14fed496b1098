/*
 * Pairs FeatureRequirement values with camel-case names by index in two parallel lists, so
 * NOT_REQUIRED, PREFERRED and REQUIRED map to notRequired, preferred and required.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.FeatureRequirement;

import java.util.List;

public final class FeatureRequirementKt {
    public static final List requirementNames = CollectionUtils2.listOf(new String[]{"notRequired", "preferred", "required"});
    public static final List<FeatureRequirement> requirements = CollectionUtils2.listOf(new FeatureRequirement[]{FeatureRequirement.NOT_REQUIRED, FeatureRequirement.PREFERRED, FeatureRequirement.REQUIRED});
}
