// Stands in for the nfc_manager Flutter plugin's pigeon failure callback (renamed, not served).
package tasks;

public interface CompleteFlowListener {
    Object failure();
}
