/*
 * Maps each identity-data status to a camel-case name through two parallel lists built at class
 * load.
 */
package com.pelmelin.interop.extensions;

import I9.o_2;

import java.util.List;

import nl.galtatia.mrtd.model.ConsolidatedIdentityData;

public final class StatusKt {
    // Each name sits at the same index as its status.
    public static final List statusNames;
    public static final List statuses;

    static {
        ConsolidatedIdentityData.Status[] statusValues = {ConsolidatedIdentityData.Status.SUCCEEDED,
                ConsolidatedIdentityData.Status.FAILED, ConsolidatedIdentityData.Status.NOT_CHECKED};
        statuses = o_2.h(statusValues);

        // Index order matches statusValues, so NOT_CHECKED at index 2 gives "notChecked".
        String[] statusStringValues = {"succeeded", "failed", "notChecked"};
        statusNames = o_2.h(statusStringValues);
    }
}
