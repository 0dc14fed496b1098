/*
 * When the engine is to be configured, finds the hosted fragment and runs
 * EngineConfigurator.configure unless that fragment's controller is already marked configured.
 */
package social.julia.notbot;

import setup.EngineConfigurator;

import host.AbstractIndexedEntry;
import host.ResponseCallback;

import engine.CaptureStep;

public final class MainActivity extends ResponseCallback {
    @Override
    public final void configureEngine(CaptureStep flutterEngine) {
        AbstractIndexedEntry fragment = this.fragment;
        // A null inherited field falls back to a lookup by the "flutter_fragment" tag; if that
        // also finds nothing, configuration still runs.
        if (fragment == null) {
            fragment = (AbstractIndexedEntry) getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        }
        // Nothing to set up when the hosted fragment reports it is already configured.
        if (fragment != null && fragment.controller.configured) {
            return;
        }
        EngineConfigurator.configure(flutterEngine);
    }
}
