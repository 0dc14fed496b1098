/*
 * Runs as an androidx.startup initializer with no dependencies and stores the application context
 * in a static field of NfcAnalyticsHolder, so analytics code can reach it later. The returned Unit
 * carries no data.
 */
package nl.galtatia.nfcjmrtd.analytics;

import androidx.startup.Initializer;

import collections.EmptyDependencies;

import app.nfc.session.NfcAnalyticsHolder;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

/**
 * Hands the application context to the NFC analytics holder.
 */
public final class NfcAnalyticsManagerInitializer implements Initializer {

    @Override
    public final List dependencies() {
        return EmptyDependencies.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        Context applicationContext = context.getApplicationContext();
        NfcAnalyticsHolder.applicationContext = applicationContext;
        return Unit.INSTANCE;
    }
}
