/*
 * The two orientations choose the phone layout and cutout geometry; getEntries returns a list
 * built once from values().
 */
package com.pelmelin.core.animations.uikit.images;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum PhoneOrientation {
    PORTRAIT,
    LANDSCAPE;

    private static final EnumEntries<PhoneOrientation> $ENTRIES = EnumEntriesSupport.entriesOf(PhoneOrientation.values());

    public static EnumEntries<PhoneOrientation> getEntries() {
        return $ENTRIES;
    }
}
