package telemetry;

/**
 * The device's thermal state as the frame telemetry reports it (MrzProcessor.buildDeviceState
 * maps the platform thermal status onto it).
 */
public enum ThermalLevel {
    NORMAL,
    ELEVATED,
    HIGH,
    CRITICAL
}
