package com.pelmelin.core.activities;

import com.pelmelin.core.activities.ReadIDActivity;

/**
 * Activity used by the ReadID SDK for Android.
 *
 * All flows using this ReadID Activity have no restriction on the orientation of the screen.
 */
public final class AllOrientationsReadIDActivity extends ReadIDActivity {
}
