/*
 * Four reader phases in declaration order: access control, LDS buffering, verification and
 * document. getEntries returns them as a list built once.
 */
package nl.galtatia.logging;

import app.torrovia.EnumEntriesSupport;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum NFCReaderPhase {
    ACCESS_CONTROL,
    LDS_BUFFERING,
    VERIFICATION,
    DOCUMENT;

    private static final EnumEntries<NFCReaderPhase> $ENTRIES = EnumEntriesSupport.entriesOf(values());

    public static EnumEntries<NFCReaderPhase> getEntries() {
        return $ENTRIES;
    }
}
