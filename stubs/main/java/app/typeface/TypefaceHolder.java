// Stands in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler under its renamed name (Google datatransport, not served): no members are called.
package app.typeface;

public interface TypefaceHolder {
}
