package nl.galtatia.iddoc.connector.data.orchestration;

import androidx.annotation.Keep;

/**
 * The provider-specific part of an orchestration answer (iProov, Onfido, Veriff).
 */
@Keep
public interface OrchestrationResponse {
}
