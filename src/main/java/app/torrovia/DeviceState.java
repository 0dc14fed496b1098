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

    /** The capture view reads power-save mode and battery charge by these names. */
    public boolean getPowerSaving() {
        return powerSaveMode;
    }

    public int getLevel() {
        return batteryLevel;
    }
}
