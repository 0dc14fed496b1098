/*
 * Page orientations, each carrying the rotation in degrees that the cover, back cover and barcode
 * pages pass to their rotate modifier: 0 for portrait and 90 for landscape.
 */
package com.pelmelin.core.animations.uikit.images;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum PassportOrientation {
    PORTRAIT(0.0f),
    LANDSCAPE(90.0f);
    
    private static final EnumEntries entries = EnumEntriesSupport.create(values());
    private final float rotationDegrees;

    private PassportOrientation(float rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final float getRotationDegrees() {
        return this.rotationDegrees;
    }
}
