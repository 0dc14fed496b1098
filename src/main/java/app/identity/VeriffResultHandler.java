/*
 * Turns the outcome of a request into a call on a VeriffCallback, posted through the shared API
 * client's Handler. A successful result must be a ChallengeRequestImpl whose JSON body has a
 * readable state; the submission id, veriffResponse and its verification are optional and become
 * null when absent, and the parsed parts go to a kind 0 ResultDispatcher.
 */
package app.identity;

import android.os.Handler;

import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.VeriffResponse;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.json.JSONObject;

import app.net.client.ApiClient;
import app.net.response.ApiResult;
import app.net.response.ChallengeRequestImpl;

public final class VeriffResultHandler implements SuccessHandler, ErrorHandler {
	public final VeriffCallback callback;

	public VeriffResultHandler(VeriffCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onError(Throwable error) {
		// A null error throws NullPointerException here, before anything is posted.
		error.getClass();
		((Handler) ApiClients.apiClient.handler).post(new CallbackRunnable(0, callback, error));
	}

	@Override
	public void onSuccess(Object value) {
		ApiResult result = (ApiResult) value;
		ApiClient apiClient = ApiClients.apiClient;
		result.getClass();
		if (result instanceof ChallengeRequestImpl) {
			final JSONObject body = ((ChallengeRequestImpl) result).body;
			apiClient.getClass();

			Handler handler = (Handler) apiClient.handler;
			OrchestrationResult.State orchestrationState = ApiClient.parseState(body);
			// Without a state the whole result is rejected as kind 1, even if the other fields are
			// present.
			if (orchestrationState == null) {
				handler.post(new VeriffErrorTask(callback, 1));
				return;
			}

			// isNull is true for an absent key as well, so both an absent key and JSON null give
			// null rather than a string.
			String submissionId = body.isNull("submissionId") ? null : body.optString("submissionId");

			JSONObject veriffResponse = body.optJSONObject("veriffResponse");
			VeriffResponse response = null;
			// Unlike OnfidoResultHandler, a present veriffResponse never causes an error; its
			// missing fields are just null.
			if (veriffResponse != null) {
				String status = veriffResponse.isNull("status") ? null : veriffResponse.optString("status");
				// A present code that org.json cannot read as a number becomes 0, not null.
				Integer code = veriffResponse.isNull("code") ? null : Integer.valueOf(veriffResponse.optInt("code"));
				String message = veriffResponse.isNull("message") ? null : veriffResponse.optString("message");

				JSONObject veriffVerification = veriffResponse.optJSONObject("verification");
				VeriffResponse.VeriffVerification verification = null;
				if (veriffVerification != null) {
					String verificationStatus = veriffVerification.isNull("status") ? null : veriffVerification.optString("status");
					Integer reasonCode = veriffVerification.isNull("reasonCode") ? null : Integer.valueOf(veriffVerification.optInt("reasonCode"));
					String reason = veriffVerification.isNull("reason") ? null : veriffVerification.optString("reason");
					verification = new VeriffResponse.VeriffVerification(verificationStatus, reasonCode, reason);
				}

				response = new VeriffResponse(status, code, message, verification);
			}

			ErrorResponse errorResponse = ApiClient.parseError(body);
			handler.post(new ResultDispatcher(callback, orchestrationState, submissionId, response, errorResponse, 0));
			return;
		}
		((Handler) apiClient.handler).post(new VeriffErrorTask(callback, 0));
	}
}
