/*
 * Serves several owners from one broadcast receiver class, with kind deciding how owner is cast
 * and what onReceive does. Kind 0 records an inconsistent NFC adapter state in analytics. Kind 5
 * and the default branch restart reading or report disabled NFC in two NFC read fragments. The
 * other kinds forward to a date input state, an executor, a web view activity or an audio
 * capability monitor.
 */
package app.nfc2;

import I.DateInputUiState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import app.nfc.read.NfcReadFragment;

import b0.TaskRunnable;

import g3.PlaybackAttributes;

import io.flutter.plugins.urllauncher.WebViewActivity;

import j3.ApiClients;

import java.util.concurrent.Executor;

import nl.galtatia.nfcjmrtd.MRTDManager;

import p3.AudioCapabilitiesMonitor;
import p3.AudioCapabilitySet;

public final class NfcStateReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch; owner must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object owner;

    public NfcStateReceiver(int i10, Object obj) {
        super();
        this.kind = i10;
        this.owner = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger mrtdAnalyticsLogger = (nl.galtatia.nfcjmrtd.MrtdAnalyticsLogger) this.owner;
                Object systemService = context.getSystemService("nfc");
                NfcManager nfcManager = systemService instanceof NfcManager ? (NfcManager) systemService : null;
                NfcAdapter defaultAdapter = nfcManager != null ? nfcManager.getDefaultAdapter() : null;
                // The adapter state extra defaults to 1, NfcAdapter.STATE_OFF; value 2 is
                // STATE_TURNING_ON. A turning-on broadcast while the adapter already reports
                // enabled is treated as inconsistent and sets the static MRTDManager flag.
                int intExtra = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
                if (defaultAdapter != null && defaultAdapter.isEnabled() && intExtra == 2) {
                    MRTDManager.inconsistentNfcStateDetected = true;
                    mrtdAnalyticsLogger.logger.logNFCServiceAbnormalPatternDetected(true);
                    mrtdAnalyticsLogger.logger.send();
                    return;
                }
                return;
            case 1:
                ((DateInputUiState) this.owner).onBroadcastReceived();
                return;
            case 2:
                ApiClients apiClients = (ApiClients) this.owner;
                ((Executor) apiClients.executor).execute(new TaskRunnable(14, this, context));
                return;
            case 3:
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) this.owner).finish();
                    return;
                }
                return;
            case 4:
                // Ignores the sticky broadcast replayed at registration, so only later changes
                // recompute capabilities from the intent and the monitor's attributes and routed
                // device.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesMonitor monitor = (AudioCapabilitiesMonitor) this.owner;
                    monitor.onCapabilitiesChanged(AudioCapabilitySet.fromIntent(context, intent, (PlaybackAttributes) monitor.attributes, (AudioDeviceInfo) monitor.routedDevice));
                }
                return;
            case 5:
                int intExtra2 = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
                NfcReadFragment nfcReadFragment = (NfcReadFragment) this.owner;
                if (nfcReadFragment.isNfcEnabled(context)) {
                    nfcReadFragment.hideDialog();
                    // The theme is applied only once the fragment has a view.
                    if (nfcReadFragment.getView() != null) {
                        nfcReadFragment.applyTheme();
                    }
                    nfcReadFragment.startReading();
                    return;
                } else if (intExtra2 != 3) {
                    nfcReadFragment.showNfcNotEnabledDialog();
                    return;
                } else {
                    return;
                }
            default:
                // Same flow as kind 5 for the other fragment type, with setupViews and
                // showNotEnabledError in place of the theme and dialog calls.
                int intExtra3 = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
                app.readid.NfcReadFragment nfcReadFragment2 = (app.readid.NfcReadFragment) this.owner;
                if (nfcReadFragment2.isNfcEnabled(context)) {
                    nfcReadFragment2.hideDialog();
                    if (nfcReadFragment2.getView() != null) {
                        nfcReadFragment2.setupViews();
                    }
                    nfcReadFragment2.startReading();
                    return;
                } else if (intExtra3 != 3) {
                    nfcReadFragment2.showNotEnabledError();
                    return;
                } else {
                    return;
                }
        }
    }
}
