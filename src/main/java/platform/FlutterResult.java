package platform;

import access.BlindedCaParameters;
import access.ChipAuthCallback;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.IOException;

import nl.galtatia.iddoc.connector.data.ChipAuthenticationChallengeProvider;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.nfcjmrtd.NfcReader;

/**
 * Two roles under one name (callers also name it plugin. and flutter.FlutterResult). Built on a
 * context it is the battery state at the start of a read: whether the device charges and the
 * charge in percent, both null when the system gives no battery state. Kind 5 is the read's
 * chip-authentication callback: it keeps the DG14 the chip gave and has the session's server
 * make the blinded chip-authentication parameters for it.
 */
public final class FlutterResult implements ChipAuthCallback {
    public final int kind;
    public final Object charging;
    public final Object batteryLevel;
    public final NFCSession session;
    public final NfcReader reader;
    public byte[] dg14;

    public FlutterResult(Context context) {
        kind = 0;
        session = null;
        reader = null;
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            charging = null;
            batteryLevel = null;
        } else {
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            batteryLevel = level < 0 || scale <= 0 ? null : level * 100f / scale;
        }
    }

    public FlutterResult(int kind, NFCSession session, NfcReader reader) {
        this.kind = kind;
        this.session = session;
        this.reader = reader;
        this.charging = null;
        this.batteryLevel = null;
    }

    public void handleDg14(byte[] dg14) {
        this.dg14 = dg14;
    }

    public BlindedCaParameters createChipAuthParameters(byte[] dg14) throws IOException {
        return ((ChipAuthenticationChallengeProvider) session).getBlindedCAParameters(dg14);
    }
}
