// Stands in for com.google.android.datatransport.runtime.time.Clock under its renamed name (Google datatransport, not served): no members are called.
package app.clock;

public interface Clock {
}
