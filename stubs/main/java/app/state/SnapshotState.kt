// Stands in for Compose runtime's global snapshot state (SnapshotKt's lock, currentGlobalSnapshot and
// advanceGlobalSnapshot) under renamed names. The stand-in snapshots (state.Snapshots) keep no state,
// so the global snapshot records no change set and applying has nothing to send.
package app.state

object SnapshotState {
    @JvmField val lock = Any()
    @JvmField val current = GlobalSnapshot()

    fun applyChanges() {}

    class GlobalSnapshot {
        val changes: ChangeSet? = null
    }

    class ChangeSet {
        fun hasItems() = false
    }
}
