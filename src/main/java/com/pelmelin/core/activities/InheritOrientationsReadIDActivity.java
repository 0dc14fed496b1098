package com.pelmelin.core.activities;

import com.pelmelin.core.activities.ReadIDActivity;

/**
 * Activity used by the ReadID SDK for Android.
 *
 * All flows using this ReadID Activity inherit the screen orientation locking of the activity that the SDK was launched from.
 */
public final class InheritOrientationsReadIDActivity extends ReadIDActivity {
}
