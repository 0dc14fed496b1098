package com.pelmelin.nfc.fragments;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.Keep;

import com.pelmelin.core.fragments.LoadingFragment;
import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.core.utils.ReflectionUtils;

import app.nfc.read.NfcReadFragment;
import app.nfc.read.ResourceProvider;

@Keep
public final class NFCNavigationHelper {
    public static final int $stable = 0;

    public static final NFCNavigationHelper INSTANCE = new NFCNavigationHelper();

    private NFCNavigationHelper() {
    }

    /**
     * Maps each screen key to the fragment class to open. An unmapped constant throws
     * NoWhenBranchMatchedException rather than returning null, so a new constant needs its own case here.
     */
    public static final Class<? extends ScreenFragment> getFragmentClass(ReflectionUtils.NFC nfc) {
        switch (nfc) {
            case NFC:
                return NfcReadFragment.class;
            case NFC_RESULT:
                return ResourceProvider.class;
            case LOADING:
                return LoadingFragment.class;
            case NFC_LEGACY:
                return app.readid.NfcReadFragment.class;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
