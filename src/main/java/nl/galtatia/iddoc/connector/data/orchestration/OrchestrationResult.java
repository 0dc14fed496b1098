/*
 * Generic base for orchestration outcomes: a state, an optional typed response and an optional
 * error response, all fixed at construction. Subclasses bind the response type and expose the same
 * response again through a typed getter.
 */
package nl.galtatia.iddoc.connector.data.orchestration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public abstract class OrchestrationResult<T extends OrchestrationResponse> {
    private final State state;
    private final T orchestrationResponse;
    private final ErrorResponse orchestrationError;

    public OrchestrationResult(State state, T orchestrationResponse, ErrorResponse error) {
        this.state = state;
        this.orchestrationResponse = orchestrationResponse;
        this.orchestrationError = error;
    }

    public final ErrorResponse getOrchestrationError() {
        return orchestrationError;
    }

    public final T getOrchestrationResponse() {
        return orchestrationResponse;
    }

    public final State getState() {
        return state;
    }

    @Keep
    public enum State {
        INIT,
        IN_PROGRESS,
        AWAITING_RESULT,
        COMPLETE,
        ERROR;

        private static final EnumEntries<State> $ENTRIES = EnumEntriesSupport.entriesOf(values());

        public static EnumEntries<State> getEntries() {
            return $ENTRIES;
        }
    }
}
