// Stands in for Compose UI's PointerEvent under a renamed name (an inert value).
package app.ui.events;

public class PointerEvent {
}
