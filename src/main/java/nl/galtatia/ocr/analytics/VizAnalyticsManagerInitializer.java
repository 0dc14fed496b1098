/*
 * Runs as an androidx.startup initializer with no dependencies and stores the application context
 * in a static field of VizAnalyticsHolder, so analytics code can reach it later. The returned Unit
 * carries no data.
 */
package nl.galtatia.ocr.analytics;

import androidx.startup.Initializer;

import collections.EmptyDependencies;

import camerax.support.VizAnalyticsHolder;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

/**
 * Hands the application context to the VIZ analytics holder.
 */
public final class VizAnalyticsManagerInitializer implements Initializer {

    @Override
    public final List dependencies() {
        return EmptyDependencies.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        Context applicationContext = context.getApplicationContext();
        VizAnalyticsHolder.applicationContext = applicationContext;
        return Unit.INSTANCE;
    }
}
