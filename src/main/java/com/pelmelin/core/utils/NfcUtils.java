/*
 * Gets the device's default NFC adapter through the NFC system service; isNfcSupported reports
 * whether such an adapter exists, not whether NFC is switched on.
 */
package com.pelmelin.core.utils;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class NfcUtils {
    public static final int $stable = 0;

    @NotNull
    public static final NfcUtils INSTANCE = new NfcUtils();

    private NfcUtils() {
    }

    @Nullable
    public static NfcAdapter getNfcAdapter(@NotNull Context context) {
        // The instanceof test also covers a null service, which then yields null instead of a cast
        // failure.
        Object systemService = context.getSystemService(Context.NFC_SERVICE);
        NfcManager nfcManager = systemService instanceof NfcManager ? (NfcManager) systemService:
                null;

        return nfcManager != null ? nfcManager.getDefaultAdapter() : null;
    }

    public static boolean isNfcSupported(@NotNull Context context) {
        return getNfcAdapter(context) != null;
    }

}
