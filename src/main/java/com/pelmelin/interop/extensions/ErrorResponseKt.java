/*
 * Flattens an ErrorResponse into a map with the keys code, message and errors. The errors value is
 * either null or a list of small maps, each holding a reason and a message. Code and message are
 * copied from the response getters as they are.
 */
package com.pelmelin.interop.extensions;

import tuples.ResourcePair;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.SubList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponseError;

public final class ErrorResponseKt {
    public static final Map toErrorMap(ErrorResponse response) {
        ResourcePair resourcePair = new ResourcePair("code", response.getCode());
        ResourcePair resourcePair2 = new ResourcePair("message", response.getMessage());
        List<ErrorResponseError> errors = response.getErrors();
        List list = null;
        // A null errors list stays null in the result rather than becoming an empty list.
        if (errors != null) {
            Iterable<ErrorResponseError> list2 = CollectionUtils.toList(errors);
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list2, 10));
            for (ErrorResponseError errorResponseError : list2) {
                // Null elements are kept as null entries, so two errors where the second is null
                // give a list of one map followed by null.
                arrayList.add(errorResponseError != null ? SubList.mapOf(new ResourcePair("reason", errorResponseError.getReason()), new ResourcePair("message", errorResponseError.getMessage())) : null);
            }
            list = CollectionUtils.toList((List) arrayList);
        }
        return SubList.mapOf(resourcePair, resourcePair2, new ResourcePair("errors", list));
    }
}
