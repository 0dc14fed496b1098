package app.torrovia;

import telemetry.ThermalLevel;

/**
 * Power and thermal state of the device at one frame: power-save mode, thermal level and the
 * remaining battery charge in percent.
 */
public final class DeviceState {
    public boolean powerSaveMode;
    public ThermalLevel thermalLevel;
    public int batteryLevel;

    public DeviceState(int batteryLevel) {
        this.batteryLevel = batteryLevel;
        this.thermalLevel = ThermalLevel.NORMAL;
    }
}
