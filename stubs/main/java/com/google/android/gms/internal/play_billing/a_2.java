// Stand-in for Play Billing's in-app billing service proxy (renamed): it answers every
// billing-supported query with BILLING_UNAVAILABLE (3), so nothing is ever paid for.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public class a_2 implements c_2 {
    private static final int BILLING_UNAVAILABLE = 3;

    /** Is billing supported for this API version, package and type ("inapp", "subs"). */
    public int l(int apiVersion, String packageName, String type) {
        return BILLING_UNAVAILABLE;
    }

    /** Is billing supported, with extra parameters. */
    public int m(int apiVersion, String packageName, String type, Bundle extraParams) {
        return BILLING_UNAVAILABLE;
    }

    /** Initialize: never reached while every query answers unavailable; no callback is made. */
    public void x(String packageName, Bundle extras, Object callback) {
    }
}
