// Stands in for a renamed Compose runtime internal: a registration holding subscriptions, child
// registrations and plain entries.
package app.registration;

import java.util.ArrayList;
import java.util.List;

public class CompositeRegistration {
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final List<CompositeRegistration> children = new ArrayList<>();
    public final List<Registration> entries = new ArrayList<>();
}
