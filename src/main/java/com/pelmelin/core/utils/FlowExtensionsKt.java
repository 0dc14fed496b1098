/*
 * A flow counts as client-server if its session is Committable, or else if it has an access key or
 * OAuth token.
 */
package com.pelmelin.core.utils;

import androidx.annotation.Keep;

import com.pelmelin.core.flows.base.Flow;

import nl.galtatia.iddoc.connector.api.Committable;

public final class FlowExtensionsKt {
    @Keep
    public static final boolean isClientServerSession(Flow flow) {
        return flow.getReadIDSession() instanceof Committable ? true : flow.getAccessKey() != null || flow.getOAuthToken() != null;
    }
}
