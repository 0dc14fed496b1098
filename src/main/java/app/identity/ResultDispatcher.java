/*
 * Runs one of four unrelated deferred actions chosen by kind, reading its inputs from five untyped
 * slots whose meaning depends on that kind. Kind 0 delivers a VerifyVeriffResponse, kind 1
 * measures a paragraph of text inside a nested mutable state snapshot, kind 2 styles an activity
 * window's system bars, and any other kind hides a capture view's manual button and reports a
 * successful capture. VeriffResultHandler posts kind 0 to a Handler.
 */
package app.identity;

import android.os.Trace;
import android.view.View;
import android.view.Window;

import com.pelmelin.core.activities.BaseActivity;

import java.util.List;

import kotlin.Unit;

import nl.galtatia.iddoc.connector.data.orchestration.ErrorResponse;
import nl.galtatia.iddoc.connector.data.orchestration.OrchestrationResult;
import nl.galtatia.iddoc.connector.data.orchestration.VeriffResponse;
import nl.galtatia.iddoc.connector.data.orchestration.VerifyVeriffResponse;
import nl.galtatia.ocr.vizcapture.api.CaptureCompletion;
import nl.galtatia.ocr.vizcapture.api.CaptureRequestConfiguration;
import nl.galtatia.ocr.vizcapture.api.VIZCaptureView;
import nl.galtatia.ocr.vizcapture.api.VisualDocumentCaptureCallback;

import text.StyleDefaults;
import text.TextStyleConfig;
import units.ScreenDensity;
import units.TextLayoutDirection;
import collections.EmptyDependencies;
import fonts.FontProvider;
import checks.NullSafeEquals;
import app.readid.animation.ParagraphMetrics;
import systembars.BarStyle;
import systembars.BarStyler;
import state.WritableSnapshot;
import state.StateSnapshot;
import state.Snapshots;
import capture.CaptureResultData;

public final class ResultDispatcher implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Selects the action in run; the five slots must hold the types that action casts them to, or
     * run fails with ClassCastException.
     */
    public final int kind;

    public ResultDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VeriffCallback veriffCallback = (VeriffCallback) this.first;
                OrchestrationResult.State state = (OrchestrationResult.State) this.second;
                String submissionId = (String) this.third;
                VeriffResponse veriffResponse = (VeriffResponse) this.fourth;
                ErrorResponse errorResponse = (ErrorResponse) this.fifth;
                // Bundles the four parsed parts into one result; from VeriffResultHandler the
                // submission id and VeriffResponse may be null.
                veriffCallback.onVerifyVeriffResult(new VerifyVeriffResponse(state, submissionId, veriffResponse, errorResponse));
                break;
            case 1:
                TextStyleConfig style = (TextStyleConfig) this.first;
                TextLayoutDirection layoutDirection = (TextLayoutDirection) this.second;
                String text = (String) this.third;
                ScreenDensity density = (ScreenDensity) this.fourth;
                FontProvider fontLoader = (FontProvider) this.fifth;
                // The trace section is ended on every exit path below, including each one that
                // rethrows.
                Trace.beginSection("BackgroundTextMeasurement");
                WritableSnapshot nestedSnapshot;
                try {
                    StateSnapshot currentSnapshot = Snapshots.current();
                    WritableSnapshot writableSnapshot = currentSnapshot instanceof WritableSnapshot ? (WritableSnapshot) currentSnapshot : null;
                    // Measuring needs a writable current snapshot to branch from; a read-only or
                    // absent one fails before any work, with the section closed in the catch.
                    if (writableSnapshot == null || (nestedSnapshot = writableSnapshot.branch(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                try {
                    // enter makes the nested snapshot current and returns the previous one, which
                    // the finally restores even if measuring throws.
                    StateSnapshot previousSnapshot = nestedSnapshot.enter();
                    try {
                        new ParagraphMetrics(text, StyleDefaults.resolve(style, layoutDirection), EmptyDependencies.INSTANCE, EmptyDependencies.INSTANCE, fontLoader, density).measure();
                        // The measured result is discarded; the run exists for the measuring
                        // itself.
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        StateSnapshot.restore(previousSnapshot);
                    }
                } catch (Throwable th) {
                    try {
                        // On a failed measurement the nested snapshot is released without
                        // committing, then the error is rethrown.
                        nestedSnapshot.release();
                        throw th;
                    } catch (Throwable th2) {
                        Trace.endSection();
                        throw th2;
                    }
                }
                try {
                    // Only a successful measurement commits its snapshot changes, and the commit
                    // result is checked before release.
                    nestedSnapshot.commit().check();
                    nestedSnapshot.release();
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                break;
            case 2:
                BarStyler styler = (BarStyler) this.first;
                BarStyle primaryStyle = (BarStyle) this.second;
                BarStyle secondaryStyle = (BarStyle) this.third;
                BaseActivity baseActivity = (BaseActivity) this.fourth;
                View view = (View) this.fifth;
                Window window = baseActivity.getWindow();
                NullSafeEquals.checkNotNull(window, "getWindow(...)");
                // Each style's darkPredicate is evaluated against the view's resources and must
                // yield a Boolean, which is unboxed into the flag passed with that style.
                styler.applyStyles(primaryStyle, secondaryStyle, window, view, ((Boolean) primaryStyle.darkPredicate.map(view.getResources())).booleanValue(), ((Boolean) secondaryStyle.darkPredicate.map(view.getResources())).booleanValue());
                break;
            default:
                VIZCaptureView captureView = (VIZCaptureView) this.first;
                VisualDocumentCaptureCallback captureCallback = (VisualDocumentCaptureCallback) this.second;
                CaptureResultData captureResult = (CaptureResultData) this.third;
                CaptureRequestConfiguration captureRequestConfiguration = (CaptureRequestConfiguration) this.fourth;
                List list = (List) this.fifth;
                // The manual capture button is hidden before the success is reported.
                captureView.showManualCaptureButton(false);
                captureCallback.result(CaptureCompletion.SUCCESS, captureResult, captureRequestConfiguration, list, null);
                break;
        }
    }
}
