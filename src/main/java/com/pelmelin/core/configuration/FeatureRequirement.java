/*
 * Three requirement levels, declared in order NOT_REQUIRED, PREFERRED, REQUIRED, so their ordinals
 * run from 0 to 2.
 */
package com.pelmelin.core.configuration;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum FeatureRequirement {
    NOT_REQUIRED,
    PREFERRED,
    REQUIRED;

    private static final EnumEntries<FeatureRequirement> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<FeatureRequirement> getEntries() {
        return $ENTRIES;
    }
}
