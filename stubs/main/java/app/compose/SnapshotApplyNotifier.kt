// Stands in for Compose UI's GlobalSnapshotManager under its renamed name: sent, whether an apply
// notification is already queued.
package app.compose

object SnapshotApplyNotifier {
    @JvmField val sent = java.util.concurrent.atomic.AtomicBoolean(false)
}
