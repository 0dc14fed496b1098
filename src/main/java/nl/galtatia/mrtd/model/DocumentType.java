/*
 * Lists the two document kinds, ICAO_MRTD and EU_EDL; the entries view is built once from values()
 * when the class loads.
 */
package nl.galtatia.mrtd.model;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum DocumentType {
  ICAO_MRTD,
  EU_EDL;

  private static final EnumEntries<DocumentType> $ENTRIES = EnumEntriesSupport.entriesOf(values());

  public static EnumEntries<DocumentType> getEntries() {
    return $ENTRIES;
  }
}
