package com.pelmelin.core.activities;

import com.pelmelin.core.activities.ReadIDActivity;

/**
 * Activity used by the ReadID SDK for Android.
 *
 * All flows using this ReadID Activity are locked into portrait mode.
 */
public final class PortraitOnlyReadIDActivity extends ReadIDActivity {
}
