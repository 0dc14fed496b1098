// Stands in for a renamed Compose UI internal: a view attach-state listener.
package I2;

public interface AttachListener extends android.view.View.OnAttachStateChangeListener {
}
