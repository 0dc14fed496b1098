// Stands in for com.google.android.datatransport.runtime.scheduling.Scheduler under its renamed name (Google datatransport, not served): no members are called.
package app.dispatch;

public interface Dispatcher {
}
