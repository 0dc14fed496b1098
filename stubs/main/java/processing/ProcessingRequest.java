// Stand-in for CameraX's ProcessingRequest (renamed): a take-picture request's id and state.
package processing;

public final class ProcessingRequest {
    public final int requestId;
    public final ProcessingState state;

    public ProcessingRequest(int requestId, ProcessingState state) {
        this.requestId = requestId;
        this.state = state;
    }
}
