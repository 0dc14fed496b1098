// Stands in for a renamed Compose runtime internal: the registration returned where nothing is to
// be undone.
package app.registration;

public class EmptyRegistration extends app.disposable.DisposableAction {
    public EmptyRegistration() {
        super(0, null, null);
    }
}
