package com.pelmelin.core.activities;

import com.pelmelin.core.activities.ReadIDActivity;

/**
 * Activity used by the ReadID SDK for Android.
 *
 * All flows using this ReadID Activity are locked into landscape mode.
 */
public final class LandscapeOnlyReadIDActivity extends ReadIDActivity {
}
