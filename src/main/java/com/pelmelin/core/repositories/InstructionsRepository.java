/*
 * Remembers, per document type, whether the user has already understood the NFC or VIZ
 * instructions, and decides from that and the Flow settings whether to show them again. Marks are
 * written to one private preferences file. The should-show methods read the same keys that the
 * mark methods write, so the two need matching document types to agree.
 */
package com.pelmelin.core.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.flows.base.Flow;

@Keep
public final class InstructionsRepository {
    public static final int $stable = 8;
    private final SharedPreferences sharedPreferences;

    public InstructionsRepository(Context context) {
        context.getClass();
        // Mode 0 is MODE_PRIVATE; the same file name is shared by both instruction kinds, told
        // apart by key prefix.
        this.sharedPreferences = context.getSharedPreferences("high_level_preferences", 0);
    }

    private final String getNfcPreferencesKey(InternalDocumentType internalDocumentType) {
        // The key uses the document type's string form, so renaming a type orphans its stored
        // flag.
        return "preferences_nfc_key_" + internalDocumentType;
    }

    private final String getVizPreferencesKey(InternalDocumentType internalDocumentType) {
        return "preferences_viz_key_" + internalDocumentType;
    }

    private final boolean hasUserUnderstoodInstructions(String str) {
        // A key that has never been written reads as not understood.
        return this.sharedPreferences.getBoolean(str, false);
    }

    private final void storeUserUnderstoodInstructions(String str) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        sharedPreferences.getClass();
        SharedPreferences.Editor editSharedPref = sharedPreferences.edit();
        editSharedPref.putBoolean(str, true);
        // apply writes to disk in the background, but the in-memory value is visible to later
        // reads at once.
        editSharedPref.apply();
    }

    private final boolean shouldShowInstructions(Flow flow, String str) {
        // A play count of zero hides instructions outright; otherwise they show unless the flow
        // limits them to first use and the key is already set.
        return flow.getInstructionsPlayCount() != 0
                && (!flow.shouldOnlyShowInstructionsOnFirstUse() || !hasUserUnderstoodInstructions(str));
    }

    public final void markNfcInstructionsUnderstood(InternalDocumentType internalDocumentType) {
        internalDocumentType.getClass();
        storeUserUnderstoodInstructions(getNfcPreferencesKey(internalDocumentType));
    }

    public final void markVizInstructionsUnderstood(InternalDocumentType internalDocumentType) {
        internalDocumentType.getClass();
        storeUserUnderstoodInstructions(getVizPreferencesKey(internalDocumentType));
    }

    public final boolean shouldShowNfcInstructions(Flow flow, InternalDocumentType internalDocumentType) {
        flow.getClass();
        internalDocumentType.getClass();
        return shouldShowInstructions(flow, getNfcPreferencesKey(internalDocumentType));
    }

    public final boolean shouldShowVizInstructions(Flow flow, InternalDocumentType internalDocumentType) {
        flow.getClass();
        internalDocumentType.getClass();
        return shouldShowInstructions(flow, getVizPreferencesKey(internalDocumentType));
    }
}
