// Stands in for com.google.android.datatransport.runtime.backends.BackendRegistry under its renamed name (Google datatransport, not served): no members are called.
package app.capture;

public interface CaptureStep {
}
