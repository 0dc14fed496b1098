/*
 * Adapts an AnalyticsManager to the BooleanProvider callback; the kind fixed at construction picks
 * which of two static AnalyticsManager methods each invoke forwards to.
 */
package app.analytics;

import functions.BooleanProvider;

import nl.galtatia.analytics.AnalyticsManager;

public final class EventSupplier implements BooleanProvider {
    public final int kind;
    public final AnalyticsManager manager;

    public EventSupplier(AnalyticsManager analyticsManager, int kind) {
        this.kind = kind;
        this.manager = analyticsManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnalyticsManager.b(this.manager);
            // Any kind other than 0 falls through to d.
            default:
                return AnalyticsManager.d(this.manager);
        }
    }
}
