// Stands in for a renamed Compose runtime internal: a subscription a CompositeRegistration holds.
package app.registration;

public class Subscription {
}
