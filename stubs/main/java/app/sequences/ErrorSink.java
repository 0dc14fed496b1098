// Stands in for kotlinx.coroutines.flow.FlowCollector under its renamed name; hands on to it.
package app.sequences;

public interface ErrorSink extends kotlinx.coroutines.flow.FlowCollector<nl.galtatia.iddoc.connector.data.orchestration.ErrorResponseError> {
}
