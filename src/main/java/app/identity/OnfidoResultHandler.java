/*
 * Turns the outcome of a request into a call on an OnfidoCallback, always posted through the
 * shared API client's Handler rather than made directly. A failed request is forwarded as a
 * throwable. A successful one must carry a JSON body whose state and optional onfidoResponse check
 * and report are parsed, and any reading failure is posted as an OnfidoErrorTask.
 */
package app.identity;

import android.os.Handler;

import camera.capture.CameraCallbackRunnable;
import camera.capture.DispatchTask;

import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoCheck;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoReport;
import nl.galtatia.iddoc.connector.data.orchestration.OnfidoResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

import org.json.JSONObject;

import app.net.client.ApiClient;
import app.net.response.ApiResult;
import app.net.response.ChallengeRequestImpl;

public final class OnfidoResultHandler implements SuccessHandler, ErrorHandler {
	public final OnfidoCallback listener;

	public OnfidoResultHandler(OnfidoCallback onfidoCallback) {
		this.listener = onfidoCallback;
	}

	@Override
	public void onError(Throwable th) {
		// Throws NullPointerException for a null throwable instead of posting it.
		th.getClass();
		((Handler) ApiClients.apiClient.handler).post(new DispatchTask(29, this.listener, th));
	}

	@Override
	public void onSuccess(Object obj) {
		ApiResult apiResult = (ApiResult) obj;
		ApiClient apiClient = ApiClients.apiClient;
		apiResult.getClass();
		// Only ChallengeRequestImpl carries a body; any other result is reported as kind 1.
		if (!(apiResult instanceof ChallengeRequestImpl)) {
			((Handler) apiClient.handler).post(new OnfidoErrorTask(this.listener, 1));
			return;
		}
		JSONObject body = ((ChallengeRequestImpl)  apiResult).body;
		apiClient.getClass();
		Handler handler = (Handler) apiClient.handler;
		OrchestrationResult.State state = ApiClient.parseState(body);
		// A body without a readable state is rejected before onfidoResponse is looked at.
		if (state == null) {
			handler.post(new OnfidoErrorTask(this.listener, 2));
			return;
		}
		JSONObject onfidoJson = body.optJSONObject("onfidoResponse");
		OnfidoResponse onfidoResponse = null;
		// A missing onfidoResponse is allowed and passes on as null, but one that lacks either
		// check or report is reported as kind 0.
		if (onfidoJson != null) {
			JSONObject checkJson = onfidoJson.optJSONObject("check");
			JSONObject reportJson = onfidoJson.optJSONObject("report");
			if (checkJson != null && !JSONObject.NULL.equals(checkJson) && reportJson != null && !JSONObject.NULL.equals(reportJson)) {
				// isNull also holds for an absent key, so a missing key and an explicit JSON null
				// both give null.
				String checkStatus = checkJson.isNull("status") ? null : checkJson.optString("status");
				String checkResult = checkJson.isNull("result") ? null : checkJson.optString("result");
				String reportStatus = reportJson.isNull("status") ? null : reportJson.optString("status");
				String reportResult = reportJson.isNull("result") ? null : reportJson.optString("result");
				onfidoResponse = new OnfidoResponse(new OnfidoCheck(checkStatus, checkResult), new OnfidoReport(reportStatus, reportResult));
			}
			if (onfidoResponse == null) {
				handler.post(new OnfidoErrorTask(this.listener, 0));
				return;
			}
		}
		ErrorResponse errorResponse = ApiClient.parseError(body);
		handler.post(new CameraCallbackRunnable(this.listener, state, onfidoResponse, errorResponse, 4));
	}
}
