// Stands in for Compose foundation's PressInteraction.Press (renamed Compose internals, not served
// under this name): a held press, and Cancel, the interaction that ends one.
package app.interaction

open class PressEvent {
    class Cancel(val press: PressEvent) : PressEvent()
}
