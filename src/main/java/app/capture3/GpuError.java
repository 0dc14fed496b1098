package app.capture3;

/** Faults of the GPU path that the engine's error settings record. */
public enum GpuError {
    InputCpuToGpuDriverSyncError,
    PerspectiveCorrectorImageTransitionBug
}
