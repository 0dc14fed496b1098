package camera.capture;

import app.identity.CaptureStep;
import app.identity.ClientServerSession;
import app.identity.VerifyTokenCallback;
import app.identity.VerifyTokenClient;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;
import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.IProovResult;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;

/**
 * A deferred iProov step, chosen by kind: 2 reports an orchestration error of a token validation
 * to its capture step, 3 asks the server for a verify token. The three arguments are cast to the
 * types of the chosen kind when the task runs.
 */
public final class SubmitTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SubmitTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // The validation ended in an error state: the step gets the state and the error,
                // with no response.
                ((CaptureStep) this.second).onValidateIProovVerifyTokenResult(new IProovResult<>((OrchestrationResult.State) this.third, null, (ErrorResponse) this.first));
                return;
            default:
                VerifyTokenClient.instance.startVerifyToken(0, (ClientServerSession) this.second, (VerifyTokenCallback) this.first, (ConnectorConfiguration) this.third);
                return;
        }
    }
}
