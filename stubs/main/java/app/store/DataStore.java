// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore under its renamed name (Google datatransport, not served): no members are called.
package app.store;

public interface DataStore {
}
