/*
 * Maps each consolidated-value source type to a camel-case string name. The mapping is two
 * parallel lists built once in the static initializer.
 */
package com.pelmelin.interop.extensions;

import I9.o_2;

import java.util.List;

import nl.galtatia.mrtd.model.ConsolidatedValue;

public final class SourceTypeKt {
    // Each name sits at the same index as its source type.
    public static final List sourceTypeNames;
    public static final List sourceTypes;

    static {
        ConsolidatedValue.SourceType[] sourceTypeValues = {ConsolidatedValue.SourceType.VISUAL_AUTOMATIC,
                ConsolidatedValue.SourceType.VISUAL_MANUAL, ConsolidatedValue.SourceType.CHIP};
        sourceTypes = o_2.h(sourceTypeValues);

        // Order must match sourceTypeValues: index 1 holds VISUAL_MANUAL and "visualManual", so
        // reordering one array alone mismatches them.
        String[] sourceTypeStringValues = {"visualAutomatic", "visualManual", "chip"};
        sourceTypeNames = o_2.h(sourceTypeStringValues);
    }
}
