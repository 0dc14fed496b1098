// Stand-in for Play Billing's in-app billing service interface (renamed): no billing service
// runs here, so nothing is ever paid for.
package com.google.android.gms.internal.play_billing;

public interface c_2 {
}
