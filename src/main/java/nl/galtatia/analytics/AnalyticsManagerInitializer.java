/*
 * AndroidX Startup initializer that hands the application context to AnalyticsManager.Companion
 * when the app starts. It declares no dependencies and returns Unit because it produces no object.
 */
package nl.galtatia.analytics;

import androidx.startup.Initializer;

import collections.EmptyDependencies;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class AnalyticsManagerInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return EmptyDependencies.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        AnalyticsManager.Companion.configureWithAppContext(context);
        return Unit.INSTANCE;
    }
}
