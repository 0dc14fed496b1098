/*
 * Maps each orchestration state to a camel-case string name. The mapping is two parallel lists
 * filled once when the class loads.
 */
package com.pelmelin.interop.extensions;

import I9.o_2;

import java.util.List;

import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;

public final class StateKt {
    // Each name sits at the same index as its state.
    public static final List stateNames;
    public static final List states;

    static {
        OrchestrationResult.State[] stateValues = {OrchestrationResult.State.INIT,
                OrchestrationResult.State.IN_PROGRESS, OrchestrationResult.State.AWAITING_RESULT,
                OrchestrationResult.State.COMPLETE, OrchestrationResult.State.ERROR};
        states = o_2.h(stateValues);

        // Order must follow stateValues: COMPLETE at index 3 pairs with "complete", and INIT at
        // index 0 pairs with "initialized", not with "init".
        String[] stateStringValues = {"initialized", "inProgress", "awaitingResult", "complete", "error"};
        stateNames = o_2.h(stateStringValues);
    }
}
