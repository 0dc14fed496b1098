// Stands in for Compose runtime's Recomposer.State.
package U0;

public enum r0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
