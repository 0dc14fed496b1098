// Stands in for a renamed Compose runtime internal: an entry registered in a CompositeRegistration.
package app.registration;

public class Registration {
}
