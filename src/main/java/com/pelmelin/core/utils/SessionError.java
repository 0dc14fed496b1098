/*
 * Lists three kinds of session failure: commit, retrieve and image download. It exposes them as an
 * entries list built once from values().
 */
package com.pelmelin.core.utils;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SessionError {
    COMMIT,
    RETRIEVE,
    DOWNLOAD_IMAGES;

    @NotNull
    private static final EnumEntries<SessionError> ENTRIES = EnumEntriesSupport.getEntries(values());

    @NotNull
    public static EnumEntries<SessionError> getEntries() {
        return ENTRIES;
    }
}
